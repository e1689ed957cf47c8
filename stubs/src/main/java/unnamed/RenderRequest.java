package unnamed;

/** Stand-in for the library's render request: the data to paint. */
public final class RenderRequest {
    public final Object data;

    public RenderRequest(Object data) {
        this.data = data;
    }
}
