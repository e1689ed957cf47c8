package unnamed;

/** Stand-in for Compose's PopupProperties. */
public final class PopupProperties {
    public final boolean focusable;
    public final SecureFlagPolicy securePolicy;
    public final boolean dismissOnClickOutside;
    public final int flags;

    public PopupProperties(boolean focusable, SecureFlagPolicy securePolicy, boolean dismissOnClickOutside, int flags) {
        this.focusable = focusable;
        this.securePolicy = securePolicy;
        this.dismissOnClickOutside = dismissOnClickOutside;
        this.flags = flags;
    }
}
