// Stand-in name for kotlin.jvm.internal.FunctionBase: getTypeCode is its arity.
package unnamed;

import kotlin.jvm.internal.FunctionBase;

public interface TypeCodeProvider extends FunctionBase {
    int getTypeCode();

    @Override
    default int getArity() {
        return getTypeCode();
    }
}
