/*
 * A task queue kept as a chain of LockFreeSegment objects, with _cur$volatile pointing at the
 * segment in use and every operation delegating to it. When that segment refuses a request, the
 * caller moves _cur$volatile to next() with a compare-and-swap and retries there. Field access
 * goes through Unsafe using the offset resolved once in the static block.
 */
package unnamed;

import sun.misc.Unsafe;

public class LockFreeTaskQueue {

    public static final long curOffset;

    private volatile Object _cur$volatile = new LockFreeSegment(8, false);

    static {
        try {
            curOffset = UnsafeHolder.unsafe.objectFieldOffset(LockFreeTaskQueue.class.getDeclaredField("_cur$volatile"));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public final boolean addLast(Runnable element) {
        while (true) {
            Unsafe unsafe = UnsafeHolder.unsafe;
            LockFreeSegment localCur = (LockFreeSegment) unsafe.getObjectVolatile(this, curOffset);

            // Code 0 means the element was added and 1 means this segment cannot take it, so the
            // queue moves on. Code 2 ends with false, and any other code retries on the current
            // segment.
            switch (localCur.addLast(element)) {
                case 0:
                    return true;
                case 1:
                    // The segment is full or frozen: move on to the next one.
                    LockFreeSegment next = localCur.next();
                    // The swap is retried only while _cur$volatile still holds localCur; if
                    // another thread has already advanced it, the loop stops and the outer loop
                    // rereads the newer segment.
                    while (!UnsafeHolder.unsafe.compareAndSwapObject(this, curOffset, localCur, next)
                            && UnsafeHolder.unsafe.getObjectVolatile(this, curOffset) == localCur) {
                    }
                    break;
                case 2:
                    return false;
                default:
                    break;
            }
        }
    }

    public final void close() {
        while (true) {
            Unsafe unsafe = UnsafeHolder.unsafe;
            LockFreeSegment localCur = (LockFreeSegment) unsafe.getObjectVolatile(this, curOffset);
            // The current segment's close() closes it and reports true; a frozen one reports
            // false, so close advances to the next segment and tries there.
            if (localCur.close()) {
                return;
            }

            LockFreeSegment next = localCur.next();
            while (!UnsafeHolder.unsafe.compareAndSwapObject(this, curOffset, localCur, next)
                    && UnsafeHolder.unsafe.getObjectVolatile(this, curOffset) == localCur) {
            }
        }
    }

    public final int size() {
        LockFreeSegment localCur = (LockFreeSegment) UnsafeHolder.unsafe.getObjectVolatile(this, curOffset);
        Unsafe unsafe = UnsafeHolder.unsafe;
        long stateOffset = LockFreeSegment.stateOffset;
        long state = unsafe.getLongVolatile(localCur, stateOffset);

        // Only the current segment is read: the 30-bit field at bit 30 minus the low 30-bit field,
        // masked to 30 bits so wrapping still gives the count; e.g. 2 minus 1073741822 masks to 4.
        return 0x3fffffff & ((int) (1073741823L & state >> 30) - (int) (1073741823L & state));
    }

    public final Object removeFirstOrNull() {
        while (true) {
            Unsafe unsafe = UnsafeHolder.unsafe;
            LockFreeSegment localCur = (LockFreeSegment) unsafe.getObjectVolatile(this, curOffset);
            Object value = localCur.removeFirstOrNull();
            // Any other result, null included, is returned as is; only REMOVE_FROZEN advances and
            // retries.
            if (value != LockFreeSegment.REMOVE_FROZEN) {
                return value;
            }

            LockFreeSegment next = localCur.next();
            while (!UnsafeHolder.unsafe.compareAndSwapObject(this, curOffset, localCur, next)
                    && UnsafeHolder.unsafe.getObjectVolatile(this, curOffset) == localCur) {
            }
        }
    }

    /**
     * Rethrows any Throwable, checked or not, without wrapping; the return type only lets callers
     * write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
