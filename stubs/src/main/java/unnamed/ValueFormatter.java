// Stand-in name for kotlin.jvm.internal.Reflection.renderLambdaToString.
package unnamed;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public final class ValueFormatter {
    public static String format(FunctionBase lambda) {
        return Reflection.renderLambdaToString(lambda);
    }
}
