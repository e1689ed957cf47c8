package unnamed;

import java.util.List;

/** Stand-in for Compose's ImageVector: its name and paths are kept, but an icon shows as a plain placeholder. */
public final class ImageVector {
    public final String name;
    public final List<Object> paths;

    public ImageVector(String name, List<Object> paths) {
        this.name = name;
        this.paths = paths;
    }
}
