/*
 * Draws a full-width, centred footer line from the app name and the installed version name, which
 * is read from the package manager on every invocation.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import com.pelbetix.net.revancedmanager.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The foot of the list: the app's name and version. */
public final class AppBannerItem implements Function3 {
    public final Context context;
    public final byte kind;

    public AppBannerItem(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        String version;
        try {
            // Flags 0 asks for no extra package details; only versionName is used.
            version = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // When the lookup fails, or versionName is null, the footer shows an empty string in
            // the version's place.
            version = null;
        }
        String text = StringResources.formatString(R.string.app_version_footer,
                new Object[]{this.context.getString(R.string.app_name), version != null ? version : ""}, composer);
        ComposeLayouts.box(composer, Modifier.Companion.fillMaxWidth().padding(16f), Alignment.CENTER, cc ->
                TextComposables.text(cc, text, ThemeValues.typography(cc).label, ThemeValues.colors(cc).secondaryText));
        return Unit.INSTANCE;
    }
}
