// Stand-in for Compose UI MotionReferencePlacementDelegate; p = setPlacedUnderMotionFrameOfReference.
package unnamed;

public interface ri1 {
    void p(boolean placedUnderMotionFrameOfReference);
}
