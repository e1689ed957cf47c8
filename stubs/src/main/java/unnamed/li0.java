// Stand-in for kotlin.enums.EnumEntries under its R8 name: the constants of an enum as a list.
package unnamed;

import java.util.AbstractList;

public final class li0 extends AbstractList {
    private final Object[] constants;

    public li0(Object[] constants) {
        this.constants = constants;
    }

    @Override
    public Object get(int index) {
        return constants[index];
    }

    @Override
    public int size() {
        return constants.length;
    }
}
