package unnamed;

/** Composable singletons of the app screen. */
public final class AppInstallUiKt {
    /** Content of the root surface: the app screen (ComposeSlotLambda kind 15). */
    public static final ComposableContent defaultBorder = new ComposableContent(-1707358531, false, new ComposeSlotLambda((byte) 15));
}
