/*
 * InstallCheckResult carrying the single InstallBlockReason that stops the install.
 */
package unnamed;

/**
 * The installed package blocks the APK: its signers differ or its version code is higher.
 */
public final class InstallBlocked extends InstallCheckResult {
    public final InstallBlockReason detail;

    public InstallBlocked(InstallBlockReason detail) {
        this.detail = detail;
    }
}
