package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import java.util.Locale;

import kotlin.jvm.functions.Function2;

/** Stand-in for Compose's stringResource: reads the app's string resources in the current locale. */
public final class StringResources {
    private StringResources() {
    }

    public static String string(int id, Composer composer) {
        return resources(composer).getString(id);
    }

    public static String formatString(int id, Object[] args, Composer composer) {
        return resources(composer).getString(id, args);
    }

    /** IntSize.toSize(): a packed IntSize as a packed Size. */
    public static long toSize(long intSize) {
        return DensityImpl.toSize(intSize);
    }

    private static Resources resources(Composer composer) {
        // Compose's resources() also reads LocalConfiguration, so a configuration change causes
        // recomposition. This stub reads only the context, so after a locale change the screen is
        // redrawn through setLocale's scheduleRecomposeAll.
        return ((Context) composer.consume(CompositionLocals.LocalContext)).getResources();
    }

    /** Switches the app's resources to the language code (for example "en") and redraws the screen. */
    @SuppressWarnings("deprecation")
    public static void setLocale(Context context, String code) {
        Locale locale = Locale.forLanguageTag(code);
        Locale.setDefault(locale);
        for (Resources res : new Resources[]{context.getResources(), context.getApplicationContext().getResources()}) {
            Configuration config = new Configuration(res.getConfiguration());
            config.setLocale(locale);
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
        ComposeHostView.scheduleRecomposeAll();
    }
}
