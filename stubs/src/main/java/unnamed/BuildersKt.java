// Stand-in names for kotlinx.coroutines' launch (four arguments) and launch$default (the mask
// form, through CoroutineUtils.launch), returning the job as a ScaleJob. Files that import
// kotlinx.coroutines.BuildersKt keep the real one.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class BuildersKt {
    public static ScaleJob launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block) {
        return new ScaleJobHandle(kotlinx.coroutines.BuildersKt.launch(scope, context, start, block));
    }

    public static ScaleJob launchDefault(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return new ScaleJobHandle(CoroutineUtils.launch(scope, context, start, block, mask));
    }
}
