/*
 * Adds the platform and version headers to every outgoing request before passing it down the
 * chain. OkHttp's header() replaces any earlier value with the same name, so a request never
 * carries two copies of either header.
 */
package `in`.rensanix.auth

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Tells the server which app is calling: the platform and the version string
 * ("version_name/1.4,version_code/12"), which the server answers with 406 when too old.
 */
class VersionInterceptor(private val platform: String, private val versionString: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request().newBuilder()
                .header(PLATFORM_HEADER, platform)
                .header(VERSION_HEADER, versionString)
                .build()
        )

    companion object {
        const val PLATFORM_HEADER = "x-platform"
        const val VERSION_HEADER = "x-app-version"
    }
}
