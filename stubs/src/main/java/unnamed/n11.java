// Stand-in name for kotlinx.serialization.json.JsonElement, the value of a catalogue entry's
// installedVersionRange (any JSON).
package unnamed;

import kotlinx.serialization.json.JsonElement;

public final class n11 {
    public final JsonElement element;

    public n11(JsonElement element) {
        this.element = element;
    }

    @Override
    public String toString() {
        return element.toString();
    }
}
