package unnamed;

/** Stands in for Hilt's GeneratedComponentManager: the holder of an object graph. */
public interface ComponentManagerHolder {
    Object generatedComponent();
}
