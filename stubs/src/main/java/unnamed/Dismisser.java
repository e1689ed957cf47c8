package unnamed;

// Stands in for the library's swipe-to-dismiss state that AppInstallContinuation stage 5 resets.
public final class Dismisser {
    public float offset;
    public boolean dismissed;

    public static void reset(Dismisser dismisser) {
        dismisser.offset = 0f;
        dismisser.dismissed = false;
    }
}
