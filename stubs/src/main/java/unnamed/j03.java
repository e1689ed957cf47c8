// Stand-in name for kotlinx.serialization.UnknownFieldException (that class is final).
package unnamed;

import kotlinx.serialization.SerializationException;

public final class j03 extends SerializationException {
    public j03(int index) {
        super("An unknown field for index " + index);
    }
}
