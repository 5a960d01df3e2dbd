/*
 * Fetches a page with a shared OkHttpClient, parses the HTML with Jsoup and extracts a title and
 * an image URL from its tags. Errors thrown while fetching or parsing are caught by runCatching
 * and give a null result. The image URL comes from a fallback chain of og:image, image_src,
 * apple-touch-icon and icon tags, each resolved against the requested URL. getInstance shares one
 * parser built on the application context.
 */
package `in`.rensanix.homepagev2.repo

import android.content.Context
import android.webkit.URLUtil
import `in`.rensanix.network.CacheInterceptor
import java.net.URI
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.withContext
import kotlinx.coroutines.y0
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.Request
import org.jsoup.Jsoup

class MetaDataParser(application: Context) {
    private val client: OkHttpClient = OkHttpClient.Builder().apply {
        e(10, TimeUnit.SECONDS)
        L(10, TimeUnit.SECONDS)
        M(10, TimeUnit.SECONDS)
        // Responses are stored in a Cache under the app cache directory capped at 10 MiB
        // (10,485,760 bytes), and CacheInterceptor is configured with 30 days.
        b(CacheInterceptor(30, TimeUnit.DAYS))
        cache(Cache(application.cacheDir, 10L * 1024 * 1024))
    }.c()

    /**
     * Returns part unchanged when it is already a valid URL; otherwise it is resolved against
     * baseUrl, so part ../x.png against base path /a/b/c gives /a/x.png, and a malformed URI
     * yields null.
     */
    private fun resolveUrl(baseUrl: String, part: String): String? {
        return if (URLUtil.isValidUrl(part))
            part
        else {
            try {
                URI(baseUrl).resolve(part).toString()
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
        }
    }

    suspend fun getMetaDataForUrl(url: String): MetaDataModel? {
        return withContext(y0.b()) {
            runCatching {
                val response = client
                    .newCall(Request.Builder().apply { k(url); d() }.b())
                    .awaitResponse()
                // This returns null from withContext directly, so a false u() ends the lookup
                // before any parsing.
                if (!response.u()) {
                    return@withContext null
                }
                val document = Jsoup.a(response.a()?.n())

                val title = document
                    .D0("meta[property=og:title]")
                    ?.b("content")
                    .let { if (it.isNullOrEmpty()) document.M0() else it }

                var imageUrl: String? = null

                val ogImage = document
                    .D0("meta[property=og:image]")
                    .let {
                        if (!it.isEmpty()) {
                            it.b("content")
                        } else {
                            null
                        }
                    }

                // If the og:image value fails to resolve, imageUrl stays null and the other tags
                // are tried.
                if (!ogImage.isNullOrEmpty()) {
                    imageUrl = resolveUrl(url, ogImage)
                }
                if (imageUrl.isNullOrEmpty()) {
                    val iconImage = document
                        .D0("link[rel=image_src]")
                        .b("href")
                    // A non-empty href here ends the chain even if it fails to resolve, which
                    // leaves imageUrl null.
                    if (!iconImage.isNullOrEmpty()) {
                        imageUrl = resolveUrl(url, iconImage)
                    } else {
                        val appIconImage = document
                            .D0("link[rel=apple-touch-icon]")
                            .b("href")
                        if (!appIconImage.isNullOrEmpty()) {
                            imageUrl = resolveUrl(url, appIconImage)
                        } else {
                            val fileIconImage = document
                                .D0("link[rel=icon]")
                                .b("href")
                            if (!fileIconImage.isNullOrEmpty()) {
                                imageUrl = resolveUrl(url, fileIconImage)
                            }
                        }
                    }
                }

                // A model is returned when either value was found, so callers must still handle a
                // null title or a null image.
                if (title != null || imageUrl != null) {
                    MetaDataModel(title, imageUrl)
                } else null
            }.getOrNull()
        }
    }

    /**
     * @param title Title of the page
     * @param imageUrl Absolute url of the page image or icon
     */
    data class MetaDataModel(val title: String?, val imageUrl: String?)

    companion object {
        private var instance: MetaDataParser? = null

        /**
         * Synchronized so that concurrent first calls create only one instance, and the
         * application context is kept so the shared instance does not hold an Activity.
         */
        @Synchronized
        fun getInstance(context: Context): MetaDataParser {
            if (instance == null) {
                instance = MetaDataParser(context.applicationContext)
            }
            return instance!!
        }
    }
}
