// Stand-in name for the kotlinx.coroutines StateFlow of the animation scale.
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

public interface FloatState extends StateFlow {
}
