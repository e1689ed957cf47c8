package unnamed;

/** Stand-in for the library's view lambda group; only its kind is known. */
public final class ViewLambda {
    public final byte kind;

    public ViewLambda(byte kind) {
        this.kind = kind;
    }
}
