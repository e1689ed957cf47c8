/*
 * The root composable of MainActivity. It collects bloc.stateFlow, so every new state recomposes
 * it and may switch the theme. The settings come only from AppBlocState or ErrorState, and
 * initialTheme covers the other states. The update-all effect is keyed on the activity's
 * updateAllState value and restarts when that value changes. The content is then drawn inside the
 * theme.
 */
package unnamed;

import android.content.res.Configuration;

import com.pelbetix.net.revancedmanager.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The activity's content: the theme of the settings (the stored one until the settings are
 * loaded), an update-all when the activity asks for one, and the app screen on the root surface.
 */
public final class ThemedAppContent implements Function2 {
    public final MainActivity activity;
    public final ThemeMode initialTheme;
    public final byte kind;

    public ThemedAppContent(MainActivity activity, ThemeMode initialTheme, byte kind) {
        this.activity = activity;
        this.initialTheme = initialTheme;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        AppBloc bloc = AppBlocScreen.appBloc(composer);
        AppState state = (AppState) ComposeEffects.collectAsState(bloc.stateFlow, composer);
        // LoadingState and any other state give null, so initialTheme applies.
        AppConfig settings = state instanceof AppBlocState ? ((AppBlocState) state).settings
                : state instanceof ErrorState ? ((ErrorState) state).settings : null;
        ThemeMode theme = settings != null ? settings.themeMode : this.initialTheme;
        // && binds tighter than ||, so DARK is always dark and SYSTEM is dark only when the night
        // bit is set. For example, LIGHT gives false on a night-mode device.
        boolean dark = theme == ThemeMode.DARK || theme == ThemeMode.SYSTEM
                && (this.activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        // Runs the update-all that the launch intent or a new intent asked for (TaskContinuation stage 4).
        ComposeEffects.launchedEffect(this.activity.updateAllState.getValue(), composer,
                new TaskContinuation(this.activity, bloc, null, (byte) 4));
        // The content slot is a ComposeSlotLambda of kind 0, called inside the theme with the
        // chosen darkness.
        ThemeValues.theme(composer, dark, c -> c.call(new ComposeSlotLambda((byte) 0)));
        return Unit.INSTANCE;
    }
}
