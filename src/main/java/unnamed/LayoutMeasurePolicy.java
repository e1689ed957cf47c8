package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * Measures by running measureCache against scope state held in layoutState.
 */
public final class LayoutMeasurePolicy extends MeasurePolicyBase {
    public final LayoutNodeState layoutState;
    public final Function2 measureCache;

    public LayoutMeasurePolicy(LayoutNodeState layoutNodeState, Function2 measureBlock, String str) {
        super(str);
        this.layoutState = layoutNodeState;
        this.measureCache = measureBlock;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long j) {
        MeasureResult measureResult;
        int i;
        byte kind;
        LayoutNodeState layoutNodeState = this.layoutState;
        MeasureScopeState measureScopeState = layoutNodeState.measureScope;
        // Direction, density and font scale are copied in before every pass, so the measure lambda
        // reads the current scope's values.
        measureScopeState.layoutDirection = measureScope.getLayoutDirection();
        measureScopeState.density = measureScope.getDensity();
        measureScopeState.fontScale = measureScope.getFontScale();
        // measureScopeState is used during lookahead or when no lookahead is pending, and
        // lookaheadScope otherwise. Each counter is reset before the call, so the holder gets this
        // call's count alone.
        if (measureScope.isLookingAhead() || layoutNodeState.lookahead.pending == null) {
            layoutNodeState.measureCount = 0;
            measureResult = (MeasureResult) this.measureCache.invoke(measureScopeState, new MeasureConstraints(j));
            i = layoutNodeState.measureCount;
            kind = 1;
        } else {
            layoutNodeState.lookaheadCount = 0;
            measureResult = (MeasureResult) this.measureCache.invoke(layoutNodeState.lookaheadScope, new MeasureConstraints(j));
            i = layoutNodeState.lookaheadCount;
            kind = 0;
        }
        return new MeasureResultHolder(measureResult, layoutNodeState, i, measureResult, kind);
    }
}
