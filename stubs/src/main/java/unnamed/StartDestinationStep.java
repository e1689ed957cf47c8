// Stand-in for navigation findStartDestination step: a graph's start destination, else null.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StartDestinationStep implements Function1 {
    public final byte kind;

    public StartDestinationStep(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object destination) {
        return destination instanceof NavGraph ? ((NavGraph) destination).startDestination : null;
    }
}
