/*
 * Builds Retrofit services for one base URL over a shared OkHttp client whose interceptor adds SDK
 * headers. Each read of a service property assembles a new Retrofit and service instance.
 */
package com.prirovia.loans.network

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.prirovia.loans.core.internal.ScConstants
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class LoansApi(private val baseUrl: String) {

    // Tags every request with the SDK version and type
    private val headerInterceptor = Interceptor { chain ->
        val updatedRequest = chain.request()
            .newBuilder()
            .header("x-gateway-sdk-version", ScConstants.version)
            .header("x-gateway-sdk-type", ScConstants.sdkType)
            .build()

        // header() replaces any earlier value of the same name before the request goes on.
        chain.proceed(updatedRequest)
    }

    private val okHttpClient: OkHttpClient

    init {
        val builder = OkHttpClient().newBuilder()
        builder.addInterceptor(headerInterceptor)
        okHttpClient = builder.build()
    }

    /**
     * Retrofit checks baseUrl here, so a malformed URL, or one not ending in a slash, throws on
     * service access rather than at construction.
     */
    private fun retrofit(): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
    }

    val cmsService: CmsService
        get() = retrofit().create(CmsService::class.java)

    val unityService: UnityService
        get() = retrofit().create(UnityService::class.java)
}
