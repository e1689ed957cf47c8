package unnamed;

/** The node setters and alignments under the renamed build's names (see ComposeConstants). */
public final class UiNodes {
    public static final NodeSetter SET_MEASURE_POLICY = ComposeConstants.measurePolicySetter;
    public static final NodeSetter SET_COMPOSITION_LOCALS = ComposeConstants.localMapSetter;
    public static final NodeSetter SET_COMPOSITE_KEY_HASH = ComposeConstants.keyHashSetter;
    public static final NodeSetter SET_MODIFIER = ComposeConstants.modifierSetter;
    public static final Alignment ALIGN_START = ComposeConstants.startHorizontally;
    public static final Alignment ALIGN_TOP_START = ComposeConstants.topStart;
    /** The cursor handle's TopCenter. */
    public static final Alignment ALIGN_CENTER = ComposeConstants.topCenter;

    private UiNodes() {
    }
}
