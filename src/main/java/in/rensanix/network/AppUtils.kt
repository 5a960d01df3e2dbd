/*
 * Derives every server address from one system property, so all the APIs move together when it
 * changes. A missing property fails with an error on first use rather than at startup. It also
 * supplies the platform name and the installed version name.
 */
package `in`.rensanix.network

import android.content.Context

/**
 * Where the app's servers are. Every base URL is the "rensanix.backend.url" setting (it ends in
 * "/") plus one path prefix per API.
 */
object AppUtils {

    const val SETTING = "rensanix.backend.url"

    /**
     * The property is read on every call and never cached; when it is absent, error throws
     * IllegalStateException with the setting's name.
     */
    private fun backend(prefix: String): String =
        (System.getProperty(SETTING) ?: error("$SETTING is not set")) + prefix

    fun getBaseUrl() = backend("base/")
    fun getRensanixApiBaseUrl() = backend("api/")
    fun getAuthBaseUrl() = backend("auth/")
    fun getAnalyzeBaseUrl() = backend("analyze/")
    fun getPaymentsBaseUrl() = backend("payments/")
    fun getGoldBaseUrl() = backend("gold/")
    fun getLearnBaseUrl() = backend("learn/")
    fun getScOtpBaseUrl() = backend("otp/")
    fun getSocialChannelBaseUrl() = backend("social-channel/")
    fun getSocialCommunityBaseUrl() = backend("social-community/")
    fun getSocketBaseUrl() = backend("socket/")

    /** The social channel's WebSocket server: its token API over HTTP, and its ws:// address. */
    fun getSocialChannelSocketHttpUrl() = backend("social-channel-socket/")

    /**
     * replaceFirst swaps only the first "http", so an https setting becomes wss and a plain http
     * setting becomes ws.
     */
    val socialChannelSocketWsUrl: String
        get() = getSocialChannelSocketHttpUrl().replaceFirst("http", "ws")

    /** The key the live-post socket's sign (HMAC-SHA256 of the token) is made with. */
    val wsSocialSocketSecret: String
        get() = System.getProperty("rensanix.ws.secret") ?: "YOUR_WS_SIGN_SECRET"

    @Suppress("PropertyName")
    val RENSANIX_WIDGETS_BASE_URL: String
        get() = backend("widgets/")

    fun getPlatform() = "android"

    /**
     * versionName can be null, hence the nullable return; the app's own package is always
     * installed, so the lookup finds it.
     */
    fun getVersionName(context: Context): String? =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName
}
