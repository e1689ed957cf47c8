/*
 * Read-only Map from String keys to JsonValue values over a backing map, serialized through
 * ReadOnlyStringMapSerializer. Reads, size, views and hashCode go straight to the backing map. Key
 * and value lookups first check the argument's type, so arguments of another type are reported
 * absent. Every mutating Map method throws UnsupportedOperationException, while the sets and
 * collection returned by entrySet, keySet and values are the backing map's own.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlinx.serialization.Serializable;

@Serializable(with = ReadOnlyStringMapSerializer.class)
public final class ReadOnlyStringMap extends JsonValue implements Map, KMappedMarker {
    /**
     * Companion instance shared by all maps of this type.
     */
    public static final ReadOnlyStringMapCompanion Companion = new ReadOnlyStringMapCompanion();
    public final Map backingMap;

    public ReadOnlyStringMap(Map backingMap) {
        super();
        this.backingMap = backingMap;
    }

    @Override
    public final void clear() {
        // Each mutator from here down throws, whatever its arguments and even when the map is
        // empty.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object compute(Object key, BiFunction remappingFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object computeIfAbsent(Object key, Function mappingFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object computeIfPresent(Object key, BiFunction remappingFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean containsKey(Object key) {
        boolean containsKey;
        // A non-String key is reported absent without asking the backing map.
        if (!(key instanceof String)) {
            containsKey = false;
        } else {
            containsKey = this.backingMap.containsKey(key);
        }
        return containsKey;
    }

    @Override
    public final boolean containsValue(Object value) {
        boolean containsValue;
        // Only JsonValue arguments are passed to the backing map; any other value is reported
        // absent.
        if (!(value instanceof JsonValue)) {
            containsValue = false;
        } else {
            containsValue = this.backingMap.containsValue(value);
        }
        return containsValue;
    }

    @Override
    public final Set entrySet() {
        return this.backingMap.entrySet();
    }

    @Override
    public final boolean equals(Object other) {
        // Equality is the backing map's equals against other, so the result depends on that map's
        // rules and not on other's wrapper.
        return Intrinsics.areEqual(this.backingMap, other);
    }

    @Override
    public final Object get(Object key) {
        Object entry;
        if (!(key instanceof String)) {
            entry = null;
        } else {
            // The cast requires every stored value to be a JsonValue; a missing key returns null.
            entry = (JsonValue) this.backingMap.get(key);
        }
        return entry;
    }

    @Override
    public final int hashCode() {
        // Delegating to the same map as equals keeps equal maps' hash codes equal.
        return this.backingMap.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.backingMap.isEmpty();
    }

    @Override
    public final Set keySet() {
        return this.backingMap.keySet();
    }

    @Override
    public final Object merge(Object key, Object value, BiFunction remappingFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object put(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void putAll(Map m) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object putIfAbsent(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean remove(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object remove(Object key) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object replace(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean replace(Object key, Object oldValue, Object newValue) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void replaceAll(BiFunction function) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return this.backingMap.size();
    }

    @Override
    public final String toString() {
        Set entrySet = this.backingMap.entrySet();
        FormatLambda formatter = new FormatLambda((byte) 28);
        // Entries are joined by "," with no spaces between "{" and "}", each entry formatted by
        // FormatLambda kind 28; an empty map gives "{}".
        return StdlibCalls.joinToString((Iterable) entrySet, ",", "{", "}", formatter, 24);
    }

    @Override
    public final Collection values() {
        return this.backingMap.values();
    }
}
