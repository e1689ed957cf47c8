/*
 * Loads the catalogue with OkHttp, decodes it with kotlinx.serialization and turns each entry into
 * an AppInfo. observe is the entry point: it tries the cache, falls back to fetchApps, and turns
 * any thrown error into a failure event. Both loaders go through toAppInfos, which reads
 * favourites, muted prompts and patchUpdates, and asks AppManager for each installed version, so
 * even a cached list shows the install state of that moment.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.util.Log
import com.pelbetix.net.revancedmanager.R
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The app catalogue: a JSON array of AppV3Dto entries fetched from the `catalogue_url` string,
 * mapped to AppInfo with the device's install state and the stored favourites and muted prompts.
 * The last list that parsed is kept in a file and answers the cached first load. The repository
 * is also its own data source and use cases.
 */
class AppRepository(
    private val context: Context,
    @JvmField val appManager: AppManager,
    @JvmField val installer: PackageInstallerHelper,
    private val preferences: PreferencesManager,
    private val client: OkHttpClient,
) {
    /**
     * All four aliases point at this one instance, so every caller shares the same cache file and
     * client.
     */
    @JvmField val dataSource = this
    @JvmField val appFlows = this
    @JvmField val openAppUseCase = this
    @JvmField val uninstallAppUseCase = this

    private val cacheFile = File(context.filesDir, "catalogue_cache.json")
    private val json = Json { ignoreUnknownKeys = true; coerceInputValues = true }

    @Suppress("UNCHECKED_CAST")
    private val catalogueSerializer = ListSerializer(AppV3DtoSerializer.INSTANCE as KSerializer<AppV3Dto>)

    /**
     * Emits RefreshInProgress, then the list or the failure. Without [forceRefresh] the cached list
     * answers when there is one.
     */
    fun observe(forceRefresh: Boolean): Flow<RefreshEvent> =
        flow {
            emit(RefreshInProgress.INSTANCE)
            // A cached list ends the load without a network call, even when that list is empty;
            // only forceRefresh or a missing or unreadable cache reaches fetchApps.
            val cached = if (forceRefresh) null else getCachedApps()
            emit(RefreshSucceeded(cached ?: fetchApps()))
        }.catch { e ->
            Log.e("AppRepositoryImpl", "Loading the catalogue failed", e)
            // Any upstream exception, such as HTTP errors, parse errors or an invalid URL, arrives
            // after the in-progress event; without an exception message, its toString is used.
            emit(RefreshFailed(context.getString(R.string.catalogue_load_failed, e.message ?: e.toString()), e))
        }.flowOn(Dispatchers.IO)

    /** Fetches the catalogue (blocking); a list that parses replaces the cache. */
    fun fetchApps(): List<AppInfo> {
        val url = context.getString(R.string.catalogue_url)
        // use closes the response on every path, including the throw. execute blocks, which is why
        // observe runs on Dispatchers.IO.
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
            val body = response.body.string()
            // Parsing and mapping come before the write, so a failure in either throws and leaves
            // the old cache in place.
            val apps = toAppInfos(json.decodeFromString(catalogueSerializer, body))
            cacheFile.writeText(body)
            Log.i("AppRepositoryImpl", "Fetched ${apps.size} apps from the catalogue")
            return apps
        }
    }

    /** The last fetched list with today's install state, or null when none was kept. */
    fun getCachedApps(): List<AppInfo>? =
        try {
            // Any failure, from reading the file to mapping the entries, is logged and turned into
            // null, so observe moves on to a network fetch.
            if (cacheFile.exists()) toAppInfos(json.decodeFromString(catalogueSerializer, cacheFile.readText())) else null
        } catch (e: Exception) {
            Log.w("AppRepositoryImpl", "Cached catalogue unreadable", e)
            null
        }

    private fun toAppInfos(entries: List<AppV3Dto>): List<AppInfo> {
        val prefs = preferences.getSharedPreferences()
        val favorites = PreferencesManager.parseCommaSeparated(prefs.getString("favorite_apps", ""))
        val muted = PreferencesManager.parseCommaSeparated(prefs.getString("update_prompt_muted_apps", ""))
        // Relative download URLs are resolved against this; an invalid catalogue URL makes
        // toHttpUrl throw.
        val base = context.getString(R.string.catalogue_url).toHttpUrl()
        val patchUpdates = preferences.getAppConfig().patchUpdates
        // Entries with a blank package name are dropped. preferredDownload scans the list in
        // order, so on an arm64-v8a device downloads [x86_64, arm64-v8a] yield the second, and an
        // empty list yields null.
        return entries.filter { it.androidPackageName.isNotBlank() }.map { dto ->
            val download = preferredDownload(dto.downloads)
            // A missing or blank provider becomes official, giving keys like pkg@official; each
            // provider of one package gets its own key.
            val source = dto.provider?.takeIf { it.isNotBlank() } ?: "official"
            val key = dto.androidPackageName + "@" + source
            val version = dto.latestVersion.ifEmpty { download?.version ?: "" }
            val installedVersion = appManager.getVersionName(dto.androidPackageName)
            val status = AppBlocUtils.statusOf(version, installedVersion, patchUpdates)
            // A favourite stored by package name marks every source's entry, while one stored by
            // key marks only that entry. community is set whenever provider was present at all.
            AppInfo(
                dto.androidPackageName,
                key,
                dto.appName,
                dto.appShortDescription,
                dto.icon,
                version,
                download?.let { it.sizeText.ifEmpty { formatBytes(it.sizeBytes) } } ?: "",
                dto.appName,
                source,
                download?.url?.let { base.resolve(it)?.toString() ?: it },
                dto.author,
                dto.website,
                dto.androidPackageName in favorites || key in favorites,
                dto.androidPackageName !in muted,
                status,
                0f,
                installedVersion != null,
                installedVersion,
                dto.requireMicroG,
                dto.provider != null,
            )
        }
    }

    /** The download built for this device's ABIs, else one for any ABI, else the first. */
    private fun preferredDownload(downloads: List<AppV3DownloadDto>): AppV3DownloadDto? =
        downloads.firstOrNull { it.arch in Build.SUPPORTED_ABIS }
            ?: downloads.firstOrNull { it.arch.isEmpty() || it.arch == "universal" || it.arch == "all" }
            ?: downloads.firstOrNull()

    companion object {
        /** Compares dotted versions part by part, numerically where both parts are numbers. */
        @JvmStatic
        fun compareVersions(a: String, b: String): Int {
            // Parts split on dots, hyphens and spaces, so 1.2-rc3 becomes 1, 2 and rc3.
            val left = a.split('.', '-', ' ')
            val right = b.split('.', '-', ' ')
            for (i in 0 until maxOf(left.size, right.size)) {
                // The shorter version is padded with 0, so 1.2 equals 1.2.0.
                val l = left.getOrElse(i) { "0" }
                val r = right.getOrElse(i) { "0" }
                val ln = l.toLongOrNull()
                val rn = r.toLongOrNull()
                // Numbers compare by value, so 1.10 is above 1.9; other parts compare as strings,
                // so rc1 sorts before rc2. Only the sign of the result counts.
                val c = if (ln != null && rn != null) ln.compareTo(rn) else l.compareTo(r)
                if (c != 0) return c
            }
            return 0
        }
    }
}
