// Stand-in for Compose's PathBuilder under its R8 name (wraps PathBuilder; a = the nodes).
package unnamed;

import java.util.List;

public final class tt0 {
    public final PathBuilder builder = new PathBuilder();
    public final List a = builder.nodes;

    public tt0(byte unused) {
    }

    public tt0 k(float x, float y) {
        builder.moveTo(x, y);
        return this;
    }

    public tt0 i(float x, float y) {
        builder.lineTo(x, y);
        return this;
    }

    public tt0 j(float dx, float dy) {
        builder.lineToRelative(dx, dy);
        return this;
    }

    public tt0 h(float dx) {
        builder.horizontalLineToRelative(dx);
        return this;
    }

    public tt0 p(float dy) {
        builder.verticalLineToRelative(dy);
        return this;
    }

    public tt0 d(float x1, float y1, float x2, float y2, float x3, float y3) {
        builder.curveTo(x1, y1, x2, y2, x3, y3);
        return this;
    }

    public tt0 e(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
        return this;
    }

    public tt0 l(float x1, float y1, float x2, float y2) {
        builder.reflectiveCurveTo(x1, y1, x2, y2);
        return this;
    }

    public tt0 m(float dx1, float dy1, float dx2, float dy2) {
        builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
        return this;
    }

    public tt0 c() {
        builder.close();
        return this;
    }
}
