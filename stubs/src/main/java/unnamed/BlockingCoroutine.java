// Stand-in for kotlinx.coroutines' thread state of runInterruptible: the job's cancellation
// interrupts the thread that runs the blocking call, and cleanup leaves that thread uninterrupted.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

public final class BlockingCoroutine implements Function1<Throwable, Unit> {
    // 0 working, 1 finished, 2 interrupting, 3 interrupted
    public static final long stateOffset;

    static {
        try {
            stateOffset = UnsafeHolder.unsafe.objectFieldOffset(BlockingCoroutine.class.getDeclaredField("state"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private volatile int state;
    private final Thread thread = Thread.currentThread();
    public DisposableHandle job;

    public static void throwStateError(int state) {
        throw new IllegalStateException("Illegal state " + state);
    }

    /** Completion handler of the job: interrupts the blocked thread once, while it works. */
    @Override
    public Unit invoke(Throwable cause) {
        while (state == 0) {
            if (UnsafeHolder.unsafe.compareAndSwapInt(this, stateOffset, 0, 2)) {
                thread.interrupt();
                state = 3;
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public void cleanup() {
        if (job != null) {
            job.dispose();
        }
        while (true) {
            int current = state;
            if (current == 0) {
                if (UnsafeHolder.unsafe.compareAndSwapInt(this, stateOffset, 0, 1)) {
                    return;
                }
            } else if (current == 3) {
                // Clears the interrupt that cancellation set.
                Thread.interrupted();
                return;
            } else if (current != 2) {
                throwStateError(current);
            }
        }
    }
}
