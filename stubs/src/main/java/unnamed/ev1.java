// Stand-in for kotlin.Pair under its R8 name (f = first, g = second).
package unnamed;

public final class ev1 {
    public final Object f;
    public final Object g;

    public ev1(Object first, Object second) {
        this.f = first;
        this.g = second;
    }
}
