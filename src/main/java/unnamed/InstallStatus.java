package unnamed;

/** ResumableJob's name for DownloadStatus. */
public interface InstallStatus {
    DownloadStatus DOWNLOADING = DownloadStatus.DOWNLOADING;
}
