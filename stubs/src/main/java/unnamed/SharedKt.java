package unnamed;

/** Stand-in for Compose's RectangleShape under the renamed build's name. */
public final class SharedKt {
    public static final RoundedShape RECTANGLE_SHAPE = new RoundedShape(0f);

    private SharedKt() {
    }
}
