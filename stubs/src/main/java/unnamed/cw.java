// Stand-in for Compose UI Color (value class); b = Black.
package unnamed;

public final class cw {
    public static final long b = 0xFF000000L << 32;
    public final long a;

    public cw(long value) {
        this.a = value;
    }
}
