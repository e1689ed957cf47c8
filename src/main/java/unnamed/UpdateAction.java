/*
 * Asks for an update of one package; force is passed through with it.
 */
package unnamed;

public final class UpdateAction extends AppAction {
    public final String packageName;
    public final boolean force;

    public UpdateAction(String packageName, boolean force) {
        this.packageName = packageName;
        this.force = force;
    }
}
