/*
 * Builds the gateway API chain in one direction. An auth interceptor made from SessionManager
 * feeds the OkHttp client. The client feeds a Retrofit instance that uses the NetworkConfig base
 * URL and timeouts, and that Retrofit creates GatewayApiService.
 */
package com.example

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.moczul.ok2curl.CurlInterceptor
import dagger.Module
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The gateway API's stack: its calls carry the session's tokens. */
@Module
class AltModule {
    private val config = NetworkConfig()

    fun provideAuthInterceptor(sessionManager: SessionManager): RequestInterceptor = RequestInterceptor(sessionManager)

    /**
     * Interceptors run in the order they are added, so the curl and logging output show each
     * request as the auth interceptor left it.
     */
    fun provideAltOkHttpClient(
        authInterceptor: RequestInterceptor,
        curlInterceptor: CurlInterceptor,
        loggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(authInterceptor)
        .addInterceptor(curlInterceptor)
        .addInterceptor(loggingInterceptor)
        .connectTimeout(config.timeoutSeconds, TimeUnit.SECONDS)
        .readTimeout(config.timeoutSeconds, TimeUnit.SECONDS)
        .build()

    /**
     * Retrofit rejects a base URL whose path does not end with a slash.
     */
    fun provideAltRetrofit(
        okHttpClient: OkHttpClient,
        gsonConverterFactory: GsonConverterFactory,
        callAdapterFactory: CoroutineCallAdapterFactory
    ): Retrofit = Retrofit.Builder()
        .baseUrl(config.baseUrl)
        .client(okHttpClient)
        .addConverterFactory(gsonConverterFactory)
        .addCallAdapterFactory(callAdapterFactory)
        .build()

    fun provideAuthService(retrofit: Retrofit): GatewayApiService = retrofit.create(GatewayApiService::class.java)
}
