/*
 * Supplies the parts every network stack reuses: a new SessionManager, a curl logger, a
 * BASIC-level HTTP logger, a Gson converter and the coroutine call adapter.
 */
package com.example

import android.util.Log
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.moczul.ok2curl.CurlInterceptor
import com.moczul.ok2curl.logger.Logger
import dagger.Module
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.converter.gson.GsonConverterFactory

/** What the SDK's three network stacks share: session, logging and conversion. */
@Module
class CoreModule {
    fun sessionManager(): SessionManager = SessionManager()

    fun logger(): Logger = object : Logger {
        override fun log(message: String) {
            // Each request is printed as a curl command at verbose level, so filtering Logcat on
            // this tag shows them.
            Log.v("PriroviaGatewayCurl", message)
        }
    }

    fun curlInterceptor(logger: Logger): CurlInterceptor = CurlInterceptor(logger)

    /**
     * BASIC logs request and response lines only, with no headers or bodies.
     */
    fun httpLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC)

    fun gsonConverterFactory(): GsonConverterFactory = GsonConverterFactory.create()

    fun createCoroutineCallAdapterFactory(): CoroutineCallAdapterFactory = CoroutineCallAdapterFactory()
}
