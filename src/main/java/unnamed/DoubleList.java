/*
 * Growable buffer of doubles used as a primitive array builder. build returns a copy trimmed to
 * the current size.
 */
package unnamed;

import java.util.Arrays;

public final class DoubleList extends PrimitiveArrayBuilder {
    public double[] buffer;
    public int size;

    public DoubleList(double[] bufferWithData) {
        this.buffer = bufferWithData;
        this.size = bufferWithData.length;
        // Starts with the given array's contents and grows to at least 10 slots.
        ensureCapacity(10);
    }

    public final void append(double value) {
        ensureCapacity(this.size + 1);
        this.buffer[this.size++] = value;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Object build() {
        double[] values = this.buffer;
        int count = this.size;
        return Arrays.copyOf(values, count);
    }

    @Override
    public final void ensureCapacity(int capacity) {
        double[] values = this.buffer;
        if (values.length < capacity) {
            // Growth at least doubles the buffer. With a length of 10, a request for 11 grows it
            // to 20, while a request for 50 grows it straight to 50.
            int length = values.length * 2;
            if (capacity < length) {
                capacity = length;
            }
            this.buffer = Arrays.copyOf(values, capacity);
        }
    }
}
