package unnamed;

/** Stand-in for Compose's size modifiers in their static (receiver-first) form. */
public final class SizeModifiers {
    public static final Modifier FILL_MAX_SIZE = Modifier.Companion.fillMaxSize();

    private SizeModifiers() {
    }

    /** graphicsLayer { }: block gets the layer's properties (a Modifier.Props) to set, alpha for one. */
    public static Modifier graphicsLayer(Modifier modifier, kotlin.jvm.functions.Function1 block) {
        return modifier.then(new Modifier(block::invoke));
    }

    /** size(the icon size). */
    public static Modifier sized(Modifier modifier, float size) {
        return modifier.size(size);
    }

    /** verticalScroll(state, enabled): the stand-in's panels are short, so nothing scrolls. */
    public static Modifier verticalScroll(Modifier modifier, Object scrollState, boolean enabled) {
        return modifier;
    }

    /** rememberScrollState(): the scroll position, in pixels. */
    public static MutableState rememberScrollState(Composer composer) {
        return composer.remember(() -> new MutableState(0));
    }

    /** clickable(enabled, onClickLabel, role, onClick) with the library's default mask. */
    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Object role, kotlin.jvm.functions.Function0 onClick, int defaults) {
        return modifier.clickable((defaults & 1) != 0 || enabled, onClick);
    }

    /** The width of a packed DpSize (high 32 bits). */
    public static float dpWidth(long dpSize) {
        return Float.intBitsToFloat((int) (dpSize >>> 32));
    }

    /** The height of a packed DpSize (low 32 bits). */
    public static float dpHeight(long dpSize) {
        return Float.intBitsToFloat((int) dpSize);
    }

    /**
     * The fraction is ignored, unlike Compose, which fills only that share of the width.
     */
    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return modifier.fillMaxWidth();
    }

    public static Modifier fillMaxSize(Modifier modifier, float fraction) {
        return modifier.fillMaxSize();
    }

    public static Modifier size(Modifier modifier, float dp) {
        return modifier.size(dp);
    }

    public static Modifier height(float dp) {
        return Modifier.Companion.height(dp);
    }

    /**
     * Max width and height are ignored here, unlike Compose's sizeIn, which also caps the size by
     * them.
     */
    public static Modifier sizeIn(Modifier modifier, float minWidth, float minHeight, float maxWidth, float maxHeight) {
        return modifier.sizeIn(minWidth, minHeight);
    }

    /** requiredSizeIn with the library's default mask: bit 1 minWidth, 2 minHeight not given. */
    public static Modifier padding(Modifier modifier, float minWidth, float minHeight, float maxWidth, float maxHeight, int defaults) {
        return modifier.sizeIn((defaults & 1) != 0 ? 0f : minWidth, (defaults & 2) != 0 ? 0f : minHeight);
    }
}
