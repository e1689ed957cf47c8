/*
 * Why InstallBlocked refuses an APK: differing signers or a higher installed version code.
 */
package unnamed;

public enum InstallBlockReason {
    SIGNATURE_CONFLICT,
    VERSION_DOWNGRADE
}
