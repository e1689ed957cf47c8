package unnamed;

/** Stand-in for the library's painter result: what a request was turned into. */
public final class PainterResult {
    public final RenderRequest request;

    public PainterResult(RenderRequest request) {
        this.request = request;
    }
}
