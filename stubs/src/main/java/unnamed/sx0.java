// Stand-in for Compose's ImageVector.Builder under its R8 name (wraps ImageVectorBuilder; a = addPath, b = build).
package unnamed;

import java.util.List;

public final class sx0 {
    public final ImageVectorBuilder builder;

    public sx0(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode,
               boolean autoMirror, int defaults) {
        this.builder = new ImageVectorBuilder(name, width, height, viewportWidth, viewportHeight, tint, blendMode, autoMirror, defaults);
    }

    public static sx0 a(sx0 builder, List nodes, Object fill) {
        ImageVectorBuilder.addPath(builder.builder, nodes, fill);
        return builder;
    }

    public tx0 b() {
        return new tx0(builder.build());
    }
}
