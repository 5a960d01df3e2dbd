/*
 * Supplies the app-wide Dagger bindings. Some are nullable instances read from static holders,
 * such as the navigator, the repositories and the remote config. Others are built from the
 * Application: the download helper, the metadata parser and the "tokens" preferences. The rest are
 * the IO dispatcher, a Moshi built in two stages, and a Custom Tabs intent that depends on a
 * session bound here. @Singleton bindings live as long as the component; unscoped ones rerun their
 * getter on every injection.
 */
package com.example.tt_mob_rensanix_flutter

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.Nullable
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import com.example.tt_mob_rensanix_flutter.basket.BasketRepositoryImpl
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import dagger.Module
import dagger.Provides
import `in`.rensanix.auth.userprofile.UserState
import `in`.rensanix.common.DownloadHelper
import `in`.rensanix.common.IFirebaseRemoteConfigStore
import `in`.rensanix.common.helpers.CustomTabsHelper
import `in`.rensanix.common.helpers.MetaDataParser
import `in`.rensanix.common.helpers.buildCustomTabsIntent
import `in`.rensanix.common.navigator.IAppNavigator
import `in`.rensanix.common.navigator.IBasketRepository
import `in`.rensanix.common.navigator.IWatchlistRepository
import `in`.rensanix.common.search.SearchResponseListBaseItem
import `in`.rensanix.community.posts.common.mappers.PostRichContentNetworkModelJsonAdapter
import `in`.rensanix.community.posts.common.mappers.PostRichContentTypeNetworkModelAdapter
import `in`.rensanix.design.ResourceHelper
import `in`.rensanix.network.adapter.ArrayListJsonAdapter
import `in`.rensanix.network.adapter.JsonArrayAdapter
import `in`.rensanix.network.adapter.JsonObjectAdapter
import `in`.rensanix.widgets.models.social.PostRichContentNetworkModel
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The providers live in the companion object, so Dagger calls them without creating a module
 * instance.
 */
@Module
internal abstract class AppModule {
    companion object {
        @Provides
        fun provideAppNavigator(): IAppNavigator? {
            // The return type is nullable so a null from getInstance can be injected; every site
            // asking for IAppNavigator must then accept null.
            return IAppNavigationImpl.getInstance()
        }

        @Provides
        fun provideBasketRepository(): IBasketRepository? {
            // Unscoped, so each injection reads BasketRepositoryImpl.instance anew instead of
            // caching the first value.
            return BasketRepositoryImpl.instance
        }

        @Provides
        fun provideBasketRepositoryImpl(): BasketRepositoryImpl? {
            // Binds the same static instance under its concrete type, so the interface and the
            // class resolve to one object.
            return BasketRepositoryImpl.instance
        }

        @Provides
        fun provideWatchlistRepository(): IWatchlistRepository? =
                WatchlistMethodChannel.getInstance()

        @Singleton
        @Provides
        fun provideDownloadHelper(application: Application): DownloadHelper = DownloadHelper(application)

        @Provides
        fun provideFirebaseRemoteConfigStore(): IFirebaseRemoteConfigStore? =
                FirebaseRemoteConfigRepository.getInstance()

        /**
         * Injection sites must use the same "ioDispatcher" name, because this provider binds no
         * unqualified CoroutineDispatcher.
         */
        @Singleton
        @Named("ioDispatcher")
        @Provides
        fun provideIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

        @Provides
        fun provideMetaParser(application: Application) = MetaDataParser.getInstance(application)

        @Provides
        @Singleton
        fun provideMoshi(): Moshi {
            // The base Moshi holds the JSON object, JSON array and ArrayList adapters. It is kept
            // separate so the rich content adapter can be handed a Moshi that already reads these
            // types.
            val basicMoshi = Moshi.Builder()
                    .add(JsonObjectAdapter())
                    .add(JsonArrayAdapter())
                    .add(ArrayListJsonAdapter.factory())
                    .build()
            // newBuilder keeps the base adapters and adds the post rich content adapters and the
            // search factory. PostRichContentNetworkModelJsonAdapter receives basicMoshi, so any
            // lookups it makes there do not see the adapters added in this second stage.
            return basicMoshi.newBuilder()
                    .add(PostRichContentTypeNetworkModelAdapter())
                    .add(PostRichContentNetworkModel::class.java, PostRichContentNetworkModelJsonAdapter(basicMoshi))
                    .add(searchResponseAdapterFactory)
                    .build()
        }

        /**
         * Backed by the private "tokens" preferences file, with one instance shared across the
         * component.
         */
        @Singleton
        @Provides
        fun provideSharedPreferences(application: Application): SharedPreferences =
                application.getSharedPreferences(
                        "tokens",
                        Context.MODE_PRIVATE
                )

        /**
         * Provides Application Level singleton [UserState.Companion]
         * @see [UserState] for more details
         * */
        @Singleton
        @Provides
        fun provideUserState(): UserState.Companion = UserState().companion

        /**
         * CustomTabsIntent used for opening urls
         */
        @Provides
        @Singleton
        fun provideCustomTabHelper(
                application: Application,
                resourceHelper: ResourceHelper,
                customTabsSession: CustomTabsSession?
        ): CustomTabsIntent {

            // The toolbar takes the header background colour. customTabsSession may be null, which
            // provideCustomTabSession returns whenever an exception is thrown.
            return application.buildCustomTabsIntent(
                    serviceSession = customTabsSession,
                    toolbarColor = resourceHelper.getColor(`in`.rensanix.R.color.backgroundPageHeader)
            )
        }

        /**
         * Custom tab session used for custom intents
         */
        @Singleton
        @Provides
        @Nullable
        fun provideCustomTabSession(application: Application): CustomTabsSession? =
                try {
                    // These locals are captured by the connection callbacks below, which write to
                    // the same variables.
                    var customTabsSession: CustomTabsSession? = null
                    var customTabsClient: CustomTabsClient? = null
                    val customTabsServiceConnection: CustomTabsServiceConnection = object : CustomTabsServiceConnection() {
                        override fun onServiceDisconnected(name: ComponentName?) {
                            // Only the client is cleared on disconnect; customTabsSession keeps
                            // its last value.
                            customTabsClient = null
                        }

                        override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
                            customTabsClient = client
                            // warmup(0L) asks the browser to start early, and a null callback
                            // passed to newSession means no navigation events are reported back.
                            client.warmup(0L)
                            customTabsSession = customTabsClient?.newSession(null)
                        }
                    }
                    // When the helper returns null, no service is bound and the callbacks never
                    // run.
                    val packageName = CustomTabsHelper.getCustomTabsPackageName(application)
                    if (packageName != null) {
                        CustomTabsClient.bindCustomTabsService(
                                application,
                                packageName,
                                customTabsServiceConnection
                        )
                    }
                    customTabsSession
                } catch (error: Throwable) {
                    // Any Throwable from the lookup or the binding is swallowed and yields a null
                    // session.
                    null
                }

        /**
         * Picks the subtype from the JSON "type" field, and the stocks, ETFs, index and brands
         * labels all map to SearchResponseListItem. Moshi rejects duplicate labels, so each
         * getApiValue() here must differ. With no default set, a response whose type matches none
         * of these labels fails to decode.
         */
        private val searchResponseAdapterFactory = PolymorphicJsonAdapterFactory.of(SearchResponseListBaseItem::class.java, "type")
                .withSubtype(SearchResponseListBaseItem.SearchResponseListItem::class.java, SearchResultSelectionTypes.STOCKS.getApiValue())
                .withSubtype(SearchResponseListBaseItem.SearchResponseListItem::class.java, SearchResultSelectionTypes.ETFS.getApiValue())
                .withSubtype(SearchResponseListBaseItem.SearchResponseListItem::class.java, SearchResultSelectionTypes.INDEX.getApiValue())
                .withSubtype(SearchResponseListBaseItem.SearchResponseListItem::class.java, SearchResultSelectionTypes.BRANDS.getApiValue())
                .withSubtype(SearchResponseListBaseItem.SearchResponseListMFItem::class.java, SearchResultSelectionTypes.MUTUAL_FUND.getApiValue())
                .withSubtype(SearchResponseListBaseItem.SearchResponseProfileItem::class.java, SearchResultSelectionTypes.PROFILE.getApiValue())
                .withSubtype(SearchResponseListBaseItem.SearchResponseSpaceItem::class.java, SearchResultSelectionTypes.SPACES.getApiValue())
                .withSubtype(SearchResponseListBaseItem.SearchResponsePriroviaItem::class.java, SearchResultSelectionTypes.PRIROVIA.getApiValue())

    }
}
