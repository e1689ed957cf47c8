// Stand-in for Compose UI Placeable: f = width, j = apparentToRealOffset, o0 = placeAt(position, zIndex, layerBlock).
package unnamed;

public abstract class fy1 {
    public int f;
    public long j;

    public abstract void o0(long position, float zIndex, eq0 layerBlock);
}
