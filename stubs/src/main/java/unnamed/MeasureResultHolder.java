package unnamed;

/** Stand-in for the measure result a subcomposition returns: the result plus how many slots the pass used. */
public final class MeasureResultHolder implements MeasureResult {
    public final MeasureResult result;
    public final LayoutNodeState state;
    public final int count;
    public final MeasureResult placed;
    public final byte kind;

    public MeasureResultHolder(MeasureResult result, LayoutNodeState state, int count, MeasureResult placed, byte kind) {
        this.result = result;
        this.state = state;
        this.count = count;
        this.placed = placed;
        this.kind = kind;
    }

    @Override
    public int getWidth() {
        return result.getWidth();
    }

    @Override
    public int getHeight() {
        return result.getHeight();
    }
}
