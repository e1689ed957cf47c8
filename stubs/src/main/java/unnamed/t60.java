// Stand-in for Compose foundation draggable state; a.a = onDelta.
package unnamed;

import kotlin.jvm.functions.Function1;

public class t60 {
    public Delta a = new Delta();

    public static class Delta {
        public Function1 a;
    }
}
