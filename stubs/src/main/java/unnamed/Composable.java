package unnamed;

/** A composable body written in Java: stands in for Compose's @Composable () -> Unit. */
public interface Composable {
    void compose(Composer composer);
}
