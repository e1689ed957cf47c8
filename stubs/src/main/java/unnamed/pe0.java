// Stand-in for Compose UI DrawScope helpers: v = drawPath, g0 = drawRect.
package unnamed;

public final class pe0 {
    public static void v(r71 scope, e8 path, mp brush, float alpha, Object style, int defaults) {
    }

    public static void g0(r71 scope, mp brush, long topLeft, long size, float alpha, Object style, int blendMode, int defaults) {
    }
}
