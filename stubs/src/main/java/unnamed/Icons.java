package unnamed;

/** Stands in for a library class whose static initialisation MainActivity touches; only the value it reads. */
public final class Icons {
    public static final int DEFAULT_VALUE = 0;

    private Icons() {
    }
}
