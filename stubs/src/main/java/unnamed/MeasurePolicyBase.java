package unnamed;

import java.util.List;

/** Stand-in for Compose's named measure policy base (LayoutNode.NoIntrinsicsMeasurePolicy). */
public abstract class MeasurePolicyBase {
    /**
     * Only stored, while Compose's NoIntrinsicsMeasurePolicy throws this message from its
     * intrinsic measurements, which are not declared here.
     */
    public final String error;

    public MeasurePolicyBase(String error) {
        this.error = error;
    }

    public abstract MeasureResult measure(MeasureScope scope, List measurables, long constraints);
}
