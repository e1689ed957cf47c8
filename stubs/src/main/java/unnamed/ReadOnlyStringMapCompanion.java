// Stand-in for the Companion of kotlinx.serialization's JsonObject (ReadOnlyStringMap.Companion).
package unnamed;

public final class ReadOnlyStringMapCompanion {
}
