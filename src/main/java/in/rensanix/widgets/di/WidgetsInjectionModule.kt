/*
 * Builds the Retrofit instance for the widgets API under the ApiType qualifier and creates
 * WidgetsApiInterface from that same instance, both as singletons. Because the interface provider
 * asks for the @ApiType Retrofit, Dagger runs the Retrofit builder first.
 */
package `in`.rensanix.widgets.di

import dagger.Lazy
import dagger.Module
import dagger.Provides
import `in`.rensanix.network.ApiType
import `in`.rensanix.network.AppUtils
import `in`.rensanix.widgets.data.WidgetsApiInterface
import javax.inject.Singleton
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
class WidgetsInjectionModule {

    companion object {


        @Provides
        @Singleton
        fun provideWidgetsApiInterface(@ApiType retrofit: Retrofit): WidgetsApiInterface {
            return retrofit.create(WidgetsApiInterface::class.java)
        }
    }


    @Provides
    @ApiType
    @Singleton
    fun provideRensanixWidgetsMoshiApiRetrofit(
        okHttpClient: Lazy<OkHttpClient>,
        moshiFactory: MoshiConverterFactory,
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(AppUtils.RENSANIX_WIDGETS_BASE_URL)
            .callFactory(object : Call.Factory {
                override fun newCall(request: Request) = okHttpClient.get().newCall(request)
            })
            .addConverterFactory(moshiFactory)
            .build()
    }


}
