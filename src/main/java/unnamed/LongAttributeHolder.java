/*
 * Mutable holder for a single long value, lastModified, with no behaviour.
 */
package unnamed;

public final class LongAttributeHolder {
    public long lastModified;
}
