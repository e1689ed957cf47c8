/*
 * Immutable event value that carries only a package name.
 */
package unnamed;

/** A tap on an app row, naming the app by its package. */
public final class AppEvent {
    public final String packageName;

    public AppEvent(String packageName) {
        this.packageName = packageName;
    }
}
