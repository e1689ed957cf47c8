// Stand-in for kotlinx.coroutines' LockFreeTaskQueueCore: one ring-buffer segment of a
// LockFreeTaskQueue. The state word packs head (bits 0-29), tail (bits 30-59), FROZEN (bit 60) and
// CLOSED (bit 61); LockFreeTaskQueue reads it through stateOffset. A full segment freezes, and
// next() hands its remaining items on to a segment twice as large. The segment's own methods are
// synchronized; LockFreeTaskQueue swaps segments lock-free.
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class LockFreeSegment {
    public static final int ADD_SUCCESS = 0;
    public static final int ADD_FROZEN = 1;
    public static final int ADD_CLOSED = 2;
    public static final Object REMOVE_FROZEN = new Object();
    public static final long stateOffset;

    static final long MASK = 0x3fffffffL;
    static final long FROZEN = 1L << 60;
    static final long CLOSED = 1L << 61;

    public final int capacity;
    public final boolean singleConsumer;
    private final AtomicReferenceArray array;
    private volatile long _state;
    private LockFreeSegment nextSegment;

    static {
        try {
            stateOffset = UnsafeHolder.unsafe.objectFieldOffset(LockFreeSegment.class.getDeclaredField("_state"));
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }

    public LockFreeSegment(int capacity, boolean singleConsumer) {
        this.capacity = capacity;
        this.singleConsumer = singleConsumer;
        this.array = new AtomicReferenceArray(capacity);
    }

    private static long head(long state) {
        return state & MASK;
    }

    private static long tail(long state) {
        return (state >> 30) & MASK;
    }

    private static long withHeadTail(long state, long head, long tail) {
        return (state & (FROZEN | CLOSED)) | (tail & MASK) << 30 | (head & MASK);
    }

    /** Returns ADD_SUCCESS, ADD_FROZEN (this segment takes no more: move to next()) or ADD_CLOSED. */
    public synchronized int addLast(Object element) {
        long state = _state;
        if ((state & CLOSED) != 0) {
            return ADD_CLOSED;
        }
        if ((state & FROZEN) != 0) {
            return ADD_FROZEN;
        }
        long head = head(state);
        long tail = tail(state);
        if (((tail - head) & MASK) >= capacity) {
            // Freezes here, while kotlinx's addLast only reports ADD_FROZEN and leaves freezing to
            // next().
            _state = state | FROZEN;
            return ADD_FROZEN;
        }
        array.set((int) (tail % capacity), element);
        _state = withHeadTail(state, head, tail + 1);
        return ADD_SUCCESS;
    }

    /** Returns the first element, null when empty, or REMOVE_FROZEN once this segment is frozen. */
    public synchronized Object removeFirstOrNull() {
        long state = _state;
        if ((state & FROZEN) != 0) {
            return REMOVE_FROZEN;
        }
        long head = head(state);
        if (head == tail(state)) {
            return null;
        }
        int index = (int) (head % capacity);
        Object element = array.get(index);
        array.set(index, null);
        _state = withHeadTail(state, head + 1, tail(state));
        return element;
    }

    /** Closes this segment to adds (LockFreeTaskQueue.close calls it until it holds): true when it is closed now, false when it is frozen instead. */
    public synchronized boolean close() {
        long state = _state;
        if ((state & CLOSED) != 0) {
            return true;
        }
        if ((state & FROZEN) != 0) {
            return false;
        }
        _state = state | CLOSED;
        return true;
    }

    /** Freezes this segment and returns the segment that holds its remaining elements. */
    public synchronized LockFreeSegment next() {
        long state = _state | FROZEN;
        _state = state;
        if (nextSegment == null) {
            long head = head(state);
            long tail = tail(state);
            long size = (tail - head) & MASK;
            // Keeps the capacity when the segment is not full; kotlinx always doubles it for the
            // next segment.
            LockFreeSegment next = new LockFreeSegment(size >= capacity ? capacity * 2 : capacity, singleConsumer);
            for (int j = 0; j < size; j++) {
                next.array.set(j, array.get((int) (((head + j) & MASK) % capacity)));
            }
            next._state = (state & CLOSED) | (size << 30);
            nextSegment = next;
        }
        return nextSegment;
    }
}
