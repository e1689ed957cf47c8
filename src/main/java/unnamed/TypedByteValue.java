package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class TypedByteValue extends ContinuationImpl implements TypeCodeProvider {
    public final byte typeCode;

    public TypedByteValue(int i, Continuation continuation) {
        super(continuation);
        // Narrowed to a byte, so codes outside -128..127 wrap (e.g. 300 becomes 44).
        this.typeCode = (byte) i;
    }

    @Override
    public final int getTypeCode() {
        return this.typeCode;
    }

    @Override
    public final String toString() {
        // With no completion, formatting goes to ValueFormatter instead of the base.
        if (getCompletion() == null) {
            return ValueFormatter.format(this);
        }
        return super.toString();
    }
}
