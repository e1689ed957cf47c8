package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.util.Log;
import androidx.core.content.pm.PackageInfoCompat;

import java.io.File;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * App management operations: installation, uninstallation, version checks.
 * Checks whether an APK file can be installed over the installed package.
 */
public class AppManager {

    public final Context context;
    public final PackageInstallerHelper installer;
    public final PackageManager packageManager;
    public final int packageFlags;

    public AppManager(Context context, PackageInstallerHelper installer) {
        this.context = context;
        this.installer = installer;
        this.packageManager = context.getPackageManager();
        // Signatures are only filled in when this flag matches what getSignatureHashes reads:
        // signingInfo on API 28+, the older signatures field below it.
        this.packageFlags = Build.VERSION.SDK_INT >= 28
                ? PackageManager.GET_SIGNING_CERTIFICATES
                : PackageManager.GET_SIGNATURES;
    }

    /**
     * Extracts SHA-256 signature hashes from package info.
     * Uses signingInfo on API 28+, falls back to deprecated signatures on older versions.
     * Computes SHA-256 digest for each signer certificate and formats it as a lowercase hex string.
     * Returns null when there are no signers.
     */
    public static Set getSignatureHashes(PackageInfo info) throws IOException, NoSuchAlgorithmException {
        // On API 28+ only signingInfo is read, and a null signingInfo gives the same null result
        // as having no signers.
        Signature[] signatures = Build.VERSION.SDK_INT >= 28
                ? (info.signingInfo != null ? info.signingInfo.getApkContentsSigners() : null)
                : info.signatures;
        // Null here means "unknown", and conflictSignatures never blocks on an unknown set.
        if (signatures == null || signatures.length == 0) return null;

        // One digest instance serves every signer; digest() resets it after each call, so each
        // certificate is hashed on its own.
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        List<String> hashes = new ArrayList<>(signatures.length);
        for (Signature signature : signatures) {
            byte[] bytes = digest.digest(signature.toByteArray());
            StringBuilder builder = new StringBuilder();
            int count = 0;
            for (byte b : bytes) {
                if (++count > 1) builder.append("");
                // Each byte becomes two lowercase hex digits, so 0x0a gives "0a" and -1 gives
                // "ff"; a 32-byte SHA-256 yields 64 characters.
                builder.append(String.format("%02x", b));
            }
            builder.append("");
            hashes.add(builder.toString());
        }
        return CollectionsKt.toSet(hashes);
    }

    /**
     * Returns installed build version info for a package.
     */
    public InstalledBuild getVersionInfo(String packageName) {
        PackageInfo info = queryPackageInfo(packageName);
        // A package with no versionName is reported the same way as one that is not installed.
        if (info == null || info.versionName == null) return null;
        return new InstalledBuild(info.versionName, info.lastUpdateTime);
    }

    /**
     * Returns installed version name for a package, or null if not installed.
     */
    public String getVersionName(String packageName) {
        PackageInfo info = queryPackageInfo(packageName);
        return info != null ? info.versionName : null;
    }

    /**
     * Any failure returns null, so callers cannot tell a missing package from a failed query; only
     * the failed query is logged.
     */
    public PackageInfo queryPackageInfo(String packageName) {
        try {
            // No signatures are requested here, so this info cannot feed the signature check.
            return Build.VERSION.SDK_INT >= 33
                    ? packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))
                    : packageManager.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        } catch (Exception e) {
            Log.w("AppManager", "Could not query installed package " + packageName, e);
            return null;
        }
    }

    /**
     * Installs an APK file for the given package. Returns false if install cannot start.
     */
    public boolean installApk(String packageName, String apkPath) {
        // Checked up front so a missing file fails with a clear log before the installer is
        // involved.
        if (!new File(apkPath).exists()) {
            Log.e("AppManager", "APK not found for " + packageName + ": " + apkPath);
            return false;
        }

        try {
            return installer.install(packageName, apkPath);
        } catch (Exception e) {
            Log.e("AppManager", "Failed to start installation for " + packageName, e);
            return false;
        }
    }

    /**
     * Starts the package's launcher activity in a new task. Returns false when it has none.
     */
    public boolean launchApp(String packageName) {
        Intent intent = packageManager.getLaunchIntentForPackage(packageName);
        if (intent == null) {
            Log.w("AppManager", "No launch intent for " + packageName);
            return false;
        }
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return true;
    }

    /**
     * Returns true if a package is installed (version name is available).
     */
    public boolean isInstalled(String packageName) {
        // Because this goes through the version name, an installed package without one counts as
        // not installed.
        return getVersionName(packageName) != null;
    }

    /**
     * Checks whether an APK file can be installed over the given package.
     * Blocks on signature conflicts and version downgrades.
     */
    public InstallCheckResult checkInstallation(String packageName, String apkPath) {
        // Order matters: an unreadable APK allows the install, a different package name is
        // reported next, and signatures are checked before versions. A lower version with a
        // conflicting signer therefore reports SIGNATURE_CONFLICT.
        PackageIdentity apk = readApkIdentity(apkPath);
        PackageIdentity installed = readInstalledIdentity(packageName);

        if (apk == null) return InstallAllowed.INSTANCE;
        if (!apk.packageName.equals(packageName)) return new DifferentPackage(apk.packageName);
        // Not installed gives the same result as passing every check.
        if (installed == null) return SamePackageState.INSTANCE;

        if (conflictSignatures(apk.signatures, installed.signatures)) {
            return new InstallBlocked(InstallBlockReason.SIGNATURE_CONFLICT);
        }
        // Equal version codes pass, so a reinstall of the same version is not blocked.
        if (apk.versionCode < installed.versionCode) {
            return new InstallBlocked(InstallBlockReason.VERSION_DOWNGRADE);
        }
        return SamePackageState.INSTANCE;
    }

    private PackageIdentity readApkIdentity(String apkPath) {
        try {
            PackageInfo info = Build.VERSION.SDK_INT >= 33
                    ? packageManager.getPackageArchiveInfo(apkPath, PackageManager.PackageInfoFlags.of(packageFlags))
                    : packageManager.getPackageArchiveInfo(apkPath, packageFlags);
            if (info == null) {
                // The signers could not be collected: the APK is read without them, and an unknown
                // signer set never blocks; the installer itself refuses a badly signed APK.
                info = Build.VERSION.SDK_INT >= 33
                        ? packageManager.getPackageArchiveInfo(apkPath, PackageManager.PackageInfoFlags.of(0))
                        : packageManager.getPackageArchiveInfo(apkPath, 0);
            }
            return info != null && info.packageName != null
                    ? new PackageIdentity(info.packageName, PackageInfoCompat.getLongVersionCode(info), getSignatureHashes(info))
                    : null;
        } catch (Exception e) {
            Log.w("AppManager", "Failed to read APK identity: " + apkPath, e);
            return null;
        }
    }

    private PackageIdentity readInstalledIdentity(String packageName) {
        try {
            PackageInfo info = Build.VERSION.SDK_INT >= 33
                    ? packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(packageFlags))
                    : packageManager.getPackageInfo(packageName, packageFlags);
            // A null package name throws here and lands in the generic catch, so it is treated as
            // not installed.
            return new PackageIdentity(Objects.requireNonNull(info.packageName), PackageInfoCompat.getLongVersionCode(info), getSignatureHashes(info));
        } catch (PackageManager.NameNotFoundException ignored) {
            return null;
        } catch (Exception e) {
            Log.w("AppManager", "Could not read installed identity for " + packageName, e);
            return null;
        }
    }

    /**
     * Conflict only when both sets are known, non-empty and share no signer; {a,b} against {b,c}
     * passes.
     */
    private boolean conflictSignatures(Set apk, Set installed) {
        return apk != null && !apk.isEmpty()
                && installed != null && !installed.isEmpty()
                && CollectionsKt.intersect(apk, installed).isEmpty();
    }

    /**
     * Requests uninstallation of a package. Returns false if it is not installed or no request could be made.
     */
    public boolean uninstall(String packageName) {
        if (!isInstalled(packageName)) {
            Log.w("AppManager", "Package " + packageName + " is not installed, skipping uninstall");
            return false;
        }

        Context installerContext = installer.context;
        Log.i("PelbetixPackageInstaller", "Requesting uninstall for: " + packageName);
        // The system uninstaller is tried first only when the preference is set; if that request
        // fails, the PackageInstaller path below still runs.
        if (installer.preferences.getSharedPreferences().getBoolean("prefer_system_uninstaller", false)
                && installer.requestSystemUninstall(packageName, true)) {
            return true;
        }
        try {
            Intent intent = new Intent(installer.uninstallResultAction);
            // Restricts the result broadcast to this app's own receiver.
            intent.setPackage(installerContext.getPackageName());
            intent.putExtra("PACKAGE_NAME", packageName);
            // API 31+ requires an explicit mutability flag, and it must be mutable so the system
            // can add the uninstall status extras.
            int flags = Build.VERSION.SDK_INT >= 31
                    ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE
                    : PendingIntent.FLAG_UPDATE_CURRENT;
            // The request code is derived from the package name, giving each package its own
            // PendingIntent; FLAG_UPDATE_CURRENT refreshes the extras when the same package is
            // requested again.
            PendingIntent callback = PendingIntent.getBroadcast(installerContext, packageName.hashCode(), intent, flags);
            installerContext.getPackageManager().getPackageInstaller().uninstall(packageName, callback.getIntentSender());
            Log.i("PelbetixPackageInstaller", "Uninstall request submitted for: " + packageName);
            // True only means the request was submitted; the outcome arrives through the
            // broadcast.
            return true;
        } catch (Exception e) {
            Log.e("PelbetixPackageInstaller", "Failed to submit uninstall request for " + packageName, e);
            // Fall back to the system uninstaller; report the failure if that is not possible either.
            if (installer.requestSystemUninstall(packageName, true)) {
                return true;
            }
            // The failure is reported asynchronously on the installer scope, and false is returned
            // without waiting for it.
            BuildersKt.launch(installer.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InstallerTask(installer, packageName, e, null, (byte) 1));
            return false;
        }
    }

}
