/*
 * Holds the current screen in a MutableState, passing the initial screen straight to its
 * constructor; null selects the list.
 */
package unnamed;

/**
 * Which screen shows over the app list: null for the list itself, an AppEvent for an app's
 * details, AppBlocScreen.SETTINGS or LOGS, or a log File.
 */
public final class CurrentScreen extends MutableState {
    public CurrentScreen(Object screen) {
        super(screen);
    }
}
