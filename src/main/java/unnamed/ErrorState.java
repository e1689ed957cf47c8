package unnamed;

public final class ErrorState extends AppState {
    public final String message;
    public final DialogState dialog;
    public final ProgressMap settings;

    public ErrorState(String message, DialogState dialog, ProgressMap settings) {
        this.message = message;
        this.dialog = dialog;
        this.settings = settings;
    }

    /** Bit i of mask set keeps field i of s (0 message, 1 dialog, 2 settings). */
    public static ErrorState copy(ErrorState s, DialogState dialog, ProgressMap settings, int mask) {
        return new ErrorState(s.message, (mask & 2) != 0 ? s.dialog : dialog, (mask & 4) != 0 ? s.settings : settings);
    }
}
