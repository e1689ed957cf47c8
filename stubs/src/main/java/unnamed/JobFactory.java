// Stand-in name for kotlinx.coroutines' SupervisorJob().
package unnamed;

import kotlinx.coroutines.SupervisorKt;

public final class JobFactory {
    public static ParentJob supervisorJob() {
        return new ParentJobHandle(SupervisorKt.SupervisorJob(null));
    }
}
