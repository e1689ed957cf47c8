package unnamed;

/** Stand-in for Material's SheetState: whether the sheet shows; no animation. */
public final class SheetState {
    public final MutableState visible = new MutableState(Boolean.TRUE);

    public void hide() {
        visible.setValue(Boolean.FALSE);
    }
}
