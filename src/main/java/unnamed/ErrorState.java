/*
 * An AppState for a failed load: the error message, the dialog over it and the settings. copy
 * always keeps the message.
 */
package unnamed;

public final class ErrorState extends AppState {
    public final String message;
    public final DialogState dialog;
    public final AppConfig settings;

    public ErrorState(String message, DialogState dialog, AppConfig settings) {
        this.message = message;
        this.dialog = dialog;
        this.settings = settings;
    }

    /** Bit i of mask set keeps field i of state (0 message, 1 dialog, 2 settings). */
    public static ErrorState copy(ErrorState state, DialogState dialog, AppConfig settings, int mask) {
        // Example: mask 2 keeps state.dialog and takes the passed settings; mask 6 keeps both. Bit
        // 0 is never read.
        return new ErrorState(state.message, (mask & 2) != 0 ? state.dialog : dialog, (mask & 4) != 0 ? state.settings : settings);
    }
}
