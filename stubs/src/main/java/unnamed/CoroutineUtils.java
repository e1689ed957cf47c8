// Stand-in names for kotlinx.coroutines calls the decompiled files make: launch$default (synthetic,
// not callable from Java; a null context or start takes the default), flowOn, and a work id's text.
package unnamed;

import java.util.UUID;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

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

    public static Flow flowOn(Flow flow, CoroutineContext context) {
        return FlowKt.flowOn(flow, context);
    }

    public static String idToString(UUID id) {
        return id.toString();
    }
}
