package unnamed;

/** Stand-in for Compose's subcomposition state of a layout node (LayoutNodeSubcompositionsState). */
public final class LayoutNodeState {
    public final MeasureScopeState measureScope = new MeasureScopeState();
    public final MeasureScopeState lookaheadScope = new MeasureScopeState();
    public final Lookahead lookahead = new Lookahead();
    public int measureCount;
    public int lookaheadCount;

    /** The root's lookahead root; pending is null while there is none. */
    public static final class Lookahead {
        public Object pending;
    }
}
