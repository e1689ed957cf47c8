// Stand-in for Compose foundation draggable state; dragScope.onDelta takes each delta.
package unnamed;

import kotlin.jvm.functions.Function1;

public class DraggableState {
    public DragScope dragScope = new DragScope();

    public static class DragScope {
        public Function1 onDelta;
    }
}
