/*
 * Base for suspend lambdas that reports a fixed arity. When it has no completion continuation, it
 * renders itself through Reflection.renderLambdaToString. The arity is stored as a byte and
 * widened back to int by getArity.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public abstract class TypedByteValue extends ContinuationImpl implements FunctionBase {
    public final byte arity;

    public TypedByteValue(int arity, Continuation continuation) {
        super(continuation);
        this.arity = (byte) arity;
    }

    @Override
    public final int getArity() {
        return this.arity;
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
