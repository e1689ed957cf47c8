/*
 * Downloads one package's file over HTTP into a partial file, appending to it when the server
 * honours the range request and rewriting it from zero otherwise. invoke launches the
 * ResponseFetcher's reload and a ReloadTask watchdog as sibling coroutines, then waits on fetch,
 * checks the status and Content-Range against saved metadata, and streams the body while posting
 * worker progress and a notification. Every written chunk refreshes a timestamp shared with the
 * watchdog. If the watchdog's flag is set when an IOException surfaces, the error is reported as a
 * stall. Both helper coroutines are cancelled on every exit path.
 */
package unnamed

import android.util.Log
import androidx.work.workDataOf
import com.pelbetix.net.revancedmanager.data.manager.DownloadWorker
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import okhttp3.Request

/** Streams the response body to the output file, resuming at [resumeOffset] when possible. */
internal class ContentDownloadCoroutine(
    private val worker: DownloadWorker,
    private val request: Request,
    private val packageName: String,
    private val resumeOffset: Long,
    private val partial: PartialDownload,
    private val cacheTag: String,
    private val notificationTitle: String
) {
    suspend operator fun invoke(scope: CoroutineScope): ContentDownloadResult {
        val session = ResponseFetcher(worker.downloader, request)
        val fetcher = scope.launch { session.reload() }
        val startedAt = System.currentTimeMillis()
        // Seeded with the start time so the idle interval is measured from the call itself even
        // before the first byte arrives.
        val lastActivity = AtomicLong(startedAt)
        val reloadRequested = AtomicBoolean(false)
        val watchdog = scope.launch {
            ReloadTask.watch(lastActivity, reloadRequested, session)
        }
        try {
            session.fetch().use { response ->
                val headers = response.headers
                val body = response.body
                val code = response.code
                val requestedStart = resumeOffset
                val contentLength = body.contentLength()
                val contentRange = headers.get("Content-Range") ?: "-"
                val contentType = headers.get("Content-Type") ?: "-"
                val contentEncoding = headers.get("Content-Encoding") ?: "-"
                Log.i(
                    "DownloadWorker",
                    "HTTP $code for $packageName resumeFrom=$requestedStart contentLength=$contentLength contentRange=$contentRange contentType=$contentType contentEncoding=$contentEncoding"
                )
                // 416 means the requested offset lies outside the resource, so the partial data is
                // discarded before failing rather than retried from the same offset.
                if (code == 416) {
                    partial.discard()
                    throw IOException("Range not satisfiable for $packageName at $requestedStart")
                }
                if (!response.isSuccessful) {
                    throw HttpStatusException("HTTP error $code")
                }
                var startOffset = requestedStart
                var totalBytes: Long
                // Only 206 is treated as a resume; any other successful code is taken as the whole
                // body.
                val isResuming = code == 206
                if (isResuming) {
                    val range = headers.get("Content-Range")
                    // For "bytes 1000-4999/5000" this yields rangeStart 1000 and rangeTotal 5000;
                    // a total of "*" fails toLongOrNull and leaves rangeTotal at -1.
                    val rangeRegex = Pattern.compile("bytes\\s+(\\d+)-(\\d+)/(\\d+|\\*)")
                    var rangeStart: Long? = null
                    var rangeTotal = -1L
                    if (range != null) {
                        val matcher = rangeRegex.matcher(range)
                        if (matcher.find()) {
                            rangeStart = matcher.group(1)?.toLongOrNull()
                            rangeTotal = matcher.group(3)?.toLongOrNull() ?: -1L
                        }
                    }
                    // The third line of the metadata file holds the expected total size.
                    val savedTotal = partial.metaFile
                        .takeIf(File::exists)
                        ?.readLines()
                        ?.getOrNull(2)
                        ?.toLongOrNull()
                        ?: -1L
                    // With resumeOffset 1000 and a saved total of 5000, "bytes 1000-4999/5000"
                    // resumes, "bytes 0-4999/5000" is rejected for the wrong start, and a header
                    // total of 6000 is rejected as a different file; a non-positive total on
                    // either side skips the size check.
                    val canResume = rangeStart != null &&
                        rangeStart == startOffset &&
                        (savedTotal <= 0L || rangeTotal <= 0L || rangeTotal == savedTotal)
                    if (!canResume) {
                        partial.discard()
                        throw IOException(
                            "Unusable partial response for $packageName: ${headers.get("Content-Range") ?: "no Content-Range"}"
                        )
                    }
                    // Prefers the server's total and falls back to the saved one, which may itself
                    // be -1.
                    if (rangeTotal > 0L) totalBytes = rangeTotal else totalBytes = savedTotal
                } else {
                    if (startOffset > 0L) {
                        Log.i("DownloadWorker", "Server sent the whole file for " + packageName + " \u2014 starting over")
                    }
                    // contentLength is -1 when the server gives no length, which leads to the
                    // warning below.
                    totalBytes = body.contentLength()
                    val responseTag = headers.get("ETag") ?: headers.get("Last-Modified")
                    // Records the cache tag, the ETag or else Last-Modified, and the total before
                    // any bytes are written, so a later attempt has something to compare against.
                    partial.save(cacheTag, responseTag, totalBytes)
                }
                if (totalBytes <= 0L) {
                    Log.w(
                        "DownloadWorker",
                        "No usable Content-Length for " + packageName + " (got " + totalBytes + ") \u2014 progress will stay indeterminate until the download finishes"
                    )
                }
                // A full response restarts the file, so progress and the result must count from
                // zero.
                if (!isResuming) {
                    startOffset = 0L
                }
                // Append mode follows isResuming, so a 206 adds to the existing bytes while any
                // other response truncates the file.
                val downloadedBytes = body.source().inputStream().use { input ->
                    FileOutputStream(partial.partFile, isResuming).use { output ->
                        val buffer = ByteArray(65536)
                        var downloaded = 0L
                        var lastProgressMs = 0L
                        while (true) {
                            val bytesRead = input.read(buffer)
                            if (bytesRead == -1) break
                            // Checked after each read so cancelling the scope stops the copy
                            // between chunks instead of writing more data.
                            scope.ensureActive()
                            output.write(buffer, 0, bytesRead)
                            downloaded += bytesRead.toLong()
                            lastActivity.set(System.currentTimeMillis())
                            val nowMs = System.currentTimeMillis()
                            // lastProgressMs starts at 0, so the first chunk reports at once;
                            // after that, updates are limited to roughly one every 500 ms.
                            if (totalBytes > 0L && nowMs - lastProgressMs > 500L) {
                                // With startOffset 1000, 2000 new bytes and a total of 5000,
                                // progress is 0.6 and the notification shows 60; coerceIn caps it
                                // at 1 if the server sends more than announced.
                                val progress = ((startOffset + downloaded).toFloat() / totalBytes.toFloat()).coerceIn(0.0f, 1.0f)
                                val progressData = workDataOf("progress" to progress)
                                worker.setProgress(progressData)
                                val percent = (progress * 100.0f).toInt()
                                try {
                                    // The id is derived from the package name, so each update
                                    // replaces the same notification.
                                    worker.notificationManager.notify(packageName.hashCode(), worker.buildNotification(notificationTitle, percent))
                                } catch (e: SecurityException) {
                                    Log.w("DownloadWorker", "Notification update rejected for $packageName", e)
                                }
                                lastProgressMs = nowMs
                            }
                        }
                        // Counts only this response's bytes; completedBytes below comes from the
                        // file length and includes earlier ones.
                        downloaded
                    }
                }
                return ContentDownloadResult(
                    downloadedBytes = downloadedBytes,
                    startOffset = startOffset,
                    completedBytes = partial.partFile.length(),
                    totalBytes = totalBytes,
                    elapsedMs = System.currentTimeMillis() - startedAt
                )
            }
        } catch (e: IOException) {
            // The watchdog flags downloads that received no data for too long.
            if (reloadRequested.get()) {
                // The original IOException is kept as the cause.
                throw IOException("Download stalled: no data for 45s ($packageName)", e)
            }
            throw e
        } finally {
            // Runs on success, failure and cancellation alike, so neither helper coroutine
            // outlives the call.
            watchdog.cancel()
            fetcher.cancel()
        }
    }
}
