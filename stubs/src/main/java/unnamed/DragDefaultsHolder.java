// Stand-in for Compose foundation drag defaults holder.
package unnamed;

public final class DragDefaultsHolder {
    public static final DragDefaults defaults = new DragDefaults();
}
