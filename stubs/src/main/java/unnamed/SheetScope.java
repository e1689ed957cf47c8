package unnamed;

/** Stand-in for the scope a bottom sheet is dismissed in (Compose's launch { sheetState.hide() }). */
public final class SheetScope {
    public void dismiss(SheetState state) {
        state.hide();
    }
}
