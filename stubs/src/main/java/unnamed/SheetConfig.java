package unnamed;

/** Stand-in for foundation's TextContextMenuDataProvider with its position: where the menu opens for an anchor (packed Offsets). */
public interface SheetConfig extends EffectCallback {
    long position(long anchor);
}
