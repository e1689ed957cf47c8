// Calls into kotlinx.coroutines that Java can't make directly: launch with the default-argument mask
// of launch$default (a synthetic method javac can't see; a null context or start takes the
// default), and starting a block as a child of a given job on a given dispatcher.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /** launch(scope, context, start, block); a null context or start takes the default. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context, start == null ? CoroutineStart.DEFAULT : start, block);
    }

    /** Starts block as a child of parent on the given dispatcher. */
    public static Job startCoroutine(CoroutineContext dispatcher, Job parent, CoroutineStart start, Function2 block) {
        return BuildersKt.launch(GlobalScope.INSTANCE, dispatcher.plus(parent), start, block);
    }
}
