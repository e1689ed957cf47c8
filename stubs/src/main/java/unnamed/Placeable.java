// Stand-in for Compose UI Placeable.
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class Placeable {
    public int width;
    public long apparentToRealOffset;

    public abstract void placeAt(long position, float zIndex, Function1 layerBlock);
}
