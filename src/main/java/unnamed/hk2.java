package unnamed;

/**
 * Which screen shows over the app list: null for the list itself, an AppEvent for an app's
 * details, AppBlocScreen.SETTINGS or LOGS, or a log File.
 */
public final class hk2 extends MutableState {
    public hk2(Object screen) {
        super(screen);
    }
}
