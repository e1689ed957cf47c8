package unnamed;

/** Stand-in for Compose's PopupProperties. */
public final class ComposeOptions {
    public final boolean focusable;
    public final InheritMode securePolicy;
    public final boolean dismissOnClickOutside;
    public final int flags;

    public ComposeOptions(boolean focusable, InheritMode securePolicy, boolean dismissOnClickOutside, int flags) {
        this.focusable = focusable;
        this.securePolicy = securePolicy;
        this.dismissOnClickOutside = dismissOnClickOutside;
        this.flags = flags;
    }
}
