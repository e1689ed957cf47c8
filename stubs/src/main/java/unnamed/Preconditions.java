// Stand-in name for kotlin.ResultKt.throwOnFailure (rethrows the failure of a resumed result).
package unnamed;

import kotlin.ResultKt;

public final class Preconditions {
    private Preconditions() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
