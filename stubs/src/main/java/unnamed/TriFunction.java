// Stand-in for kotlin.jvm.functions.Function3 under a renamed build's name.
package unnamed;

import kotlin.jvm.functions.Function3;

public interface TriFunction extends Function3 {
}
