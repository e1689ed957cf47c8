package unnamed;

/** Stand-in for the Compose constants the node sequences read: alignments and node setters. */
public final class ComposeConstants {
    public static final Alignment centerVertically = Alignment.CENTER_VERTICALLY;
    public static final Alignment startHorizontally = Alignment.START;
    public static final Alignment topStart = Alignment.TOP_START;
    public static final Alignment topCenter = Alignment.TOP_CENTER;
    public static final NodeSetter measurePolicySetter = NodeSetter.MEASURE_POLICY;
    public static final NodeSetter localMapSetter = NodeSetter.LOCAL_MAP;
    public static final NodeSetter keyHashSetter = NodeSetter.KEY_HASH;
    public static final NodeSetter modifierSetter = NodeSetter.MODIFIER;

    private ComposeConstants() {
    }
}
