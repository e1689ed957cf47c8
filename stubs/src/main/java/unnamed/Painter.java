package unnamed;

/** Stand-in for Compose's Painter of a drawable resource: there is no art, only the resource id. */
public final class Painter {
    public final int resId;

    public Painter(int resId) {
        this.resId = resId;
    }
}
