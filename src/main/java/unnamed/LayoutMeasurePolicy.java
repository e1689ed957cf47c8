/*
 * Measures a layout by copying the incoming scope's layout direction, density and font scale into
 * layoutState's measure scope state, then invoking measureBlock with the constraints and either
 * that state or a lookahead scope. The result is wrapped in a MeasureResultHolder along with
 * layoutState, the counter read after the block, and a kind of 1 for the regular path or 0 for the
 * lookahead path.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * Measures by running measureBlock against scope state held in layoutState.
 */
public final class LayoutMeasurePolicy extends MeasurePolicyBase {
    public final LayoutNodeState layoutState;
    public final Function2 measureBlock;

    public LayoutMeasurePolicy(LayoutNodeState layoutNodeState, Function2 measureBlock, String error) {
        super(error);
        this.layoutState = layoutNodeState;
        this.measureBlock = measureBlock;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List measurables, long constraints) {
        MeasureResult measureResult;
        int count;
        byte kind;
        LayoutNodeState layoutNodeState = this.layoutState;
        MeasureScopeState measureScopeState = layoutNodeState.measureScope;
        measureScopeState.layoutDirection = measureScope.getLayoutDirection();
        measureScopeState.density = measureScope.getDensity();
        measureScopeState.fontScale = measureScope.getFontScale();
        // Only a pass that is not looking ahead while lookahead.pending is set uses lookaheadScope
        // and its counter. Every other pass uses measureScope, which already holds the values
        // copied above.
        if (measureScope.isLookingAhead() || layoutNodeState.lookahead.pending == null) {
            layoutNodeState.measureCount = 0;
            measureResult = (MeasureResult) this.measureBlock.invoke(measureScopeState, new MeasureConstraints(constraints));
            count = layoutNodeState.measureCount;
            kind = 1;
        } else {
            layoutNodeState.lookaheadCount = 0;
            measureResult = (MeasureResult) this.measureBlock.invoke(layoutNodeState.lookaheadScope, new MeasureConstraints(constraints));
            count = layoutNodeState.lookaheadCount;
            kind = 0;
        }
        return new MeasureResultHolder(measureResult, layoutNodeState, count, measureResult, kind);
    }
}
