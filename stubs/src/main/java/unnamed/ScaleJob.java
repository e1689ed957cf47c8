// Stand-in name for kotlinx.coroutines.Job (what BuildersKt.launch returns to MotionDurationScaleImpl).
package unnamed;

import kotlinx.coroutines.Job;

public interface ScaleJob extends Job {
}
