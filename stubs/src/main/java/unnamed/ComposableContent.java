package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Stand-in for Compose's ComposableLambdaImpl: wraps a composable lambda of two, three or four
 * arguments (the composer is the one before the last) and runs it in a group of its key.
 */
public final class ComposableContent implements Function2, Function3, Function4, Composable {
    public final int key;
    public final Object block;

    /**
     * tracked is ignored here. Compose uses it so that readers of the lambda recompose when its
     * block changes.
     */
    public ComposableContent(int key, boolean tracked, Object block) {
        this.key = key;
        this.block = block;
    }

    /** rememberComposableLambda: the same wrapper for block at this place. */
    public static ComposableContent composableLambda(int key, Object block, Composer composer) {
        // Makes a new wrapper on every call, while Compose's rememberComposableLambda remembers
        // one per place and updates its block.
        return new ComposableContent(key, true, block);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Composer) composer).startGroup(key);
        Object result = ((Function2) block).invoke(composer, changed);
        ((Composer) composer).endGroup();
        return result;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ((Composer) composer).startGroup(key);
        Object result = ((Function3) block).invoke(scope, composer, changed);
        ((Composer) composer).endGroup();
        return result;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        ((Composer) composer).startGroup(key);
        Object result = ((Function4) block).invoke(scope, index, composer, changed);
        ((Composer) composer).endGroup();
        return result;
    }

    @Override
    public void compose(Composer composer) {
        if (block instanceof Composable) {
            composer.startGroup(key);
            ((Composable) block).compose(composer);
            composer.endGroup();
        } else {
            invoke(composer, 0);
        }
    }
}
