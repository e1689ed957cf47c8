/*
 * Immutable snapshot of one download's WorkInfo. id mirrors workId and tag mirrors packageName,
 * being set from the same arguments, so either name reads the same value. DownloadTracker.toUpdate
 * passes the source tag as the third argument, so title holds the source, or null.
 */
package unnamed;

import androidx.work.WorkInfo;

import java.util.UUID;

/**
 * One download's work info as AppBloc reads it: the package and source come from the work's tags,
 * the file path and error from its output, the progress (0..1) from its progress data.
 */
public final class DownloadUpdate {
    public final UUID workId;
    public final String packageName;
    public final String title;
    public final WorkInfo.State state;
    /**
     * Ranges from 0 to 1; DownloadTracker.toUpdate supplies the default when the work reports
     * none.
     */
    public final float progress;
    public final String filePath;
    public final String errorMessage;
    public final UUID id;
    public final String tag;

    public DownloadUpdate(UUID workId, String packageName, String title, WorkInfo.State state, float progress, String filePath, String errorMessage) {
        this.workId = workId;
        this.packageName = packageName;
        this.title = title;
        this.state = state;
        this.progress = progress;
        this.filePath = filePath;
        this.errorMessage = errorMessage;
        this.id = workId;
        this.tag = packageName;
    }

    @Override
    public String toString() {
        return "DownloadUpdate(workId=" + workId + ", packageName=" + packageName + ", title=" + title + ", state=" + state + ", progress=" + progress + ", filePath=" + filePath + ", errorMessage=" + errorMessage + ")";
    }
}
