/*
 * Downloads one app's APK as WorkManager work, reading the package name, URL and optional display
 * name from the input data and returning either the finished file's path or an error message.
 * doWork checks the input, creates the notification channel, tries to run as a foreground service
 * and then hands off to performDownload, which hands the transfer to the injected downloader on
 * the IO dispatcher. Bytes go to a part file with a metadata file beside it, so retried runs can
 * resume; only a complete transfer is renamed to the final APK. Every notification for a package
 * uses the package name's hash code as its id.
 */
package com.pelbetix.net.revancedmanager.data.manager

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.pelbetix.net.revancedmanager.MainActivity
import com.pelbetix.net.revancedmanager.R
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.Downloader
import unnamed.PartialDownload
import unnamed.formatBytes
import unnamed.formatUrl
import unnamed.formatWorkId

/**
 * The worker passes itself to downloader.download, so that call can use members such as
 * notificationManager, buildNotification and the work id.
 */
class DownloadWorker(
    context: Context,
    workerParams: WorkerParameters,
    internal val downloader: Downloader,
) : CoroutineWorker(context, workerParams) {
    companion object {
        private const val CHANNEL_ID = "download_channel"
    }

    /**
     * Looked up once and used both for creating the channel and for cancelling the progress
     * notification when the worker was not promoted.
     */
    internal val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager

    override suspend fun doWork(): Result {
        val input = inputData
        val packageName =
            input.getString("package_name") ?: return createFailureResult(
                "package_name",
                "Missing package name",
            )
        val downloadUrl =
            input.getString("download_url") ?: return createFailureResult(
                "download_url",
                "Missing download URL",
            )
        // With no app name, the package name becomes the notification title.
        val appName = input.getString("app_name") ?: packageName

        createNotificationChannel()

        // Best-effort: if the worker can't be promoted to the foreground, the download
        // still runs as ordinary background work.
        var promoted = true
        try {
            // The promoted flag set here decides whether the finally block below has to clear the
            // notification itself.
            setForeground(createForegroundInfo(packageName, appName))
        } catch (e: Exception) {
            android.util.Log.w(
                "DownloadWorker",
                "Could not promote download to foreground: $packageName",
                e,
            )
            promoted = false
        }

        try {
            return performDownload(packageName, downloadUrl, appName)
        } finally {
            // Without a foreground service nobody removes the progress notification for us.
            if (!promoted) {
                // Same id as the ForegroundInfo, so this removes the notification posted for this
                // package.
                notificationManager.cancel(packageName.hashCode())
            }
        }
    }

    /**
     * Notification shown while the download runs in the foreground.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        // Has the same fallbacks as doWork, but a missing package name yields an empty string here
        // rather than a failure.
        val packageName = inputData.getString("package_name") ?: ""
        val appName = inputData.getString("app_name") ?: packageName

        createNotificationChannel()

        return createForegroundInfo(packageName, appName)
    }

    internal fun buildNotification(
        title: String,
        progress: Int,
    ): android.app.Notification {
        val ctx = applicationContext
        val cancelText = ctx.getString(R.string.cancel)
        // A progress of 0 shows an indeterminate bar, while for example 42 shows a determinate bar
        // at 42 of 100. Tapping the notification reopens MainActivity, and the cancel action uses
        // WorkManager's cancel intent for this work's id, which stops the coroutine and keeps the
        // part file for resuming.
        return NotificationCompat.Builder(ctx, CHANNEL_ID)
            .setContentTitle(title)
            .setContentText(ctx.getString(R.string.download_notification_text, progress))
            .setSmallIcon(android.R.drawable.stat_sys_download)
            .setOngoing(true)
            .setSilent(true)
            .setProgress(100, progress, progress == 0)
            .setGroup("DOWNLOAD_GROUP")
            .setContentIntent(
                PendingIntent.getActivity(
                    ctx,
                    0,
                    Intent(ctx, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                ),
            ).addAction(
                0,
                cancelText,
                WorkManager
                    .getInstance(ctx)
                    .createCancelPendingIntent(id),
            ).build()
    }

    /**
     * Builds the notification passed to [setForeground]. On Android 10+ (API 29)
     * the foreground service type is `dataSync`.
     */
    private fun createForegroundInfo(
        packageName: String,
        appName: String,
    ): ForegroundInfo {
        val notification = buildNotification(appName, 0)
        return if (Build.VERSION.SDK_INT >= 29) {
            ForegroundInfo(
                packageName.hashCode(),
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC,
            )
        } else {
            // Before API 29 the type argument is 0, meaning no foreground service type is
            // declared.
            ForegroundInfo(packageName.hashCode(), notification, 0)
        }
    }

    /**
     * Called before every notification is built; creating a channel whose id already exists only
     * updates its name and description. Low importance and a null sound keep the progress updates
     * quiet.
     */
    private fun createNotificationChannel() {
        val channel =
            NotificationChannel(
                CHANNEL_ID,
                applicationContext.getString(R.string.download_notification_channel_name),
                NotificationManager.IMPORTANCE_LOW,
            ).apply {
                description =
                    applicationContext.getString(R.string.download_notification_channel_description)
                setSound(null, null)
            }
        notificationManager.createNotificationChannel(channel)
    }

    private fun createFailureResult(
        key: String,
        message: String,
    ): Result {
        Log.e(
            "DownloadWorker",
            "Download work ${formatWorkId(id)} has no \"$key\" in its input data — $message",
        )
        // Every failure in this worker puts its message under the same "error" key, so callers
        // read one key whatever the cause.
        return Result.failure(
            workDataOf(
                "error" to message,
            ),
        )
    }

    private suspend fun performDownload(
        packageName: String,
        downloadUrl: String,
        appName: String,
    ): Result {
        // getExternalFilesDir returns null when shared storage is not available, which ends the
        // work without any retry.
        val externalDir =
            applicationContext
                .getExternalFilesDir(null)
                ?.let { File(it, "downloads") }
        if (externalDir == null) {
            Log.e(
                "DownloadWorker",
                "External storage unavailable for $packageName — cannot download",
            )
            return Result.failure(workDataOf("error" to "External storage unavailable"))
        }
        if(!externalDir.exists()) {
            if(!externalDir.mkdirs()) {
                Log.e("DownloadWorker", "Could not create download directory: ${externalDir.absolutePath}")
                return Result.failure(workDataOf("error" to "Cannot create download directory"))
            }
        }

        // The final APK, the part file and the meta file all share the package name as prefix
        // inside the same directory.
        val file = File(externalDir, "$packageName.apk")

        // The partial file and its metadata let a later attempt resume the transfer.
        val partFile = File(externalDir, "$packageName.apk.part")
        val partial = PartialDownload(
            partFile,
            File(externalDir, "$packageName.apk.part.meta"),
        )

        // File.length() is 0 when no part file exists yet, so a fresh download starts at 0. The
        // value is compared later to tell whether this attempt added bytes.
        val resumeFrom = partFile.length()

        try {
            val attempt = runAttemptCount + 1
            Log.i(
                "DownloadWorker",
                "Starting download: $appName ($packageName) attempt $attempt work=${formatWorkId(id)}" +
                    " url=${formatUrl(downloadUrl)} partial=${formatBytes(resumeFrom)}" +
                    " freeSpace=${formatBytes(externalDir.usableSpace)}",
            )
            val stats =
                withContext(Dispatchers.IO) {
                    // Runs on the IO dispatcher. Every progress report posts a new notification
                    // under the package's id and sets the work's progress data.
                    downloader.download(this@DownloadWorker, downloadUrl, partial)
                }
            val absolutePath = file.absolutePath
            Log.i(
                "DownloadWorker",
                "Download completed: $appName -> $absolutePath bytes=${stats.downloadedBytes}" +
                    " resumedFrom=${stats.startOffset} size=${stats.completedBytes} expected=${stats.totalBytes}" +
                    " elapsed=${stats.elapsedMs}ms throughput=${stats.throughput()}",
            )
            // The length check runs only when a positive total is known. Example: 900 of 1000
            // bytes throws and keeps the part file, so the IOException branch retries; 1100 of
            // 1000 discards it first.
            if (stats.totalBytes > 0L && stats.completedBytes != stats.totalBytes) {
                // More bytes than expected can't be resumed; start over next time.
                if (stats.completedBytes > stats.totalBytes) {
                    partial.discard()
                }
                throw IOException(
                    "Download length mismatch for $packageName: have ${stats.completedBytes} of ${stats.totalBytes} bytes",
                )
            }
            // Clears any older APK at the target path before the rename moves the completed part
            // file there.
            file.delete()
            if (!partial.partFile.renameTo(file)) {
                throw IOException("Could not move ${partial.partFile.name} into place")
            }
            // Once the rename succeeds, the metadata is no longer needed for resuming.
            partial.metaFile.delete()
            return Result.success(workDataOf("file_path" to file.absolutePath))
        } catch (e: CancellationException) {
            Log.i(
                "DownloadWorker",
                "Download stopped: $appName (kept ${formatBytes(partial.partFile.length())} to resume)",
            )
            throw e
        } catch (e: java.io.IOException) {
            // Transfer interrupted; allow more attempts while each one makes progress.
            val madeProgress = partial.partFile.length() > resumeFrom
            // The limit is worked out again on each attempt from runAttemptCount, which starts at
            // 0. With no progress, attempts 1 and 2 retry and attempt 3 fails. If an attempt made
            // progress, retries continue up to attempt 10. A stalled attempt after attempt 3 fails
            // at once.
            val maxAttempts = if (madeProgress) 10 else 3
            return if (runAttemptCount < maxAttempts - 1) {
                Log.w(
                    "DownloadWorker",
                    "Download interrupted, will resume: $appName at ${formatBytes(partial.partFile.length())}" +
                        " (progress this attempt: $madeProgress)",
                    e,
                )
                Result.retry()
            } else {
                // Once retries run out, the partial data is dropped so a new request starts from
                // zero.
                partial.discard()
                Log.e("DownloadWorker", "Download failed after ${runAttemptCount + 1} attempts: $appName", e)
                // Falls back to a generic message when the exception has none.
                val errorMessage = e.message ?: "Download failed"
                Result.failure(workDataOf("error" to errorMessage))
            }
        } catch (e: Exception) {
            // Errors that are neither cancellation nor I/O fail right away without a retry and do
            // not keep partial data.
            partial.discard()
            Log.e("DownloadWorker", "Download failed: $appName", e)
            val errorMessage = e.message ?: "Download failed"
            return Result.failure(
                workDataOf("error" to errorMessage),
            )
        }
    }
}
