// Stand-in for Compose's Composer as the first commit's R8 build names it (the one implementation is Composer).
package unnamed;

public interface cr0 {
    default boolean N(int flags, boolean changed) {
        return ((Composer) this).shouldExecute(flags, changed);
    }

    default void Q() {
        ((Composer) this).skipToGroupEnd();
    }

    default void V(int key) {
        ((Composer) this).startReplaceGroup(key);
    }

    default void p(boolean isNode) {
        ((Composer) this).end(isNode);
    }

    default Object K() {
        return ((Composer) this).rememberedValue();
    }

    default void e0(Object value) {
        ((Composer) this).updateRememberedValue(value);
    }

    default boolean f(Object value) {
        return ((Composer) this).changed(value);
    }

    default boolean d(int value) {
        return ((Composer) this).changed(value);
    }

    default Object j(Object local) {
        return ((Composer) this).consume(local);
    }
}
