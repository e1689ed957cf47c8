// Stand-in for Compose UI DrawScope helpers: drawPath and drawRect with their default masks.
package unnamed;

/**
 * Both draw nothing here, unlike Compose's DrawScope, which paints the path or rectangle.
 */
public final class DrawScopes {
    public static void drawPath(ContentDrawContext scope, Path path, Brush brush, float alpha, Object style, int defaults) {
    }

    public static void drawRect(ContentDrawContext scope, Brush brush, long topLeft, long size, float alpha, Object style, int blendMode, int defaults) {
    }
}
