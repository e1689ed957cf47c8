// Stand-in for Compose's IntRect (the anchor bounds a ChunkProcessor positions against).
package unnamed;

public final class e21 {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public e21(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
