/*
 * Declaration order fixes ordinal(); the first three values describe install state, the last three
 * running work.
 */
package unnamed;

/** An app's row status: its install state, or the work under way for it. */
public enum DownloadStatus {
    NOT_INSTALLED,
    UP_TO_DATE,
    UPDATE_AVAILABLE,
    DOWNLOADING,
    INSTALLING,
    UNINSTALLING
}
