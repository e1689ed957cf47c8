// Stand-in for a registered back-press callback entry: its callback list and its callback.
package unnamed;

public class BackPressCallbackEntry {
    public BackPressCallbackList callbacks;
    public BackPressCallback callback;
}
