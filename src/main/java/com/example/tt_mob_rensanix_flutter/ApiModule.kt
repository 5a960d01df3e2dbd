/*
 * Turns one Retrofit instance, qualified with @ApiType and supplied elsewhere in the graph, into
 * typed service proxies by calling retrofit.create for each API interface. The scope on each
 * provider decides how often that happens: @Singleton proxies are created once per component,
 * @Reusable ones may be cached, and unscoped ones are created again at every injection.
 */
package com.example.tt_mob_rensanix_flutter

import com.example.tt_mob_rensanix_flutter.network.BasketApiInterface
import dagger.Module
import dagger.Provides
import dagger.Reusable
import `in`.rensanix.common.auth.AuthAPIInterface
import `in`.rensanix.common.gateway.GatewayApiInterface
import `in`.rensanix.common.labelsrepo.remote.CommonLabelsApiInterface
import `in`.rensanix.common.labelsrepo.remote.ILabelsApiInterface
import `in`.rensanix.common.pricing.PaymentsApiInterface
import `in`.rensanix.common.search.SearchApiInterface
import `in`.rensanix.common.singlestock.AnalyzeApiInterface
import `in`.rensanix.common.singlestock.SingleStockApiInterface
import `in`.rensanix.common.user.UserApiInterface
import `in`.rensanix.nativeAds.data.NativeAdsInterface
import `in`.rensanix.network.ApiType
import `in`.rensanix.network.ProductApiInterface
import `in`.rensanix.share.ShareApiInterface
import `in`.rensanix.ttsocket.SocketApiInterface
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * The class is abstract and its providers sit in the companion object, so Dagger calls them
 * statically and never instantiates the module.
 */
@Module
internal abstract class ApiModule {
    companion object {
        @Singleton
        @Provides
        fun provideLabelsApiInterface(@ApiType retrofit: Retrofit): ILabelsApiInterface =
            retrofit.create(ILabelsApiInterface::class.java)

        @Singleton
        @Provides
        fun provideCommonLabelsApiInterface(@ApiType retrofit: Retrofit): CommonLabelsApiInterface =
            retrofit.create(CommonLabelsApiInterface::class.java)

        @Singleton
        @Provides
        fun provideShareApiInterface(@ApiType retrofit: Retrofit): ShareApiInterface =
            retrofit.create(ShareApiInterface::class.java)

        @Singleton
        @Provides
        fun provideProductApiInterface(@ApiType retrofit: Retrofit): ProductApiInterface =
            retrofit.create(ProductApiInterface::class.java)

        /**
         * No scope: every injection of SearchApiInterface runs retrofit.create again and receives
         * a new proxy object.
         */
        @Provides
        fun provideSearchApiInterface(@ApiType retrofit: Retrofit): SearchApiInterface =
            retrofit.create(SearchApiInterface::class.java)

        @Reusable
        @Provides
        fun providePaymentApiInterface(@ApiType retrofit: Retrofit): PaymentsApiInterface =
            retrofit.create(PaymentsApiInterface::class.java)

        @Provides
        fun provideGatewayApiInterface(@ApiType retrofit: Retrofit): GatewayApiInterface =
            retrofit.create(GatewayApiInterface::class.java)

        @Singleton
        @Provides
        fun provideBasketApiInterface(@ApiType retrofit: Retrofit): BasketApiInterface =
            retrofit.create(BasketApiInterface::class.java)

        @Singleton
        @Provides
        fun provideSingleStockApiInterface(@ApiType retrofit: Retrofit): SingleStockApiInterface =
            retrofit.create(SingleStockApiInterface::class.java)

        @Singleton
        @Provides
        fun provideStockApiInterface(@ApiType retrofit: Retrofit): AnalyzeApiInterface =
            retrofit.create(AnalyzeApiInterface::class.java)

        /**
         * The auth, gateway and socket interfaces are unscoped like search, so no instance is
         * shared between injection points.
         */
        @Provides
        fun provideAuthApiInterface(@ApiType retrofit: Retrofit): AuthAPIInterface =
            retrofit.create(AuthAPIInterface::class.java)

        @Reusable
        @Provides
        fun provideUserApiInterface(@ApiType retrofit: Retrofit): UserApiInterface =
            retrofit.create(UserApiInterface::class.java)

        @Provides
        fun provideQuoteApiInterface(@ApiType retrofit: Retrofit): SocketApiInterface =
            retrofit.create(SocketApiInterface::class.java)

        @Provides
        @Singleton
        fun provideNativeAdsApiInterface(@ApiType retrofit: Retrofit): NativeAdsInterface =
            retrofit.create(NativeAdsInterface::class.java)
    }
}
