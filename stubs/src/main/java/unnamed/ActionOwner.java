package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

// Stands in for the library owner of SuspendInvokeLambda's gate: a latch to wait on, and the key
// and value written back to its store.
public final class ActionOwner {
    private final Gate gate;

    public ActionOwner(Object key, Object value) {
        this.gate = new Gate(key, value);
    }

    public Gate gate() {
        return gate;
    }

    public static final class Gate {
        public final Object key;
        public final Object value;
        public final Map<Object, Object> store = new ConcurrentHashMap<>();
        private final CountDownLatch latch = new CountDownLatch(1);

        Gate(Object key, Object value) {
            this.key = key;
            this.value = value;
        }

        public void open() {
            latch.countDown();
        }

        public void await() throws InterruptedException {
            latch.await();
        }
    }
}
