// Stand-in name for Compose's MotionDurationScale, as MotionDurationScaleImpl was decompiled with it.
package unnamed;

public interface DensityScope extends MotionDurationScale {
}
