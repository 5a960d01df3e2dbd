package `in`.rensanix.network

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

object UrlHelper {
    fun normalizeUrl(link: String): String? {
        return try {
            link.toHttpUrl().toString()
        } catch (e: IllegalArgumentException) {
            "https://$link".toHttpUrlOrNull()?.toString()
        } catch (e: Throwable) {
            null
        }
    }
}
