package unnamed;

/**
 * Stand-in for the bottom-sheet pieces DismissAction names (imported there under these nested
 * names): the scope a sheet is hidden in, and the sheet's state. No animation runs.
 */
public final class SheetScope {
    private SheetScope() {
    }

    /** The sheet's coroutine scope (Compose's launch { sheetState.hide() }, run at once here). */
    public static final class CoroutineScope {
        public void dismiss(DialogState state) {
            state.hide();
        }
    }

    /** Material's SheetState: whether the sheet shows. */
    public static final class DialogState {
        public final MutableState visible = new MutableState(Boolean.TRUE);

        public void hide() {
            visible.setValue(Boolean.FALSE);
        }
    }
}
