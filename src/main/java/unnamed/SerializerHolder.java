package unnamed;

public final class SerializerHolder {
    /**
     * Always returns the one shared registry instance and keeps no state of its own.
     */
    public final Serializer serializer() {
        return SerializerRegistry.instance;
    }
}
