/*
 * Registered through PackageReceiver and fed its changes flow. It reads the package name from the
 * intent's data, then maps the two actions onto the three event types. Events go out with tryEmit,
 * so onReceive never suspends.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * Turns PACKAGE_ADDED and PACKAGE_REMOVED broadcasts into PackageEvents. An update delivers a
 * removal and an addition, both marked replacing: the removal is dropped and the addition becomes
 * PackageReplacedEvent.
 */
public final class PackageChangedReceiver extends BroadcastReceiver {
    public final MutableSharedFlow<Object> changes;

    public PackageChangedReceiver(MutableSharedFlow<Object> changes) {
        this.changes = changes;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Uri data = intent.getData();
        // A "package:" URI has the package name as its scheme-specific part. An intent with no
        // data yields null.
        String packageName = data != null ? data.getSchemeSpecificPart() : null;
        // An intent without a package name emits nothing.
        if (packageName == null) {
            return;
        }
        // A missing extra counts as not replacing, so the event is treated as a plain install or
        // removal.
        boolean replacing = intent.getBooleanExtra(Intent.EXTRA_REPLACING, false);
        Log.i("PackageChangedReceiver", intent.getAction() + " " + packageName + (replacing ? " (replacing)" : ""));
        if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())) {
            // The result of tryEmit is ignored. With PackageReceiver's flow it cannot fail,
            // because extra buffer slots combined with DROP_OLDEST never reject a value.
            changes.tryEmit(replacing ? new PackageReplacedEvent(packageName) : new PackageAddedEvent(packageName));
        } else if (Intent.ACTION_PACKAGE_REMOVED.equals(intent.getAction()) && !replacing) {
            changes.tryEmit(new PackageRemovedEvent(packageName));
        }
    }
}
