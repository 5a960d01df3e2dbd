package com.example.tt_mob_rensanix_flutter;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsSession;
import com.example.tt_mob_rensanix_flutter.network.BasketApiInterface;
import com.prirovia.loans.ComponentConstructorAccessTag;
import com.prirovia.loans.ConstructorAccessTag;
import com.squareup.moshi.Moshi;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import in.rensanix.auth.JwtInterceptor;
import in.rensanix.auth.VersionInterceptor;
import in.rensanix.auth.userprofile.UserState;
import in.rensanix.common.Logger;
import in.rensanix.common.auth.AuthAPIInterface;
import in.rensanix.common.gateway.GatewayApiInterface;
import in.rensanix.common.labelsrepo.LabelsRepository;
import in.rensanix.common.labelsrepo.remote.CommonLabelsApiInterface;
import in.rensanix.common.labelsrepo.remote.ILabelsApiInterface;
import in.rensanix.common.labelsrepo.remote.RemoteDataSource;
import in.rensanix.common.labelsrepo.remote.RemoteDataSourceImpl;
import in.rensanix.common.network.MoshiProvider;
import in.rensanix.common.pricing.PaymentsApiInterface;
import in.rensanix.common.search.SearchApiInterface;
import in.rensanix.common.singlestock.SingleStockApiInterface;
import in.rensanix.community.common.cropActivity.SocialPictureCropActivity;
import in.rensanix.community.common.di.SocialActivityBuilderModule_BindEngagmentCardView;
import in.rensanix.community.common.di.SocialActivityBuilderModule_BindPictureCropActivity;
import in.rensanix.community.common.di.SocialActivityBuilderModule_BindSpaceCreateLoadingActivity;
import in.rensanix.community.common.di.SocialActivityBuilderModule_BindWalkThroughActivity;
import in.rensanix.community.common.reportService.SocialReportApiInterface;
import in.rensanix.community.common.reportService.SocialReportApiService;
import in.rensanix.community.common.sharedPref.SocialSharedPrefRepo;
import in.rensanix.community.common.spaceService.SocialSpaceApiInterface;
import in.rensanix.community.common.spaceService.SocialSpaceApiService;
import in.rensanix.community.common.userprofile.SocialProfileApiInterface;
import in.rensanix.community.common.userprofile.SocialTopicsService;
import in.rensanix.community.common.userprofile.SocialUserProfileRepo;
import in.rensanix.community.common.userprofile.SocialUserProfileService;
import in.rensanix.community.engagementcard.ui.SocialEngagementCardView;
import in.rensanix.community.posts.common.repos.SocialChannelsSocketRepo;
import in.rensanix.community.posts.common.service.SocialMetaParserService;
import in.rensanix.community.posts.common.service.SocialPostApiInterface;
import in.rensanix.community.posts.common.service.SocialPostWebSocketProvider;
import in.rensanix.community.posts.common.service.SocialPostWebSocketService;
import in.rensanix.community.posts.common.service.SocialSocketTokenService;
import in.rensanix.community.posts.common.service.SocketTokenApiInterface;
import in.rensanix.community.posts.create.domain.SocialPostAssetSearchService;
import in.rensanix.community.spaceCreate.ui.SocialSpaceCreateLoadingActivity;
import in.rensanix.community.spacesubscription.domain.PremiumSpacePaymentApiService;
import in.rensanix.community.walkthrough.ui.WalkThroughActivity;
import in.rensanix.design.ResourceHelper;
import in.rensanix.gifkeyboard.GiphyProvider;
import in.rensanix.network.NetworkModule;
import in.rensanix.network.ProductApiInterface;
import in.rensanix.network.RefreshTokenAuthenticator;
import in.rensanix.network.RefreshTokenInterface;
import in.rensanix.ttsocket.LiveResponseRepository;
import in.rensanix.ttsocket.SocketApiInterface;
import in.rensanix.ttsocket.SocketRemoteDataSource;
import in.rensanix.ttsocket.SocketRemoteImpl;
import in.rensanix.widgets.data.RensanixWidgetsService;
import in.rensanix.widgets.data.WidgetsApiInterface;
import in.rensanix.widgets.di.WidgetsInjectionModule;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * Dagger component that builds the app-wide object graph. AppComponentImpl holds one Provider
 * field per binding, and the static getX(impl) accessors expose those fields to code outside the
 * class.
 */
@DaggerGenerated
public final class DaggerAppComponent {
    public static AppComponent.Builder builder() {
        // The null access tag is ignored; the tagged constructor only delegates to the no-argument
        // one. The returned Builder starts with application unset.
        return new Builder(null);
    }

    public static final class Builder implements AppComponent.Builder {
        public Application application;

        /**
         * accessTag is unused and may be null. It only tells this overload apart from the public
         * no-argument constructor.
         */
        public Builder(ConstructorAccessTag accessTag) {
            this();
        }

        @Override
        public Builder setApplication(Application application) {
            // Preconditions.b is applied to the incoming application before it is stored, so a
            // value that fails that check never reaches the field. build() then checks the stored
            // field again.
            this.application = Preconditions.b(application);
            return this;
        }

        @Override
        public AppComponent build() {
            // This throws if setApplication was never called. It is the only required input;
            // NetworkModule and WidgetsInjectionModule are created here with their no-argument
            // constructors.
            Preconditions.checkBuilderRequirement(this.application, Application.class);
            // The trailing null fills the ComponentConstructorAccessTag parameter, which the
            // tagged constructor only passes along to the untagged constructor.
            return new AppComponentImpl(new NetworkModule(), new WidgetsInjectionModule(), this.application, null);
        }

        public Builder() {
        }
    }

    public static final class AppComponentImpl implements AppComponent {
        public Provider<SocialSpaceApiInterface> socialSpaceApiInterfaceProvider;
        public Provider<SocialSpaceApiService> socialSpaceApiServiceProvider;
        public Provider<ResourceHelper> resourceHelperProvider;
        /**
         * Several Retrofit providers live side by side: posts, widgets, socketToken, search,
         * payments, commonLabels, socket, socialProfile, gateway and auth. Each API interface must
         * be built from its own one, because they are the same type and only the field name tells
         * them apart.
         */
        public Provider<Retrofit> postsRetrofitProvider;
        public Provider<CoroutineDispatcher> coroutineDispatcherProvider;
        public Provider<SocialPostApiInterface> socialPostApiInterfaceProvider;
        public Provider<SocialMetaParserService> socialMetaParserServiceProvider;
        public Provider<Retrofit> widgetsRetrofitProvider;
        public Provider<WidgetsApiInterface> widgetsApiInterfaceProvider;
        public Provider<RensanixWidgetsService> rensanixWidgetsServiceProvider;
        public Provider<Retrofit> socketTokenRetrofitProvider;
        public Provider<SocketTokenApiInterface> socketTokenApiInterfaceProvider;
        public Provider<SocialSocketTokenService> socialSocketTokenServiceProvider;
        public Provider<SocialPostWebSocketProvider> socialPostWebSocketProvider;
        public Provider<SocialPostWebSocketService> socialPostWebSocketServiceProvider;
        public Provider<SocialChannelsSocketRepo> socialChannelsSocketRepoProvider;
        public Provider<CustomTabsSession> customTabsSessionProvider;
        public Provider<CustomTabsIntent> customTabsIntentProvider;
        public Provider<SocialTopicsService> socialTopicsServiceProvider;
        public Provider<GiphyProvider> giphyProvider;
        /**
         * This provides UserState.Companion, the Kotlin companion object, rather than a UserState
         * instance.
         */
        public Provider<UserState.Companion> companionProvider;
        public Provider<SocialReportApiInterface> socialReportApiInterfaceProvider;
        public Provider<SocialReportApiService> socialReportApiServiceProvider;
        public Provider<Retrofit> searchRetrofitProvider;
        public Provider<SearchApiInterface> searchApiInterfaceProvider;
        public Provider<SocialPostAssetSearchService> socialPostAssetSearchServiceProvider;
        public Provider<Retrofit> paymentsRetrofitProvider;
        public Provider<PaymentsApiInterface> paymentsApiInterfaceProvider;
        public Provider<SocialActivityBuilderModule_BindPictureCropActivity.SocialPictureCropActivitySubcomponent.Factory> socialPictureCropActivitySubcomponentFactoryProvider;
        public Provider<PremiumSpacePaymentApiService> premiumSpacePaymentApiServiceProvider;
        public Provider<SocialActivityBuilderModule_BindSpaceCreateLoadingActivity.SocialSpaceCreateLoadingActivitySubcomponent.Factory> socialSpaceCreateLoadingActivitySubcomponentFactoryProvider;
        public Provider<ILabelsApiInterface> iLabelsApiInterfaceProvider;
        public Provider<SocialActivityBuilderModule_BindWalkThroughActivity.WalkThroughActivitySubcomponent.Factory> walkThroughActivitySubcomponentFactoryProvider;
        public Provider<Retrofit> commonLabelsRetrofitProvider;
        public Provider<SocialActivityBuilderModule_BindEngagmentCardView.SocialEngagementCardViewSubcomponent.Factory> socialEngagementCardViewSubcomponentFactoryProvider;
        public Provider<CommonLabelsApiInterface> commonLabelsApiInterfaceProvider;
        public Provider<ActivityBuilderModule_BindSocialActivity.SocialActivitySubcomponent.Factory> socialActivitySubcomponentFactoryProvider;
        public Provider<RemoteDataSourceImpl> remoteDataSourceImplProvider;
        public Provider<ActivityBuilderModule_BindMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;
        public Provider<RemoteDataSource> remoteDataSourceProvider;
        public Provider<JwtInterceptor> jwtInterceptorProvider;
        public Provider<SharedPreferences> sharedPreferencesProvider;
        public Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;
        public Provider<LabelsRepository> labelsRepositoryProvider;
        public Provider<Application> applicationProvider;
        public Provider<Retrofit> socketRetrofitProvider;
        public Provider<VersionInterceptor> versionInterceptorProvider;
        public Provider<SocketApiInterface> socketApiInterfaceProvider;
        public Provider<Moshi> moshiProvider;
        public Provider<SocketRemoteImpl> socketRemoteImplProvider;
        public Provider<MoshiConverterFactory> moshiConverterFactoryProvider;
        public Provider<SocketRemoteDataSource> socketRemoteDataSourceProvider;
        public Provider<RefreshTokenInterface> refreshTokenInterfaceProvider;
        public Provider<LiveResponseRepository> liveResponseRepositoryProvider;
        public Provider<RefreshTokenAuthenticator> refreshTokenAuthenticatorProvider;
        public Provider<SingleStockApiInterface> singleStockApiInterfaceProvider;
        public Provider<OkHttpClient> okHttpClientProvider;
        public Provider<BasketApiInterface> basketApiInterfaceProvider;
        public Provider<Retrofit> socialProfileRetrofitProvider;
        public Provider<Retrofit> gatewayRetrofitProvider;
        public Provider<SocialProfileApiInterface> socialProfileApiInterfaceProvider;
        public Provider<GatewayApiInterface> gatewayApiInterfaceProvider;
        public Provider<Logger> loggerProvider;
        public Provider<ProductApiInterface> productApiInterfaceProvider;
        public Provider<Retrofit> authRetrofitProvider;
        public Provider<AuthAPIInterface> authAPIInterfaceProvider;
        public Provider<SocialUserProfileService> socialUserProfileServiceProvider;
        /**
         * This is a second Moshi-related binding of type MoshiProvider, kept apart from
         * moshiProvider, which holds Moshi itself. The two are not interchangeable.
         */
        public Provider<MoshiProvider> moshiProvider2;
        public Provider<SocialSharedPrefRepo> socialSharedPrefRepoProvider;
        public Provider<SocialUserProfileRepo> socialUserProfileRepoProvider;
        /**
         * This is a self-reference assigned at construction. getAppComponentImpl returns it so
         * code outside the class can reach the component through a static accessor.
         */
        public final AppComponentImpl appComponentImpl = this;
        public final Application application;

        /**
         * The access tag is ignored. The real setup happens in the three-argument constructor this
         * delegates to.
         */
        public AppComponentImpl(NetworkModule networkModule, WidgetsInjectionModule widgetsInjectionModule,
                Application application, ComponentConstructorAccessTag accessTag) {
            this(networkModule, widgetsInjectionModule, application);
        }

        // Static accessors for the component's providers and members.
        public static Provider getSearchRetrofitProvider(AppComponentImpl impl) {
            return impl.searchRetrofitProvider;
        }

        public static Provider getCompanionProvider(AppComponentImpl impl) {
            return impl.companionProvider;
        }

        public static Provider getResourceHelperProvider(AppComponentImpl impl) {
            return impl.resourceHelperProvider;
        }

        public static Provider getSocialActivitySubcomponentFactoryProvider(AppComponentImpl impl) {
            return impl.socialActivitySubcomponentFactoryProvider;
        }

        public static Provider getSocialChannelsSocketRepoProvider(AppComponentImpl impl) {
            return impl.socialChannelsSocketRepoProvider;
        }

        public static Provider getSocialEngagementCardViewSubcomponentFactoryProvider(AppComponentImpl impl) {
            return impl.socialEngagementCardViewSubcomponentFactoryProvider;
        }

        public static Provider getSocialMetaParserServiceProvider(AppComponentImpl impl) {
            return impl.socialMetaParserServiceProvider;
        }

        public static Provider getSocialPictureCropActivitySubcomponentFactoryProvider(AppComponentImpl impl) {
            return impl.socialPictureCropActivitySubcomponentFactoryProvider;
        }

        public static Provider getSocialPostAssetSearchServiceProvider(AppComponentImpl impl) {
            return impl.socialPostAssetSearchServiceProvider;
        }

        public static Provider getSocialReportApiServiceProvider(AppComponentImpl impl) {
            return impl.socialReportApiServiceProvider;
        }

        public static Provider getSocialSharedPrefRepoProvider(AppComponentImpl impl) {
            return impl.socialSharedPrefRepoProvider;
        }

        public static Provider getSocialSpaceApiServiceProvider(AppComponentImpl impl) {
            return impl.socialSpaceApiServiceProvider;
        }

        public static Provider getSocialSpaceCreateLoadingActivitySubcomponentFactoryProvider(AppComponentImpl impl) {
            return impl.socialSpaceCreateLoadingActivitySubcomponentFactoryProvider;
        }

        public static Provider getSocialTopicsServiceProvider(AppComponentImpl impl) {
            return impl.socialTopicsServiceProvider;
        }

        public static Provider getSocialUserProfileRepoProvider(AppComponentImpl impl) {
            return impl.socialUserProfileRepoProvider;
        }

        public static Provider getSocialUserProfileServiceProvider(AppComponentImpl impl) {
            return impl.socialUserProfileServiceProvider;
        }

        public static Provider getRensanixWidgetsServiceProvider(AppComponentImpl impl) {
            return impl.rensanixWidgetsServiceProvider;
        }

        public static Provider getWalkThroughActivitySubcomponentFactoryProvider(AppComponentImpl impl) {
            return impl.walkThroughActivitySubcomponentFactoryProvider;
        }

        /**
         * This goes through authApiInterface(), so the result is not the field
         * authAPIInterfaceProvider. Use getAuthAPIInterfaceProvider when a Provider is wanted.
         */
        public static AuthAPIInterface getAuthApiInterface(AppComponentImpl impl) {
            return impl.authApiInterface();
        }

        /**
         * Each call builds a fresh injector and map. Callers that inject often may want to hold on
         * to the result.
         */
        public static DispatchingAndroidInjector getDispatchingAndroidInjector(AppComponentImpl impl) {
            return impl.dispatchingAndroidInjector();
        }

        /**
         * The factory map is keyed by concrete class. An injection request for a subclass of a
         * listed type does not match that type's entry.
         */
        private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
            // A new DispatchingAndroidInjector is built on every call. It reads the provider
            // fields as they are at that moment, so calling it before those fields are assigned
            // puts null providers into the map. The second map is empty, so lookups go only by
            // class and never by string key.
            return DispatchingAndroidInjector_Factory.newInstance(androidInjectorFactories(), Collections.emptyMap());
        }

        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> androidInjectorFactories() {
            // The map has one key per injectable Android class, six in all, matching the size hint
            // given to newMapBuilder. A new activity or view that needs injection must be added
            // here with its subcomponent factory. Without that entry, DispatchingAndroidInjector
            // finds no factory for the class and cannot inject it.
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(6).put(SocialPictureCropActivity.class, socialPictureCropActivitySubcomponentFactoryProvider)
                    .put(SocialSpaceCreateLoadingActivity.class, socialSpaceCreateLoadingActivitySubcomponentFactoryProvider).put(WalkThroughActivity.class, walkThroughActivitySubcomponentFactoryProvider)
                    .put(SocialEngagementCardView.class, socialEngagementCardViewSubcomponentFactoryProvider).put(SocialActivity.class, socialActivitySubcomponentFactoryProvider).put(MainActivity.class, mainActivitySubcomponentFactoryProvider).build();
        }

        /**
         * This returns the same object passed in, through the appComponentImpl field. It does no
         * lookup.
         */
        public static AppComponentImpl getAppComponentImpl(AppComponentImpl impl) {
            return impl.appComponentImpl;
        }

        public static Application getApplication(AppComponentImpl impl) {
            return impl.application;
        }

        /**
         * applicationProvider and getApplication can differ. The provider field may be unset while
         * the application field is always set at construction.
         */
        public static Provider getApplicationProvider(AppComponentImpl impl) {
            return impl.applicationProvider;
        }

        public static Provider getGiphyProvider(AppComponentImpl impl) {
            return impl.giphyProvider;
        }

        public static Provider getLabelsRepositoryProvider(AppComponentImpl impl) {
            return impl.labelsRepositoryProvider;
        }

        public static Provider getLiveResponseRepositoryProvider(AppComponentImpl impl) {
            return impl.liveResponseRepositoryProvider;
        }

        public static Provider getLoggerProvider(AppComponentImpl impl) {
            return impl.loggerProvider;
        }

        public static Provider getMainActivitySubcomponentFactoryProvider(AppComponentImpl impl) {
            return impl.mainActivitySubcomponentFactoryProvider;
        }

        public static Provider getMoshiProvider2(AppComponentImpl impl) {
            return impl.moshiProvider2;
        }

        public static Provider getPremiumSpacePaymentApiServiceProvider(AppComponentImpl impl) {
            return impl.premiumSpacePaymentApiServiceProvider;
        }

        public static Provider getAuthAPIInterfaceProvider(AppComponentImpl impl) {
            return impl.authAPIInterfaceProvider;
        }

        public static Provider getBasketApiInterfaceProvider(AppComponentImpl impl) {
            return impl.basketApiInterfaceProvider;
        }

        public static Provider getCustomTabsIntentProvider(AppComponentImpl impl) {
            return impl.customTabsIntentProvider;
        }

        public static Provider getCustomTabsSessionProvider(AppComponentImpl impl) {
            return impl.customTabsSessionProvider;
        }

        public static Provider getGatewayApiInterfaceProvider(AppComponentImpl impl) {
            return impl.gatewayApiInterfaceProvider;
        }

        public static Provider getCoroutineDispatcherProvider(AppComponentImpl impl) {
            return impl.coroutineDispatcherProvider;
        }

        public static Provider getMoshiProvider(AppComponentImpl impl) {
            return impl.moshiProvider;
        }

        public static Provider getOkHttpClientProvider(AppComponentImpl impl) {
            return impl.okHttpClientProvider;
        }

        public static Provider getSocialPostApiInterfaceProvider(AppComponentImpl impl) {
            return impl.socialPostApiInterfaceProvider;
        }

        public static Provider getProductApiInterfaceProvider(AppComponentImpl impl) {
            return impl.productApiInterfaceProvider;
        }

        public static Provider getSharedPreferencesProvider(AppComponentImpl impl) {
            return impl.sharedPreferencesProvider;
        }

        public static Provider getSingleStockApiInterfaceProvider(AppComponentImpl impl) {
            return impl.singleStockApiInterfaceProvider;
        }

        public static Provider getPostsRetrofitProvider(AppComponentImpl impl) {
            return impl.postsRetrofitProvider;
        }

        public static Provider getSocialProfileRetrofitProvider(AppComponentImpl impl) {
            return impl.socialProfileRetrofitProvider;
        }

        public static Provider getGatewayRetrofitProvider(AppComponentImpl impl) {
            return impl.gatewayRetrofitProvider;
        }

        /**
         * There is no cached instance here, so each call asks the retrofit provider and the API
         * module for a new AuthAPIInterface. This is separate from authAPIInterfaceProvider, which
         * may scope its instance differently.
         */
        public final AuthAPIInterface authApiInterface() {
            // authRetrofitProvider must already be assigned when this runs, or the get() call
            // throws NullPointerException.
            return ApiModule_Companion_ProvideAuthApiInterfaceFactory.provideAuthApiInterface(authRetrofitProvider.get());
        }
    }
}
