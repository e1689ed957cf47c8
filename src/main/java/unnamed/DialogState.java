/*
 * Immutable description of one dialog: its texts, callbacks for the confirm and dismiss buttons,
 * their labels and two display flags. Every field is final and set once in the constructor, so a
 * changed dialog needs a new instance.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A dialog over the screen. onDismiss may be null; a null text leaves the screen's default label.
 */
public final class DialogState {
    public final String title;
    public final String message;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final String confirmText;
    public final String dismissText;
    public final boolean dismissOnOutsideClick;
    /**
     * When false, the dialog shows only the confirm button.
     */
    public final boolean showDismissButton;

    public DialogState(String title, String message, Function0 onConfirm, Function0 onDismiss, String confirmText, String dismissText, boolean dismissOnOutsideClick, boolean showDismissButton) {
        this.title = title;
        this.message = message;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.confirmText = confirmText;
        this.dismissText = dismissText;
        this.dismissOnOutsideClick = dismissOnOutsideClick;
        this.showDismissButton = showDismissButton;
    }
}
