/*
 * The content-type callback of a lazy list that leaves every item untyped.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** The content type of a lazy item given by index: none (the default of items(list)). */
public final class NoContentType implements Function1 {
    public final List items;
    public final byte kind;

    public NoContentType(List items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        // Returns null for every index, without reading items or kind.
        return null;
    }
}
