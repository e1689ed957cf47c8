// Stand-in for Compose's ComposableLambdaImpl under its R8 name (wraps the one ComposableContent).
package unnamed;

import kotlin.jvm.functions.Function4;

public final class jy implements Function4 {
    public final ComposableContent content;

    public jy(int key, boolean tracked, Object block) {
        this.content = new ComposableContent(key, tracked, block);
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        return content.invoke(scope, index, composer, changed);
    }
}
