/*
 * A singleton AppAction with no payload; INSTANCE is the only value.
 */
package unnamed;

public final class ProceedAction extends AppAction {
    public static final ProceedAction INSTANCE = new ProceedAction();

    private ProceedAction() {
    }
}
