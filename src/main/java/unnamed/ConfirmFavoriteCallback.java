/*
 * Adds a package to the stored favourites, closes the dialog and shows a confirmation message.
 * When the list state is on screen, it also rebuilds the list so the package's rows show as
 * favourites. Otherwise only the preference changes, and the next catalogue load marks those rows.
 */
package unnamed;

import com.pelbetix.net.revancedmanager.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/** The confirm button of the add-favourite dialog: stores the package and marks its rows. */
public final class ConfirmFavoriteCallback implements Function0 {
    public final AppBloc bloc;
    public final String packageName;
    public final byte kind;

    public ConfirmFavoriteCallback(AppBloc bloc, String packageName, byte kind) {
        this.bloc = bloc;
        this.packageName = packageName;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        AppBloc bloc = this.bloc;
        String pkg = this.packageName;
        // Adding to a set makes a repeat confirmation of an existing favourite store the same set
        // again.
        Set favs = CollectionsKt.toMutableSet(PreferencesManager.parseCommaSeparated(bloc.preferences.getStringPreference("favorite_apps", "")));
        favs.add(pkg);
        bloc.preferences.saveFavorites(favs);
        bloc.dismissDialog();
        if (bloc.state.getValue() instanceof AppBlocState) {
            AppBlocState current = (AppBlocState) bloc.state.getValue();
            List apps = new ArrayList(current.apps.size());
            for (Object obj : current.apps) {
                AppInfo app = (AppInfo) obj;
                // Matches by package name, so every source's entry is marked; mask 268431359
                // replaces only favorite, setting it true.
                apps.add(app.packageName.equals(pkg) ? AppInfo.copy(app, null, null, null, 0.0f, true, false, 268431359) : app);
            }
            // Passes the rebuilt list with mask 510, whose bit 0 is its only clear bit among bits
            // 0 to 8.
            bloc.state.setValue(AppBlocState.copy(current, apps, null, null, null, null, null, false, null, false, 510));
        }
        bloc.setErrorMessage(bloc.strings.getString(R.string.favorite_added));
        return Unit.INSTANCE;
    }
}
