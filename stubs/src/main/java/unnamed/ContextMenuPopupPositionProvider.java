package unnamed;

/** Stand-in for foundation's ContextMenuPopupPositionProvider: the position its block gives. */
public final class ContextMenuPopupPositionProvider {
    public final ContextMenuPositionBlock block;
    public final byte kind;

    public ContextMenuPopupPositionProvider(ContextMenuPositionBlock block, byte kind) {
        this.block = block;
        this.kind = kind;
    }

    public long position() {
        return (Long) block.invoke();
    }
}
