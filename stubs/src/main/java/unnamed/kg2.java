// Stand-in name for kotlinx.serialization.descriptors.SerialDescriptor.
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface kg2 extends SerialDescriptor {
}
