/*
 * An AppAction holding the AppConfig to save.
 */
package unnamed;

public final class SaveSettingsAction extends AppAction {
    public final AppConfig settings;

    public SaveSettingsAction(AppConfig settings) {
        this.settings = settings;
    }
}
