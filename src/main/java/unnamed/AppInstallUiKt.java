/*
 * Holds the shared composable content for the root surface and a helper that runs a suspending
 * block on the calling thread.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/** Composable singletons of the app screen. */
public final class AppInstallUiKt {
    /** Content of the root surface: the app screen (ComposeSlotLambda kind 15). */
    public static final ComposableContent defaultBorder = new ComposableContent(-1707358531, false, new ComposeSlotLambda((byte) 15));

    public static Object runBlocking(CoroutineContext context, Function2 block) throws InterruptedException {
        // Blocks the caller until the block and its child coroutines finish and returns the
        // block's result; an interrupt throws InterruptedException.
        return BuildersKt.runBlocking(context, block);
    }
}
