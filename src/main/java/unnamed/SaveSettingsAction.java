package unnamed;

public final class SaveSettingsAction extends AppAction {
    public final ProgressMap settings;

    public SaveSettingsAction(ProgressMap settings) {
        this.settings = settings;
    }
}
