// Stand-in for kotlinx.serialization's PrimitiveArrayBuilder: a growable primitive array that a
// serializer fills and then builds.
package unnamed;

public abstract class PrimitiveArrayBuilder {
    public abstract int getSize();

    public abstract Object build();

    public abstract void ensureCapacity(int capacity);
}
