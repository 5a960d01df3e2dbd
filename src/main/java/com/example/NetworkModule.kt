/*
 * Builds the plain network stack. An OkHttp client gets the curl and logging interceptors plus
 * connect and read timeouts from NetworkConfig. Retrofit is built on that client with the Gson and
 * coroutine adapters, and ApiService is created from Retrofit.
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

/** The plain stack, configured by NetworkConfig alone. */
@Module
class NetworkModule {
    /**
     * Uses every default: the server URL from SdkConstants and a 30-second timeout.
     */
    fun provideNetworkConfig(): NetworkConfig = NetworkConfig()

    /**
     * Interceptors run in the order added, so the curl line is logged before the HTTP logger runs.
     * The write timeout stays at OkHttp's default.
     */
    fun provideOkHttpClient(
        networkConfig: NetworkConfig,
        curlInterceptor: CurlInterceptor,
        loggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(curlInterceptor)
        .addInterceptor(loggingInterceptor)
        .connectTimeout(networkConfig.timeoutSeconds, TimeUnit.SECONDS)
        .readTimeout(networkConfig.timeoutSeconds, TimeUnit.SECONDS)
        .build()

    /**
     * Retrofit.Builder rejects a base URL that does not end in a slash.
     */
    fun provideRetrofit(
        okHttpClient: OkHttpClient,
        gsonConverterFactory: GsonConverterFactory,
        callAdapterFactory: CoroutineCallAdapterFactory
    ): Retrofit = Retrofit.Builder()
        .baseUrl(NetworkConfig().baseUrl)
        .client(okHttpClient)
        .addConverterFactory(gsonConverterFactory)
        .addCallAdapterFactory(callAdapterFactory)
        .build()

    /**
     * Retrofit builds the service implementation from the interface's annotations.
     */
    fun provideApiService(retrofit: Retrofit): ApiService = retrofit.create(ApiService::class.java)
}
