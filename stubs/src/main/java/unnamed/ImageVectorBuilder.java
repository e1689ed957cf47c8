package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Compose's ImageVector.Builder: collects the paths of a named icon. */
public final class ImageVectorBuilder {
    private final String name;
    private final ArrayList<Object> paths = new ArrayList<>();

    public ImageVectorBuilder(String name, float width, float height, float viewportWidth, float viewportHeight, long tint,
                              int blendMode, boolean autoMirror, int defaults) {
        // Keeps only the name; Compose also keeps size, viewport, tint and mirroring.
        this.name = name;
    }

    public static ImageVectorBuilder addPath(ImageVectorBuilder builder, List<Object> nodes, Object fill) {
        builder.paths.add(nodes);
        return builder;
    }

    public ImageVector build() {
        return new ImageVector(name, paths);
    }
}
