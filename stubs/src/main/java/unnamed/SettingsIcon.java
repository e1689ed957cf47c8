// Stand-in for the cached Material icon Filled.Settings (built where it is first shown, then kept here).
package unnamed;

public final class SettingsIcon {
    public static ImageVector cached;
}
