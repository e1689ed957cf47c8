/*
 * Fetches one APK over OkHttp into a partial file, resuming where an earlier attempt stopped.
 * download checks the metadata against the url. When bytes remain, it adds Range and If-Range,
 * then runs ContentDownloadCoroutine inside a child coroutine scope. PartialDownload owns the part
 * and metadata files. ResponseFetcher wraps a single OkHttp call so its blocking execute can be
 * awaited and cancelled. The top-level helpers format sizes, rates, urls and ids for logs.
 */
package unnamed

import com.pelbetix.net.revancedmanager.data.manager.DownloadWorker
import java.io.File
import java.io.IOException
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.coroutineScope
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/** Downloads one APK per attempt into its partial file, resuming with Range where it can. */
class Downloader(
    @JvmField val client: OkHttpClient,
    @JvmField val stallTimeoutMs: Long = 45_000L,
) {
    /**
     * A read timeout of 0 disables OkHttp's own read timeout, so a slow but live transfer is never
     * cut by OkHttp; stalls are judged by stallTimeoutMs, 45 s by default.
     */
    constructor() : this(
        OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(0, TimeUnit.SECONDS)
            .build(),
    )

    /**
     * One GET of [url] into [partial]. The partial file is resumed only when its metadata names
     * the same url; progress goes to the worker's progress data and its notification.
     */
    suspend fun download(worker: DownloadWorker, url: String, partial: PartialDownload): ContentDownloadResult {
        val meta = if (partial.metaFile.exists()) partial.metaFile.readLines() else emptyList()
        // The first metadata line is the url. Bytes left from a different url, or with no
        // metadata, are deleted; an empty part file has nothing to reuse and is kept.
        if (partial.partFile.length() > 0L && meta.getOrNull(0) != url) {
            partial.discard()
        }
        val resumeOffset = partial.partFile.length()
        // Identity encoding keeps received byte counts equal to file offsets, which a Range resume
        // depends on.
        val builder = Request.Builder().url(url).header("Accept-Encoding", "identity")
        if (resumeOffset > 0L) {
            // Example: 1,048,576 bytes on disk sends Range: bytes=1048576-, asking only for the
            // rest.
            builder.header("Range", "bytes=$resumeOffset-")
            // The second metadata line is the validator. With If-Range, a server whose file
            // changed sends the whole body instead of the range; an empty line adds no header.
            meta.getOrNull(1)?.takeIf { it.isNotEmpty() }?.let { builder.header("If-Range", it) }
        }
        // Example: com.example.app.apk.part gives com.example.app, which is also the title when
        // the input data has no app_name.
        val packageName = partial.partFile.name.removeSuffix(".apk.part")
        val title = worker.inputData.getString("app_name") ?: packageName
        // coroutineScope returns only after every child that ContentDownloadCoroutine starts has
        // finished.
        return coroutineScope {
            ContentDownloadCoroutine(worker, builder.build(), packageName, resumeOffset, partial, url, title)(this)
        }
    }
}

/** The partial file of a download and its three-line metadata (cache tag, validator, total). */
class PartialDownload(
    @JvmField val partFile: File,
    @JvmField val metaFile: File,
) {
    /** Deletes both files, so the next attempt starts at byte 0. */
    fun discard() {
        partFile.delete()
        metaFile.delete()
    }

    fun save(cacheTag: String, responseTag: String?, totalBytes: Long) {
        metaFile.writeText("$cacheTag\n${responseTag ?: ""}\n$totalBytes\n")
    }
}

/** One call of a transfer: [reload] runs it, [fetch] waits for its response, [cancel] aborts it. */
class ResponseFetcher(
    downloader: Downloader,
    request: Request,
) {
    /** How long ReloadTask.watch lets the transfer go without data before it cancels the call. */
    @JvmField val stallTimeoutMs = downloader.stallTimeoutMs

    /**
     * An OkHttp call can be executed only once, so each attempt needs a new ResponseFetcher.
     */
    private val call = downloader.client.newCall(request)
    private val response = CompletableDeferred<Response>()

    fun reload() {
        try {
            // execute blocks the calling thread; the response or the error reaches fetch through
            // the deferred.
            response.complete(call.execute())
        } catch (e: Throwable) {
            response.completeExceptionally(e)
        }
    }

    suspend fun fetch(): Response =
        try {
            response.await()
        } catch (e: CancellationException) {
            // Cancelling the waiting coroutine also cancels the HTTP call, which unblocks a reload
            // still inside execute.
            call.cancel()
            throw e
        }

    fun cancel() = call.cancel()
}

class HttpStatusException(message: String) : IOException(message)

data class ContentDownloadResult(
    val downloadedBytes: Long,
    val startOffset: Long,
    val completedBytes: Long,
    val totalBytes: Long,
    val elapsedMs: Long,
) {
    /**
     * Bytes per second over the elapsed time, or the raw byte count when 0 ms passed. Example:
     * 5,242,880 bytes in 2,000 ms gives 2,621,440 B/s, shown as 2.5 MB/s.
     */
    fun throughput(): String = formatBytes(if (elapsedMs > 0L) downloadedBytes * 1000L / elapsedMs else downloadedBytes) + "/s"
}

fun formatBytes(bytes: Long): String =
    when {
        // Binary units: 1,572,864 bytes is 1.5 MB; Locale.US keeps a dot as the decimal separator.
        bytes >= 1L shl 20 -> String.format(Locale.US, "%.1f MB", bytes / 1048576.0)
        bytes >= 1L shl 10 -> String.format(Locale.US, "%.1f KB", bytes / 1024.0)
        else -> "$bytes B"
    }

/** The url without its query, so tokens do not reach the log. */
fun formatUrl(url: String): String = url.toHttpUrlOrNull()?.newBuilder()?.query(null)?.build()?.toString() ?: url

fun formatWorkId(id: UUID): String = id.toString()
