// Stand-in name for kotlinx.coroutines.CompletableJob (JobFactory.supervisorJob()).
package unnamed;

import kotlinx.coroutines.CompletableJob;

public interface ParentJob extends CompletableJob {
}
