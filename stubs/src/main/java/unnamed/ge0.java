// Stand-in for Compose foundation drag defaults holder.
package unnamed;

public final class ge0 {
    public static final fe0 a = new fe0();
}
