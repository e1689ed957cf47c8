// Stand-in for Compose UI MotionReferencePlacementDelegate.
package unnamed;

public interface MotionReferencePlacementDelegate {
    void setPlacedUnderMotionFrameOfReference(boolean placedUnderMotionFrameOfReference);
}
