/*
 * Gates android.util.Log output by a stored level. A message is written only when its priority
 * (debug 3, info 4, warning 5, error 6, matching Log's constants) is at or above that level.
 * getInstance lazily builds one shared instance at level 3 under a lock. The same object also acts
 * as an animation spec, whose delay is the level in milliseconds.
 */
package unnamed;

import android.util.Log;

public final class WorkLogger implements VectorizedDurationBasedAnimationSpec {
    public static final Object lock = new Object();
    public static volatile WorkLogger instance = null;
    public final byte level;

    public WorkLogger(int logLevel) {
        level = (byte) logLevel;
    }

    public static WorkLogger getInstance() {
        synchronized (lock) {
            // The null check runs under the lock, so concurrent first calls create a single
            // instance; the volatile field makes it visible to other threads.
            if (instance == null) {
                instance = new WorkLogger(3);
            }
            return instance;
        }
    }

    /**
     * Names of 20 or more characters are cut to 20, so a tag holds at most 23. Example:
     * "ConstraintTrackingWorker" gives "WM-ConstraintTrackingWo".
     */
    public static String createTag(String componentName) {
        int length = componentName.length();
        StringBuilder sb = new StringBuilder(23);
        sb.append("WM-");
        if (length >= 20) {
            componentName = componentName.substring(0, 20);
        }
        sb.append(componentName);
        return sb.toString();
    }


    @Override
    public final int getDurationMillis() {
        return 0;
    }

    @Override
    public final int getDelayMillis() {
        return level;
    }
    public final void debug(String tag, String message) {
        // At the default level 3 every method logs; at level 5 only the warning and error methods
        // do.
        if (level <= 3) {
            Log.d(tag, message);
        }
    }

    public final void info(String tag, String message) {
        if (level <= 4) {
            Log.i(tag, message);
        }
    }

    public final void warning(String tag, String message) {
        if (level <= 5) {
            Log.w(tag, message);
        }
    }
    public final void error(String tag, String message) {
        if (level <= 6) {
            Log.e(tag, message);
        }
    }

    public final void warningWithCause(String tag, String message, Exception cause) {
        if (level <= 5) {
            Log.w(tag, message, cause);
        }
    }
    public final void errorWithCause(String tag, String message, Throwable cause) {
        if (level <= 6) {
            Log.e(tag, message, cause);
        }
    }



    @Override
    public final AnimationVector getVelocityFromNanos(long timeNanos, AnimationVector first, AnimationVector second, AnimationVector third) {
        return third;
    }

    // Returns the first value until the level, taken as milliseconds, has passed, then the second
    @Override
    public final AnimationVector getValueFromNanos(long timeNanos, AnimationVector first, AnimationVector second, AnimationVector third) {
        // Example: at level 3 the first vector is returned below 3,000,000 ns and the second from
        // then on.
        if (timeNanos < ((level * 1000000L))) {
            return first;
        }
        return second;
    }



}
