// Stand-in for Compose UI SolidColor brush.
package unnamed;

public final class qk2 extends Brush {
    public final long value;

    public qk2(long value) {
        this.value = value;
    }
}
