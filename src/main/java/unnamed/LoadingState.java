/*
 * A singleton AppState with no data; INSTANCE is the only value.
 */
package unnamed;

public final class LoadingState extends AppState {
    public static final LoadingState INSTANCE = new LoadingState();

    private LoadingState() {
    }
}
