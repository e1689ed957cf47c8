/*
 * Static throw helpers for branches and checks that must not pass; none of them ever returns
 * normally, since fail() and fail(String) just forward to the matching throwIllegalState overload.
 * invoke logs the permission answer it receives and returns Unit, whatever kind holds.
 */
package unnamed;

import android.util.Log;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The throw helpers of exhaustive branches and checks, and (kind 26) MainActivity's callback for
 * the notification-permission answer.
 */
public final class ContinuationIllegalStateException implements Function1 {
    public final byte kind;

    public ContinuationIllegalStateException(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object granted) {
        Log.i("MainActivity", "Notification permission granted: " + granted);
        return Unit.INSTANCE;
    }

    /** A branch that no known subtype reaches. */
    public static void throwIllegalState() {
        // Thrown where every branch of an exhaustive choice has been handled and control still
        // arrives.
        throw new NoWhenBranchMatchedException();
    }

    public static void fail() {
        throwIllegalState();
    }

    public static void fail(String message) {
        throwIllegalState(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
