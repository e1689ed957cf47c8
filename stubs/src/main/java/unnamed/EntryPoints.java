package unnamed;

/** Stands in for Hilt's EntryPoints.get: the entry point of a component holder's object graph. */
public final class EntryPoints {
    private EntryPoints() {
    }

    public static Object get(Object component, Class<?> entryPoint) {
        if (component instanceof ComponentManagerHolder) {
            return entryPoint.cast(((ComponentManagerHolder) component).generatedComponent());
        }
        throw new IllegalStateException("Given component holder " + component.getClass()
                + " does not implement GeneratedComponent or GeneratedComponentManager");
    }
}
