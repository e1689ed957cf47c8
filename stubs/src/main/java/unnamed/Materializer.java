package unnamed;

/** Stand-in for Compose's modifier materialisation: the modifiers here need none. */
public final class Materializer {
    private Materializer() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        // Returns the chain as given, while Compose's materialize replaces composed modifiers with
        // what their factories build.
        return modifier;
    }
}
