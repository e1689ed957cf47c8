package unnamed;

/** Stand-in for Compose's RectangleShape. */
public final class RectangleShapeKt {
    /**
     * Here RectangleShape is a RoundedShape with radius 0, unlike Compose, whose RectangleShape is
     * its own Shape object.
     */
    public static final RoundedShape RECTANGLE_SHAPE = new RoundedShape(0f);

    private RectangleShapeKt() {
    }
}
