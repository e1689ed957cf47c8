package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Stand-in for Compose's LazyListScope (and the item scope handed to each item): collects the
 * items that ComposeLayouts.lazyColumn/lazyRow then compose, all of them, one after another.
 */
public final class LazyScope {
    final ArrayList<Object> keys = new ArrayList<>();
    final ArrayList<Object> contents = new ArrayList<>();
    final ArrayList<Integer> indexes = new ArrayList<>();

    /** One item; content takes (item scope, composer, changed). */
    public void item(Object key, Object contentType, Function3 content) {
        // contentType is dropped; Compose uses it to reuse compositions between items of the same
        // type.
        keys.add(key);
        contents.add(content);
        indexes.add(-1);
    }

    /** count items; key maps an index to the item's key (null = the index), content takes (item scope, index, composer, changed). */
    public void items(int count, Function1 key, Function1 contentType, Function4 content) {
        for (int i = 0; i < count; i++) {
            keys.add(key == null ? null : key.invoke(i));
            contents.add(content);
            indexes.add(i);
        }
    }

    public static void addItem(LazyScope scope, Function3 content) {
        scope.item(null, null, content);
    }

    void compose(Composer composer) {
        for (int i = 0; i < contents.size(); i++) {
            Object key = keys.get(i);
            // Duplicate keys give two groups the same name here; Compose's lazy lists reject a key
            // used twice.
            composer.startGroup(key != null ? "item:" + key : "index:" + i);
            int index = indexes.get(i);
            if (index < 0) {
                ((Function3) contents.get(i)).invoke(this, composer, 0);
            } else {
                ((Function4) contents.get(i)).invoke(this, index, composer, 0);
            }
            composer.endGroup();
        }
    }
}
