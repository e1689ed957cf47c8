/*
 * Wraps an int whose 32 bits are read as an unsigned value for ordering and printing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UnsignedInt implements Comparable {
    public final int unsignedValue;

    @Override
    public final int compareTo(Object obj) {
        int otherValue = ((UnsignedInt) obj).unsignedValue;
        int signBit = Integer.MIN_VALUE;
        // Flipping the sign bit maps unsigned order onto signed order: -1, read as 4294967295,
        // becomes 2147483647 and so compares greater than 1.
        return Intrinsics.compare(this.unsignedValue ^ signBit, otherValue ^ signBit);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof UnsignedInt) {
            return this.unsignedValue == ((UnsignedInt) obj).unsignedValue;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.unsignedValue);
    }

    @Override
    public final String toString() {
        // Masking to a long prints the unsigned value, so -1 prints 4294967295.
        return String.valueOf(4294967295L & ((long) this.unsignedValue));
    }

    public UnsignedInt(int value) {
        this.unsignedValue = value;
    }
}
