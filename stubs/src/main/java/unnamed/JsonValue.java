// Stand-in for kotlinx.serialization's JsonElement: the base of the JSON tree that JsonTreeParser
// builds (ReadOnlyStringMap for objects, JsonList for arrays, JsonLiteral for the rest).
package unnamed;

/**
 * Abstract rather than sealed as kotlinx.serialization's JsonElement is, so any class may extend
 * it.
 */
public abstract class JsonValue {
}
