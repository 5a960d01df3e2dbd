/*
 * Builds the app's networking graph for Dagger: one shared OkHttpClient carrying the JWT,
 * Crashlytics, version and fingerprint interceptors plus an optional refresh-token authenticator,
 * and a set of Retrofit instances that each target a different base URL from AppUtils. Most
 * Retrofit providers take the shared client as a dagger Lazy and the shared Moshi converter
 * factory, so none of them builds the client itself. Two paths do not use the shared client. The
 * refresh-token API gets its own client with logging and no authenticator. The OTP Retrofit gets a
 * bare client with only the Crashlytics interceptor.
 */
package `in`.rensanix.network

import com.squareup.moshi.Moshi
import dagger.Lazy
import dagger.Module
import dagger.Provides
import `in`.rensanix.auth.JwtInterceptor
import `in`.rensanix.auth.VersionInterceptor
import android.content.Context
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
class NetworkModule {

    companion object

    /**
     * Every Retrofit provider that takes a Lazy client follows this shape: an AppUtils base URL,
     * the shared client passed through delegatingCallFactory without being resolved here, and the
     * shared Moshi converter. Retrofit's build() throws IllegalArgumentException unless the base
     * URL ends with a slash, so each AppUtils getter used here must return one.
     */
    @ApiType
    @Provides
    @Singleton
    fun provideAnalyzeApiRetrofit(
        okHttpClient: Lazy<OkHttpClient>,
        moshiFactory: MoshiConverterFactory
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(AppUtils.getAnalyzeBaseUrl())
            .delegatingCallFactory(okHttpClient)
            .addConverterFactory(moshiFactory)
            .build()
    }

    @Provides
    @Singleton
    fun provideApiVersionInterceptor(context: Context): VersionInterceptor {
        // Reads the running app's own package info; flags 0 requests only the basic fields, which
        // include versionName and versionCode.
        val packageManager = context.packageManager.getPackageInfo(context.packageName, 0)
        // The second argument joins both version fields into one string. For example, versionName
        // 2.3.1 and versionCode 45 give version_name/2.3.1,version_code/45.
        return VersionInterceptor(
            AppUtils.getPlatform(),
            "version_name/${packageManager.versionName},version_code/${packageManager.versionCode}"
        )
    }

    @ApiType
    @Provides
    @Singleton
    fun provideAuthApiRetrofit(
        okHttpClient: Lazy<OkHttpClient>,
        moshiFactory: MoshiConverterFactory
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(AppUtils.getAuthBaseUrl())
            .delegatingCallFactory(okHttpClient)
            .addConverterFactory(moshiFactory)
            .build()
    }

    @ApiType
    @Provides
    @Singleton
    fun provideGoldApiRetrofit(
        okHttpClient: Lazy<OkHttpClient>,
        moshiFactory: MoshiConverterFactory
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(AppUtils.getGoldBaseUrl())
            .delegatingCallFactory(okHttpClient)
            .addConverterFactory(moshiFactory)
            .build()
    }


    /**
     * Within this module this singleton is added only to the refresh-token client.
     */
    @Singleton
    @Provides
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply {
            // BASIC logs only request lines and response status lines, never headers or bodies.
            level = HttpLoggingInterceptor.Level.BASIC
        }
    }

    /**
     * One JwtInterceptor instance is shared by the main client and the refresh-token client, so
     * both use the same object and any state it keeps.
     */
    @Singleton
    @Provides
    fun provideJwtInterceptor(): JwtInterceptor {
        return JwtInterceptor()
    }


    @ApiType
    @Provides
    @Singleton
    fun provideLearnApiRetrofit(
        okHttpClient: Lazy<OkHttpClient>,
        moshiFactory: MoshiConverterFactory
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(AppUtils.getLearnBaseUrl())
            .delegatingCallFactory(okHttpClient)
            .addConverterFactory(moshiFactory)
            .build()
    }

    @Singleton
    @Provides
    fun provideMoshiConverterFactory(moshi: Moshi): MoshiConverterFactory {
        return MoshiConverterFactory.create(moshi)
    }

    /**
     * Builds the client that every Lazy<OkHttpClient> consumer receives. OkHttp runs application
     * interceptors in the order they are added, so the JWT interceptor sees each request first,
     * followed by the Crashlytics, version and fingerprint interceptors.
     */
    @Singleton
    @Provides
    fun provideOkHttpClient(
        jwtInterceptor: JwtInterceptor,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        versionInterceptor: VersionInterceptor,
        refreshTokenAuthenticator: RefreshTokenAuthenticator?,
        fingerprintInterceptor: FingerprintInterceptor
    ): OkHttpClient {
        val builder = OkHttpClient.Builder()
        with(builder) {
            // A call that cannot connect within 10 seconds, or stalls for more than 15 seconds
            // while reading or writing, fails with a timeout IOException.
            connectTimeout(10, TimeUnit.SECONDS)
            readTimeout(15, TimeUnit.SECONDS)
            writeTimeout(15, TimeUnit.SECONDS)

            addInterceptor(jwtInterceptor)
            // A new CrashlyticsApiInterceptor is created for each client rather than injected, so
            // every client built in this module holds its own instance.
            addInterceptor(CrashlyticsApiInterceptor())
            addInterceptor(versionInterceptor)
            addInterceptor(fingerprintInterceptor)
            // When Dagger supplies null, no authenticator is set and a 401 response goes straight
            // back to the caller. Otherwise OkHttp asks the authenticator for a retried request
            // whenever a 401 arrives.
            refreshTokenAuthenticator?.let {
                authenticator(refreshTokenAuthenticator)
            }
        }
        return builder.build()
    }


    @ApiType
    @Provides
    @Singleton
    fun providePaymentsApiRetrofit(
        okHttpClient: Lazy<OkHttpClient>,
        moshiFactory: MoshiConverterFactory
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(AppUtils.getPaymentsBaseUrl())
            .delegatingCallFactory(okHttpClient)
            .addConverterFactory(moshiFactory)
            .build()
    }


    @ApiType
    @Provides
    @Singleton
    fun provideQuotesSocketApiRetrofit(
        okHttpClient: Lazy<OkHttpClient>,
        moshiFactory: MoshiConverterFactory
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(AppUtils.getSocketBaseUrl())
            .delegatingCallFactory(okHttpClient)
            .addConverterFactory(moshiFactory)
            .build()
    }

    /**
     * Builds a separate client instead of using the shared one. It has the same request
     * interceptors plus logging, but no authenticator and no explicit timeouts, so OkHttp's
     * 10-second defaults apply. A 401 from a refresh call is therefore returned to its caller
     * instead of invoking the authenticator again.
     */
    @Provides
    @Singleton
    fun provideRefreshTokenInterface(
        jwtInterceptor: JwtInterceptor,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        versionInterceptor: VersionInterceptor,
        moshiFactory: MoshiConverterFactory,
        fingerprintInterceptor: FingerprintInterceptor
    ): RefreshTokenInterface {
        return Retrofit.Builder()
            .baseUrl(AppUtils.getAuthBaseUrl())
            .client(
                OkHttpClient.Builder()
                    .addInterceptor(jwtInterceptor)
                    .addInterceptor(CrashlyticsApiInterceptor())
                    .addInterceptor(versionInterceptor)
                    .addInterceptor(fingerprintInterceptor)
                    .addInterceptor(httpLoggingInterceptor)
                    .build()
            )
            .addConverterFactory(moshiFactory)
            .build()
            .create(RefreshTokenInterface::class.java)
    }

    //Note - No Jwt interceptor and refresh token interceptor is added here
    @ApiType
    @Provides
    @Singleton
    fun providePriroviaOTPApiRetrofit(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        moshiFactory: MoshiConverterFactory
    ): Retrofit {
        // Creates a fresh client with the same timeouts as the shared one. Beyond the existing
        // note, it also skips the version and fingerprint interceptors and sets no authenticator.
        val builder = OkHttpClient.Builder()
        with(builder) {
            connectTimeout(10, TimeUnit.SECONDS)
            readTimeout(15, TimeUnit.SECONDS)
            writeTimeout(15, TimeUnit.SECONDS)
            addInterceptor(CrashlyticsApiInterceptor())
        }
        // The client is passed already built through client() instead of as a Lazy, so it is
        // created as soon as this provider runs.
        return Retrofit.Builder()
            .baseUrl(AppUtils.getScOtpBaseUrl())
            .client(builder.build())
            .addConverterFactory(moshiFactory)
            .build()
    }

    @Provides
    @Singleton
    @ApiType
    fun provideSocialChannelApiRetrofit(
        okHttpClient: Lazy<OkHttpClient>,
        moshiFactory: MoshiConverterFactory
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(AppUtils.getSocialChannelBaseUrl())
            .delegatingCallFactory(okHttpClient)
            .addConverterFactory(moshiFactory)
            .build()
    }

    @Provides
    @Singleton
    @ApiType
    fun provideSocialCommunityApiRetrofit(
        okHttpClient: Lazy<OkHttpClient>,
        moshiFactory: MoshiConverterFactory
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(AppUtils.getSocialCommunityBaseUrl())
            .delegatingCallFactory(okHttpClient)
            .addConverterFactory(moshiFactory)
            .build()
    }

    /**
     * The base URL comes from the social channel socket HTTP getter, which differs from the plain
     * social channel getter used above.
     */
    @Provides
    @Singleton
    @ApiType
    fun provideSocketTokenApiRetrofit(
        okHttpClient: Lazy<OkHttpClient>,
        moshiFactory: MoshiConverterFactory
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(AppUtils.getSocialChannelSocketHttpUrl())
            .delegatingCallFactory(okHttpClient)
            .addConverterFactory(moshiFactory)
            .build()
    }

    @Provides
    @Singleton
    @ApiType
    fun provideRensanixApiRetrofit(
        okHttpClient: Lazy<OkHttpClient>,
        moshiFactory: MoshiConverterFactory
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(AppUtils.getRensanixApiBaseUrl())
            .delegatingCallFactory(okHttpClient)
            .addConverterFactory(moshiFactory)
            .build()
    }

    /**
     * This uses the same base URL and the same shared client as provideRensanixApiRetrofit.
     */
    @Provides
    @Singleton
    @ApiType
    fun provideRensanixMoshiApiRetrofit(
        okHttpClient: Lazy<OkHttpClient>,
        moshiFactory: MoshiConverterFactory
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(AppUtils.getRensanixApiBaseUrl())
            .delegatingCallFactory(okHttpClient)
            .addConverterFactory(moshiFactory)
            .build()
    }

}
