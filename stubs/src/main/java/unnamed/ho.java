// Stand-in for Compose foundation text: l0 = measure inline placeables with their offsets.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ho {
    public static ArrayList l0(List placeables, Object shouldMeasureLinks) {
        if (placeables == null) {
            return null;
        }
        ArrayList result = new ArrayList();
        for (Object placeable : placeables) {
            result.add(new ev1(placeable, null));
        }
        return result;
    }
}
