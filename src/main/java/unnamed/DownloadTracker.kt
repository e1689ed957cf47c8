/*
 * Wraps WorkManager for app downloads. enqueue builds a DownloadWorker request tagged with a
 * shared tag, the package and, if known, the source. It records the request id in tasks and queues
 * it as unique work that replaces an older one. downloadEvents watches all work under the shared
 * tag and maps each WorkInfo to a DownloadUpdate, reading the package and source back from the
 * tags. The concurrent maps and sets are shared with DownloadResetter and with the flow's onEach
 * stage, which may touch them from other threads.
 */
package unnamed

import android.content.Context
import android.util.Log
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.pelbetix.net.revancedmanager.data.manager.DownloadWorker
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Queues DownloadWorker as unique work "download_<package>" and reports every download's work
 * info as DownloadUpdates. The package and the source travel in the work's tags.
 */
class DownloadTracker(context: Context) {
    @JvmField val workManager: WorkManager = WorkManager.getInstance(context)

    /** The work id of the last download queued per package. */
    @JvmField val tasks = ConcurrentHashMap<String, UUID>()

    /** The last state seen per work id, kept by TaskContinuation stage 0 while the work is live. */
    @JvmField val states = ConcurrentHashMap<UUID, WorkInfo.State>()

    /** Work ids whose end AppBloc has handled, so a replayed end is handled once. */
    @JvmField val handledIds: ConcurrentHashMap.KeySetView<UUID, Boolean> = ConcurrentHashMap.newKeySet()

    /** Packages whose download the user asked for (as opposed to a replayed one). */
    @JvmField val requestedByUser: ConcurrentHashMap.KeySetView<String, Boolean> = ConcurrentHashMap.newKeySet()

    /**
     * Each change emits the whole list of tagged work, not a delta. TaskContinuation stage 0 runs
     * on every list before downstream collectors see it, and nothing runs until the flow is
     * collected.
     */
    @JvmField val downloadEvents: Flow<List<DownloadUpdate>> =
        workManager.getWorkInfosByTagFlow(TAG)
            .map { infos -> infos.map(::toUpdate) }
            .onEach(TaskContinuation(this, null, 0.toByte()) as suspend (List<DownloadUpdate>) -> Unit)

    /**
     * Queues the download of [app] from its download url, as unique work "download_<package>"; a
     * download already queued for the package is replaced.
     */
    fun enqueue(app: AppInfo): UUID {
        val request =
            OneTimeWorkRequestBuilder<DownloadWorker>()
                .setInputData(workDataOf("package_name" to app.packageName, "download_url" to app.downloadUrl, "app_name" to app.title))
                .addTag(TAG)
                .addTag(PACKAGE_TAG + app.packageName)
                .apply { if (app.source != null) addTag(SOURCE_TAG + app.source) }
                .build()
        // Recorded before enqueueUniqueWork, so tasks already names the new id when REPLACE
        // cancels the older work and its update arrives.
        tasks[app.packageName] = request.id
        Log.i("AppDownloadManager", "Enqueue unique work: download_${app.packageName} work=${request.id} url=${app.downloadUrl?.let(::formatUrl)}")
        // REPLACE cancels any unfinished work under the same name, so only the latest request per
        // package keeps running.
        workManager.enqueueUniqueWork("download_${app.packageName}", ExistingWorkPolicy.REPLACE, request)
        return request.id
    }

    /** Drops finished work from WorkManager's database, so an ended download is not replayed. */
    fun release() {
        // pruneWork removes every finished work record WorkManager holds, not only downloads.
        workManager.pruneWork()
    }

    private fun toUpdate(info: WorkInfo): DownloadUpdate {
        val output = info.outputData
        return DownloadUpdate(
            info.id,
            info.tags.firstOrNull { it.startsWith(PACKAGE_TAG) }?.removePrefix(PACKAGE_TAG) ?: "",
            info.tags.firstOrNull { it.startsWith(SOURCE_TAG) }?.removePrefix(SOURCE_TAG),
            info.state,
            info.progress.getFloat("progress", if (info.state == WorkInfo.State.SUCCEEDED) 1f else 0f),
            output.getString("file_path"),
            output.getString("error"),
        )
    }

    companion object {
        /**
         * The shared tag every download carries; getWorkInfosByTagFlow selects on it.
         */
        private const val TAG = "download"
        /**
         * Prefixed tag such as package:com.example.app; toUpdate strips the prefix to recover the
         * name.
         */
        private const val PACKAGE_TAG = "package:"
        private const val SOURCE_TAG = "source:"
    }
}
