// Stand-in name for kotlinx.serialization.KSerializer.
package unnamed;

import kotlinx.serialization.KSerializer;

public interface v51 extends KSerializer {
}
