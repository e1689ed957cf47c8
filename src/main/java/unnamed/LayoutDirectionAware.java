package unnamed;

/**
 * Subclasses supply the layout direction and measured width. Every placement helper calls
 * updateLayer before o0, so updatePending reaches the placeable first.
 */
public abstract class LayoutDirectionAware implements b90 {
    public boolean updatePending;

    public abstract y61 getLayoutDirection();

    public abstract int getMeasuredWidth();

    /**
     * The flag is forwarded only when the placeable is an ri1; other placeables are placed without
     * it.
     */
    public final void updateLayer(fy1 placeable) {
        if (placeable instanceof ri1) {
            ((ri1) placeable).p(this.updatePending);
        }
    }

    public static void placeAt(LayoutDirectionAware scope, fy1 placeable, int x, int y) {
        scope.updateLayer(placeable);
        // x goes in the high 32 bits and y in the low 32 bits. y is masked so that a negative y
        // cannot sign-extend over x: x=3, y=-1 packs to 0x00000003FFFFFFFF.
        placeable.o0(a21.c(y & 4294967295L | ((long) x) << 32, placeable.j), 0.0f, null);
    }

    public static void placeAtPacked(LayoutDirectionAware scope, fy1 placeable, long position) {
        scope.updateLayer(placeable);
        placeable.o0(a21.c(position, placeable.j), 0.0f, null);
    }

    public static void placeWithLayer(LayoutDirectionAware scope, fy1 placeable, eq0 layerBlock) {
        scope.updateLayer(placeable);
        placeable.o0(a21.c(0L, placeable.j), 0.0f, layerBlock);
    }

    public static void placeMirrored(LayoutDirectionAware scope, fy1 placeable, int x, int y) {
        long position = (4294967295L & ((long) y)) | (((long) x) << 32);
        // Left-to-right layouts and a zero measured width skip mirroring and place at x unchanged.
        if (scope.getLayoutDirection() == y61.Ltr || scope.getMeasuredWidth() == 0) {
            scope.updateLayer(placeable);
            placeable.o0(a21.c(position, placeable.j), 0.0f, null);
            return;
        }
        // Mirror the x coordinate within the parent width for right-to-left layouts
        long mirrored = (((long) (scope.getMeasuredWidth() - placeable.f - ((int) (position >> 32)))) << 32) | (((int) (4294967295L & position)) & 4294967295L);
        scope.updateLayer(placeable);
        placeable.o0(a21.c(mirrored, placeable.j), 0.0f, null);
    }

    public static void placeMirroredWithLayer(LayoutDirectionAware scope, fy1 placeable, int x, int y) {
        gu1 layerBlock = gy1.a;
        long position = (4294967295L & ((long) y)) | (((long) x) << 32);
        if (scope.getLayoutDirection() == y61.Ltr || scope.getMeasuredWidth() == 0) {
            scope.updateLayer(placeable);
            placeable.o0(a21.c(position, placeable.j), 0.0f, layerBlock);
            return;
        }
        // The same mirroring applies here: width 100, placeable.f 20 and x 10 give x 70. y is kept
        // as is.
        long mirrored = (((long) (scope.getMeasuredWidth() - placeable.f - ((int) (position >> 32)))) << 32) | (((int) (4294967295L & position)) & 4294967295L);
        scope.updateLayer(placeable);
        placeable.o0(a21.c(mirrored, placeable.j), 0.0f, layerBlock);
    }

    public float adjustAlpha(su0 density, float value) {
        return value;
    }
}
