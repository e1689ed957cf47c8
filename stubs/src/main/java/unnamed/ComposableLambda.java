// Stand-in for Compose's ComposableLambdaImpl under a renamed build's name (wraps the one ComposableContent).
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ComposableLambda implements Function3, Function4 {
    public final ComposableContent content;

    public ComposableLambda(int key, boolean tracked, Object block) {
        this.content = new ComposableContent(key, tracked, block);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return content.invoke(scope, composer, changed);
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        return content.invoke(scope, index, composer, changed);
    }
}
