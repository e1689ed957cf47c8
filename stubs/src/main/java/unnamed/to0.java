// Stand-in for Compose FontWeight constants under their R8 name (k = SemiBold).
package unnamed;

public final class to0 {
    public static final FontWeight k = FontWeight.SEMI_BOLD;
}
