// Stand-in for Compose's Modifier companion (the empty modifier) under its R8 name.
package unnamed;

public final class bi1 {
    public static final Modifier b = Modifier.Companion;
}
