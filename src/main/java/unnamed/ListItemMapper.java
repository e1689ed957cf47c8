/*
 * Adapts a per-item function to the index-based callbacks of a lazy list.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Maps a list index to fn of the item at that index (the key or content type of a lazy item). */
public final class ListItemMapper implements Function1 {
    public final Function1 fn;
    public final List items;
    public final byte kind;

    public ListItemMapper(Function1 fn, List items, byte kind) {
        this.fn = fn;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        // The Number index is narrowed to int. An index outside the list throws
        // IndexOutOfBoundsException, and a non-Number index throws ClassCastException.
        return this.fn.invoke(this.items.get(((Number) index).intValue()));
    }
}
