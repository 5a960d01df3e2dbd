/*
 * Fetches a web page over a disk-cached OkHttp client and pulls a title and a preview image URL
 * out of its HTML. getMetaDataForUrl runs on the IO dispatcher and suspends on the request through
 * the Call.await extension. It parses the body with Jsoup and prefers og: meta tags, falling back
 * to the document title and to link icons. Relative image paths are resolved against the page URL
 * by resolveUrl. A synchronized companion accessor lazily builds and then reuses one instance for
 * its callers.
 */
package `in`.rensanix.common.helpers

import android.content.Context
import android.webkit.URLUtil
import `in`.rensanix.network.HttpCacheInterceptor
import java.net.URI
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.Request
import org.jsoup.Jsoup
import org.jsoup.nodes.Document

class MetaDataParser @Inject constructor(application: Context) {
    private val httpClient: OkHttpClient

    init {
        val builder = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .addNetworkInterceptor(HttpCacheInterceptor(30, TimeUnit.DAYS))
        // Responses are cached in the app cache directory up to 10 MiB (10 × 1024 × 1024 bytes),
        // and the network interceptor is given a 30-day period.
        httpClient = builder.cache(Cache(application.cacheDir, 10L * 1024 * 1024)).build()
    }

    private fun resolveUrl(urlString: String, url: String): String? {
        return if (URLUtil.isValidUrl(url)) {
            url
        } else try {
            val uri = URI(urlString)
            val resolved = uri.resolve(url)
            resolved.toString()
        } catch (t: Throwable) {
            t.printStackTrace()
            null
        }
    }

    suspend fun getMetaDataForUrl(url: String): MetaDataParser.MetaDataModel? = withContext(Dispatchers.IO) {
        try {
            val response = httpClient.newCall(Request.Builder().url(url).get().build()).await()
            if (response.isSuccessful) {
                // A missing body is parsed as an empty string, which yields an empty document.
                val doc: Document = Jsoup.parse(response.body?.string() ?: "")
                var str: String?
                var title = doc.select("meta[property=og:title]")?.attr("content")
                // When og:title is absent or blank, the <title> text is used instead.
                if (title.isNullOrEmpty()) {
                    title = doc.title()
                }
                var imageUrl: String? = null
                val ele = doc.select("meta[property=og:image]")
                if (ele.isNotEmpty()) {
                    str = ele.attr("content")
                    if (!str.isNullOrEmpty()) {
                        imageUrl = resolveUrl(url, str)
                    }
                }
                // Fall back to link icons when no og:image could be resolved
                if (imageUrl.isNullOrEmpty()) {
                    // Only the first non-empty href among image_src, apple-touch-icon and icon is
                    // tried, so if it fails to resolve, the later links are not consulted.
                    str = doc.select("link[rel=image_src]").attr("href")
                    if (!str.isNullOrEmpty()) {
                        imageUrl = resolveUrl(url, str)
                    } else {
                        str = doc.select("link[rel=apple-touch-icon]").attr("href")
                        if (!str.isNullOrEmpty()) {
                            imageUrl = resolveUrl(url, str)
                        } else {
                            str = doc.select("link[rel=icon]").attr("href")
                            if (!str.isNullOrEmpty()) {
                                imageUrl = resolveUrl(url, str)
                            }
                        }
                    }
                }
                // Null is returned only when both the title and the image are empty; either one
                // alone is enough to build a model.
                if (title.isNullOrEmpty() && imageUrl.isNullOrEmpty()) {
                    null
                } else MetaDataParser.MetaDataModel(url, title, imageUrl)
            } else {
                null
            }
        } catch (t: Throwable) {
            // Any error, including an IOException from await, is printed and turned into null
            // rather than propagated.
            t.printStackTrace()
            null
        }
    }

    data class MetaDataModel(val url: String, val title: String?, val imageUrl: String?)
    companion object {
        private var instance: MetaDataParser? = null

        /**
         * get the MetaDataParser instance
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): MetaDataParser {
            if (instance == null) {
                // Holding the application context keeps an Activity from being retained by this
                // long-lived instance, and @Synchronized stops two threads from each creating one.
                instance = MetaDataParser(context.applicationContext)
            }
            return instance!!
        }
    }
}
