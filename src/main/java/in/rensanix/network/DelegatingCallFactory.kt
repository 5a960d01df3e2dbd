/*
 * Defers obtaining the OkHttpClient until a call is created, then delegates to it.
 */
package `in`.rensanix.network

import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

class DelegatingCallFactory(private val clientLazy: dagger.Lazy<OkHttpClient>) :
    Call.Factory {

    override fun newCall(request: Request): Call = clientLazy.get().newCall(request)

}
