// Stand-in names for kotlinx.coroutines' builders as the decompiled files call them: launch (four
// arguments) and launchDefault (launch$default) return the job as a ScaleJob; launch with a mask,
// uuidToString and startCoroutine go to CoroutineUtils. Files that import
// kotlinx.coroutines.BuildersKt keep the real one.
package unnamed;

import java.util.UUID;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class BuildersKt {
    public static ScaleJob launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block) {
        return new ScaleJobHandle(kotlinx.coroutines.BuildersKt.launch(scope, context, start, block));
    }

    public static ScaleJob launchDefault(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return new ScaleJobHandle(CoroutineUtils.launch(scope, context, start, block, mask));
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return CoroutineUtils.launch(scope, context, start, block, mask);
    }

    public static String uuidToString(UUID id) {
        return CoroutineUtils.idToString(id);
    }

    public static Job startCoroutine(CoroutineContext dispatcher, Job parent, CoroutineStart start, Function2 block) {
        return CoroutineUtils.startCoroutine(dispatcher, parent, start, block);
    }
}
