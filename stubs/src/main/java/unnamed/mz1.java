// Stand-in name for kotlinx.serialization's PluginGeneratedSerialDescriptor (l = addElement).
package unnamed;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class mz1 extends PluginGeneratedSerialDescriptor implements kg2 {
    public mz1(String serialName, kr0 generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }

    public final void l(String name, boolean isOptional) {
        addElement(name, isOptional);
    }
}
