/*
 * Immutable holder for the four texts of an app's details card, all set once by the constructor
 * and never changed.
 */
package unnamed;

/** What the details card shows of an app. */
public final class AppDetails {
    public final String name;
    public final String patchesVersion;
    public final String version;
    public final String description;

    public AppDetails(String name, String patchesVersion, String version, String description) {
        this.name = name;
        this.patchesVersion = patchesVersion;
        this.version = version;
        this.description = description;
    }
}
