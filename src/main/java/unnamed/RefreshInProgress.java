/*
 * A singleton RefreshEvent with no data; INSTANCE is the only value.
 */
package unnamed;

public final class RefreshInProgress extends RefreshEvent {
    public static final RefreshInProgress INSTANCE = new RefreshInProgress();

    private RefreshInProgress() {
    }
}
