package `in`.rensanix.network

import dagger.Lazy
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/** Makes calls through a client that is built on the first call (see DelegatingCallFactory). */
fun Retrofit.Builder.delegatingCallFactory(okHttpClient: Lazy<OkHttpClient>): Retrofit.Builder =
    callFactory(DelegatingCallFactory(okHttpClient))
