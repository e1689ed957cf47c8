/*
 * A singleton AppAction with no payload; INSTANCE is the only value.
 */
package unnamed;

public final class ResetSettingsAction extends AppAction {
    public static final ResetSettingsAction INSTANCE = new ResetSettingsAction();

    private ResetSettingsAction() {
    }
}
