/*
 * Base for scopes that place child placeables. The static helpers pack x into the high 32 bits and
 * y into the low 32 bits of a long, add the placeable's apparentToRealOffset and call placeAt,
 * some of them with a layer block. The mirrored helpers flip x in right-to-left layouts.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Subclasses supply the layout direction and measured width. Every placement helper calls
 * handleMotionFrameOfReferencePlacement before Placeable.placeAt, so motionFrameOfReferencePlacement
 * reaches the placeable first.
 */
public abstract class LayoutDirectionAware implements Density {
    /**
     * Starts false. Its current value is copied onto each MotionReferencePlacementDelegate just
     * before placement, so it must be set before a helper is called.
     */
    public boolean motionFrameOfReferencePlacement;

    public abstract LayoutDirection getLayoutDirection();

    public abstract int getMeasuredWidth();

    /**
     * The flag is forwarded only when the placeable is a MotionReferencePlacementDelegate; other
     * placeables are placed without it.
     */
    public final void handleMotionFrameOfReferencePlacement(Placeable placeable) {
        if (placeable instanceof MotionReferencePlacementDelegate) {
            ((MotionReferencePlacementDelegate) placeable).setPlacedUnderMotionFrameOfReference(this.motionFrameOfReferencePlacement);
        }
    }

    public static void placeAt(LayoutDirectionAware scope, Placeable placeable, int x, int y) {
        scope.handleMotionFrameOfReferencePlacement(placeable);
        // Masking y with 4294967295L keeps a negative y from filling the high half with sign bits:
        // x 5 and y -1 pack to a high half of 5 and a low half of all ones.
        placeable.placeAt(IntOffset.plus(y & 4294967295L | ((long) x) << 32, placeable.apparentToRealOffset), 0.0f, null);
    }

    public static void placeAtPacked(LayoutDirectionAware scope, Placeable placeable, long position) {
        scope.handleMotionFrameOfReferencePlacement(placeable);
        // The position is already packed, so only the offset correction is added.
        placeable.placeAt(IntOffset.plus(position, placeable.apparentToRealOffset), 0.0f, null);
    }

    public static void placeWithLayer(LayoutDirectionAware scope, Placeable placeable, Function1 layerBlock) {
        scope.handleMotionFrameOfReferencePlacement(placeable);
        // Places at offset zero plus the correction and applies the given layer block.
        placeable.placeAt(IntOffset.plus(0L, placeable.apparentToRealOffset), 0.0f, layerBlock);
    }

    public static void placeMirrored(LayoutDirectionAware scope, Placeable placeable, int x, int y) {
        long position = (4294967295L & ((long) y)) | (((long) x) << 32);
        // Left-to-right layouts, and a scope whose measured width is 0, skip mirroring and place
        // at x as given.
        if (scope.getLayoutDirection() == LayoutDirection.Ltr || scope.getMeasuredWidth() == 0) {
            scope.handleMotionFrameOfReferencePlacement(placeable);
            placeable.placeAt(IntOffset.plus(position, placeable.apparentToRealOffset), 0.0f, null);
            return;
        }
        // Mirror the x coordinate within the parent width for right-to-left layouts
        long mirrored = (((long) (scope.getMeasuredWidth() - placeable.width - ((int) (position >> 32)))) << 32) | (((int) (4294967295L & position)) & 4294967295L);
        scope.handleMotionFrameOfReferencePlacement(placeable);
        placeable.placeAt(IntOffset.plus(mirrored, placeable.apparentToRealOffset), 0.0f, null);
    }

    public static void placeMirroredWithLayer(LayoutDirectionAware scope, Placeable placeable, int x, int y) {
        // Works like placeMirrored but always passes the default layer block to placeAt.
        DefaultLayerBlock layerBlock = PlaceableKt.DefaultLayerBlock;
        long position = (4294967295L & ((long) y)) | (((long) x) << 32);
        if (scope.getLayoutDirection() == LayoutDirection.Ltr || scope.getMeasuredWidth() == 0) {
            scope.handleMotionFrameOfReferencePlacement(placeable);
            placeable.placeAt(IntOffset.plus(position, placeable.apparentToRealOffset), 0.0f, layerBlock);
            return;
        }
        // The same mirroring applies here: width 100, placeable.width 20 and x 10 give x 70. y is
        // kept as is.
        long mirrored = (((long) (scope.getMeasuredWidth() - placeable.width - ((int) (position >> 32)))) << 32) | (((int) (4294967295L & position)) & 4294967295L);
        scope.handleMotionFrameOfReferencePlacement(placeable);
        placeable.placeAt(IntOffset.plus(mirrored, placeable.apparentToRealOffset), 0.0f, layerBlock);
    }

    /**
     * Returns defaultValue for every ruler unless a subclass overrides it.
     */
    public float current(Ruler ruler, float defaultValue) {
        return defaultValue;
    }
}
