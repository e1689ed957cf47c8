package unnamed;

/** Stand-in for foundation's LocalTextContextMenuDropdownProvider: where a text field opens its menu. */
public final class TextContextMenuProviderKt {
    /** Holds a MutableState a text field sets to {session, data provider, anchor} to open the menu. */
    public static final CompositionLocal LocalTextContextMenuDropdownProvider = new CompositionLocal(null);

    private TextContextMenuProviderKt() {
    }
}
