/*
 * Chooses one entry for an installed package by exact, case-sensitive string match on the version
 * name.
 */
package unnamed;

import java.util.List;

public final class AppInfoMerger {
    private AppInfoMerger() {
    }

    /**
     * Picks, among the list entries of one package, the one that the installed build came from: the
     * entry with the installed version name, else the first. Null for an empty list.
     */
    public static AppInfo merge(InstalledBuild installed, List<AppInfo> entries) {
        for (AppInfo entry : entries) {
            // When several entries share the installed version, the first of them wins. Example:
            // versions 2.0 and 1.9 with 1.9 installed give the second entry, and 1.8 installed
            // gives the first.
            if (installed.versionName.equals(entry.version)) {
                return entry;
            }
        }
        return entries.isEmpty() ? null : entries.get(0);
    }
}
