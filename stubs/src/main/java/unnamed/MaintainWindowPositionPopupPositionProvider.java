package unnamed;

/** Stand-in for Compose's MaintainWindowPositionPopupPositionProvider: keeps the last position while none is given. */
public final class MaintainWindowPositionPopupPositionProvider {
    public final ContextMenuPopupPositionProvider provider;
    private Long last;

    public MaintainWindowPositionPopupPositionProvider(ContextMenuPopupPositionProvider provider) {
        this.provider = provider;
    }

    public long position() {
        try {
            last = provider.position();
        } catch (RuntimeException noAnchor) {
            if (last == null) {
                throw noAnchor;
            }
        }
        return last;
    }
}
