/*
 * A holder for the task and its current job, read by TaskContinuation and FetchUpdates.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function2;

/**
 * A single-flight task: each run (TaskContinuation case 1) takes the previous job out of jobRef,
 * which FetchUpdates case 2 cancels before running task (a suspend block on the scope).
 */
public final class TaskHolder {
    /**
     * A raw AtomicReference that starts as null, so the first run has no job to cancel.
     */
    public final AtomicReference jobRef = new AtomicReference();
    public final Function2 task;

    public TaskHolder(Function2 task) {
        this.task = task;
    }
}
