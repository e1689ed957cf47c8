package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public abstract class TypedByteValue extends ContinuationImpl implements FunctionBase {
    public final byte typeCode;

    public TypedByteValue(int i, Continuation continuation) {
        super(continuation);
        // Narrowed to a byte, so codes outside -128..127 wrap (e.g. 300 becomes 44).
        this.typeCode = (byte) i;
    }

    @Override
    public final int getArity() {
        return this.typeCode;
    }

    @Override
    public final String toString() {
        // With no completion, formatting goes to Reflection.renderLambdaToString instead of the base.
        if (getCompletion() == null) {
            return Reflection.renderLambdaToString(this);
        }
        return super.toString();
    }
}
