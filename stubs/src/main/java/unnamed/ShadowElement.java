package unnamed;

/** Stand-in for Compose's shadow(3.dp, shape) element: the view gets the elevation and the shape's corners. */
public final class ShadowElement extends Modifier {
    /**
     * Clip and both shadow colors are ignored here, unlike Compose's shadow, which uses them.
     */
    public ShadowElement(RoundedShape shape, boolean clip, long ambientColor, long spotColor) {
        super(p -> {
            p.corner = shape.radius;
            p.elevation = 3f;
        });
    }
}
