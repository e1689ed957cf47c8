// Stand-in for two Boolean states deciding whether an indicator is drawn.
package unnamed;

import kotlin.jvm.functions.Function0;

public class va1 {
    public Function0 s;
    public Function0 t;
}
