/*
 * Sorts an install failure into the user-aborted and failed kinds from the status code and
 * message.
 */
package unnamed;

import java.util.Locale;

public enum InstallErrorKind {
    ABORTED,
    FAILED;

    /**
     * STATUS_FAILURE_ABORTED (3), or a message telling of a cancelled or aborted session, is
     * ABORTED; anything else FAILED.
     */
    public static InstallErrorKind from(String message, int statusCode) {
        // Example: code 1 with message "Session was cancelled" lowercases to text containing
        // cancel, so ABORTED. A null message is checked as empty text and decides nothing.
        String text = message == null ? "" : message.toLowerCase(Locale.ROOT);
        return statusCode == 3 || text.contains("abort") || text.contains("cancel") ? ABORTED : FAILED;
    }
}
