/*
 * Uninstall outcome for a failed removal, with the package, a numeric code and a readable reason.
 */
package unnamed;

public final class UninstallFailed extends UninstallEvent {
    public final String packageName;
    public final int code;
    public final String reason;

    public UninstallFailed(String packageName, int code, String reason) {
        this.packageName = packageName;
        this.code = code;
        this.reason = reason;
    }
}
