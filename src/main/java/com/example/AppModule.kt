/*
 * Builds the configuration server chain. A header interceptor that reads the gateway from
 * SessionManager feeds an OkHttp client. The client feeds a Retrofit instance with NetworkConfig's
 * base URL and timeouts, and that Retrofit creates MainApiService. provideConfigRepository then
 * combines this service with the gateway service, the session and the ApiService.
 */
package com.example

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.moczul.ok2curl.CurlInterceptor
import com.prirovia.gateway.data.ConfigRepository
import com.prirovia.gateway.data.ConfigRepositoryImp
import dagger.Module
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The configuration server's stack and the configuration repository. */
@Module
class AppModule {
    /**
     * This module's own NetworkConfig instance, read for the base URL and both timeouts.
     */
    private val config = NetworkConfig()

    /** Names the gateway the configuration is asked for. */
    fun provideInterceptor(sessionManager: SessionManager): Interceptor = Interceptor { chain ->
        chain.proceed(chain.request().newBuilder().header("x-gateway", sessionManager.getGateway()).build())
    }

    /**
     * The gateway header is added first, so the curl and logging output include it; getGateway is
     * read again for every request.
     */
    fun provideOkHttpClient(
        interceptor: Interceptor,
        curlInterceptor: CurlInterceptor,
        loggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(interceptor)
        .addInterceptor(curlInterceptor)
        .addInterceptor(loggingInterceptor)
        .connectTimeout(config.timeoutSeconds, TimeUnit.SECONDS)
        .readTimeout(config.timeoutSeconds, TimeUnit.SECONDS)
        .build()

    fun provideServiceRetrofit(
        okHttpClient: OkHttpClient,
        gsonConverterFactory: GsonConverterFactory,
        callAdapterFactory: CoroutineCallAdapterFactory
    ): Retrofit = Retrofit.Builder()
        .baseUrl(config.baseUrl)
        .client(okHttpClient)
        .addConverterFactory(gsonConverterFactory)
        .addCallAdapterFactory(callAdapterFactory)
        .build()

    fun provideMainApiService(retrofit: Retrofit): MainApiService = retrofit.create(MainApiService::class.java)

    /**
     * The constructor's order differs from this parameter list: authService comes before
     * appConfig.
     */
    fun provideConfigRepository(
        apiService: MainApiService,
        appConfig: SessionManager,
        authService: GatewayApiService,
        analyticsTracker: ApiService
    ): ConfigRepository = ConfigRepositoryImp(apiService, authService, appConfig, analyticsTracker)
}
