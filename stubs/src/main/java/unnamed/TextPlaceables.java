// Stand-in for Compose foundation text: measure inline placeables with their offsets.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public final class TextPlaceables {
    public static ArrayList measureWithOffsets(List placeables, Object shouldMeasureLinks) {
        if (placeables == null) {
            return null;
        }
        ArrayList result = new ArrayList();
        for (Object placeable : placeables) {
            result.add(new Pair(placeable, null));
        }
        return result;
    }
}
