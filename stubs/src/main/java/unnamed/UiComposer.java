package unnamed;

/** The Composer under the renamed build's other name; the composer a host creates is this class. */
public final class UiComposer extends Composer {
    public UiComposer(ComposeHostView host) {
        super(host);
    }
}
