package com.example.tt_mob_rensanix_flutter;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsSession;
import com.example.tt_mob_rensanix_flutter.network.BasketApiInterface;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.squareup.moshi.Moshi;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.SingleCheck;

import in.rensanix.auth.JwtInterceptor;
import in.rensanix.auth.VersionInterceptor;
import in.rensanix.auth.userprofile.UserState;
import in.rensanix.common.Logger;
import in.rensanix.common.Logger_Factory;
import in.rensanix.common.auth.AuthAPIInterface;
import in.rensanix.common.gateway.GatewayApiInterface;
import in.rensanix.common.labelsrepo.LabelsRepository;
import in.rensanix.common.labelsrepo.LabelsRepository_Factory;
import in.rensanix.common.labelsrepo.remote.CommonLabelsApiInterface;
import in.rensanix.common.labelsrepo.remote.ILabelsApiInterface;
import in.rensanix.common.labelsrepo.remote.RemoteDataSource;
import in.rensanix.common.labelsrepo.remote.RemoteDataSourceImpl;
import in.rensanix.common.labelsrepo.remote.RemoteDataSourceImpl_Factory;
import in.rensanix.common.network.MoshiProvider;
import in.rensanix.common.network.MoshiProvider_Factory;
import in.rensanix.common.pricing.PaymentsApiInterface;
import in.rensanix.common.search.SearchApiInterface;
import in.rensanix.common.singlestock.SingleStockApiInterface;
import in.rensanix.community.common.di.SocialActivityBuilderModule_BindEngagmentCardView;
import in.rensanix.community.common.di.SocialActivityBuilderModule_BindPictureCropActivity;
import in.rensanix.community.common.di.SocialActivityBuilderModule_BindSpaceCreateLoadingActivity;
import in.rensanix.community.common.di.SocialActivityBuilderModule_BindWalkThroughActivity;
import in.rensanix.community.common.di.SocialCommonModule_Companion_ProvideCommunityUserProfileInterfaceFactory;
import in.rensanix.community.common.di.SocialCommonModule_Companion_ProvidePostApiInterfaceFactory;
import in.rensanix.community.common.di.SocialCommonModule_Companion_ProvideReportApiInterfaceFactory;
import in.rensanix.community.common.di.SocialCommonModule_Companion_ProvideSocialApiInterfaceFactory;
import in.rensanix.community.common.di.SocialCommonModule_Companion_ProvideTokenApiInterfaceFactory;
import in.rensanix.community.common.reportService.SocialReportApiInterface;
import in.rensanix.community.common.reportService.SocialReportApiService;
import in.rensanix.community.common.reportService.SocialReportApiService_Factory;
import in.rensanix.community.common.sharedPref.SocialSharedPrefRepo;
import in.rensanix.community.common.sharedPref.SocialSharedPrefRepo_Factory;
import in.rensanix.community.common.spaceService.SocialSpaceApiInterface;
import in.rensanix.community.common.spaceService.SocialSpaceApiService;
import in.rensanix.community.common.spaceService.SocialSpaceApiService_Factory;
import in.rensanix.community.common.userprofile.SocialProfileApiInterface;
import in.rensanix.community.common.userprofile.SocialTopicsService;
import in.rensanix.community.common.userprofile.SocialTopicsService_Factory;
import in.rensanix.community.common.userprofile.SocialUserProfileRepo;
import in.rensanix.community.common.userprofile.SocialUserProfileRepo_Factory;
import in.rensanix.community.common.userprofile.SocialUserProfileService;
import in.rensanix.community.common.userprofile.SocialUserProfileService_Factory;
import in.rensanix.community.posts.common.repos.SocialChannelsSocketRepo;
import in.rensanix.community.posts.common.repos.SocialChannelsSocketRepo_Factory;
import in.rensanix.community.posts.common.service.SocialMetaParserService;
import in.rensanix.community.posts.common.service.SocialMetaParserService_Factory;
import in.rensanix.community.posts.common.service.SocialPostApiInterface;
import in.rensanix.community.posts.common.service.SocialPostWebSocketProvider;
import in.rensanix.community.posts.common.service.SocialPostWebSocketProvider_Factory;
import in.rensanix.community.posts.common.service.SocialPostWebSocketService;
import in.rensanix.community.posts.common.service.SocialPostWebSocketService_Factory;
import in.rensanix.community.posts.common.service.SocialSocketTokenService;
import in.rensanix.community.posts.common.service.SocialSocketTokenService_Factory;
import in.rensanix.community.posts.common.service.SocketTokenApiInterface;
import in.rensanix.community.posts.create.domain.SocialPostAssetSearchService;
import in.rensanix.community.posts.create.domain.SocialPostAssetSearchService_Factory;
import in.rensanix.community.spacesubscription.domain.PremiumSpacePaymentApiService;
import in.rensanix.community.spacesubscription.domain.PremiumSpacePaymentApiService_Factory;
import in.rensanix.design.ResourceHelper;
import in.rensanix.design.ResourceHelper_Factory;
import in.rensanix.gifkeyboard.GiphyProvider;
import in.rensanix.gifkeyboard.GiphyProvider_Factory;
import in.rensanix.network.FingerprintInterceptor_Factory;
import in.rensanix.network.NetworkModule;
import in.rensanix.network.NetworkModule_ProvideAnalyzeApiRetrofitFactory;
import in.rensanix.network.NetworkModule_ProvideApiVersionInterceptorFactory;
import in.rensanix.network.NetworkModule_ProvideAuthApiRetrofitFactory;
import in.rensanix.network.NetworkModule_ProvideHttpLoggingInterceptorFactory;
import in.rensanix.network.NetworkModule_ProvideJwtInterceptorFactory;
import in.rensanix.network.NetworkModule_ProvideMoshiConverterFactoryFactory;
import in.rensanix.network.NetworkModule_ProvideOkHttpClientFactory;
import in.rensanix.network.NetworkModule_ProvidePaymentsApiRetrofitFactory;
import in.rensanix.network.NetworkModule_ProvideQuotesSocketApiRetrofitFactory;
import in.rensanix.network.NetworkModule_ProvideRefreshTokenInterfaceFactory;
import in.rensanix.network.NetworkModule_ProvideSocialChannelApiRetrofitFactory;
import in.rensanix.network.NetworkModule_ProvideSocialCommunityApiRetrofitFactory;
import in.rensanix.network.NetworkModule_ProvideSocketTokenApiRetrofitFactory;
import in.rensanix.network.NetworkModule_ProvideRensanixApiRetrofitFactory;
import in.rensanix.network.NetworkModule_ProvideRensanixMoshiApiRetrofitFactory;
import in.rensanix.network.ProductApiInterface;
import in.rensanix.network.RefreshTokenAuthenticator;
import in.rensanix.network.RefreshTokenAuthenticator_Factory;
import in.rensanix.network.RefreshTokenInterface;
import in.rensanix.ttsocket.LiveResponseRepository;
import in.rensanix.ttsocket.LiveResponseRepository_Factory;
import in.rensanix.ttsocket.SocketApiInterface;
import in.rensanix.ttsocket.SocketRemoteDataSource;
import in.rensanix.ttsocket.SocketRemoteImpl;
import in.rensanix.ttsocket.SocketRemoteImpl_Factory;
import in.rensanix.widgets.data.RensanixWidgetsService;
import in.rensanix.widgets.data.RensanixWidgetsService_Factory;
import in.rensanix.widgets.data.WidgetsApiInterface;
import in.rensanix.widgets.di.WidgetsInjectionModule;
import in.rensanix.widgets.di.WidgetsInjectionModule_Companion_ProvideWidgetsApiInterfaceFactory;
import in.rensanix.widgets.di.WidgetsInjectionModule_ProvideRensanixWidgetsMoshiApiRetrofitFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent {

  public static final class AppComponentImpl implements AppComponent {
    public Provider<SocialSpaceApiInterface> provideSocialApiInterfaceProvider;

    public Provider<SocialSpaceApiService> socialSpaceApiServiceProvider;

    public Provider<ResourceHelper> resourceHelperProvider;

    public Provider<Retrofit> provideSocialChannelApiRetrofitProvider;

    public Provider<CoroutineDispatcher> provideIoDispatcherProvider;

    public Provider<SocialPostApiInterface> providePostApiInterfaceProvider;

    public Provider<SocialMetaParserService> socialMetaParserServiceProvider;

    public Provider<Retrofit> provideRensanixWidgetsMoshiApiRetrofitProvider;

    public Provider<WidgetsApiInterface> provideWidgetsApiInterfaceProvider;

    public Provider<RensanixWidgetsService> rensanixWidgetsServiceProvider;

    public Provider<Retrofit> provideSocketTokenApiRetrofitProvider;

    public Provider<SocketTokenApiInterface> provideTokenApiInterfaceProvider;

    public Provider<SocialSocketTokenService> socialSocketTokenServiceProvider;

    public Provider<SocialPostWebSocketProvider> socialPostWebSocketProvider;

    public Provider<SocialPostWebSocketService> socialPostWebSocketServiceProvider;

    public Provider<SocialChannelsSocketRepo> socialChannelsSocketRepoProvider;

    public Provider<CustomTabsSession> provideCustomTabSessionProvider;

    public Provider<CustomTabsIntent> provideCustomTabHelperProvider;

    public Provider<SocialTopicsService> socialTopicsServiceProvider;

    public Provider<GiphyProvider> giphyProvider;

    public Provider<UserState.Companion> userStateProvider;

    public Provider<SocialReportApiInterface> provideReportApiInterfaceProvider;

    public Provider<SocialReportApiService> socialReportApiServiceProvider;

    public Provider<Retrofit> provideRensanixMoshiApiRetrofitProvider;

    public Provider<SearchApiInterface> provideSearchApiInterfaceProvider;

    public Provider<SocialPostAssetSearchService> socialPostAssetSearchServiceProvider;

    public Provider<Retrofit> providePaymentsApiRetrofitProvider;

    public Provider<PaymentsApiInterface> providePaymentApiInterfaceProvider;

    public Provider<SocialActivityBuilderModule_BindPictureCropActivity.SocialPictureCropActivitySubcomponent.Factory> socialPictureCropActivitySubcomponentFactoryProvider;

    public Provider<PremiumSpacePaymentApiService> premiumSpacePaymentApiServiceProvider;

    public Provider<SocialActivityBuilderModule_BindSpaceCreateLoadingActivity.SocialSpaceCreateLoadingActivitySubcomponent.Factory> socialSpaceCreateLoadingActivitySubcomponentFactoryProvider;

    public Provider<ILabelsApiInterface> provideLabelsApiInterfaceProvider;

    public Provider<SocialActivityBuilderModule_BindWalkThroughActivity.WalkThroughActivitySubcomponent.Factory> walkThroughActivitySubcomponentFactoryProvider;

    public Provider<Retrofit> provideAnalyzeApiRetrofitProvider;

    public Provider<SocialActivityBuilderModule_BindEngagmentCardView.SocialEngagementCardViewSubcomponent.Factory> socialEngagementCardViewSubcomponentFactoryProvider;

    public Provider<CommonLabelsApiInterface> provideCommonLabelsApiInterfaceProvider;

    public Provider<ActivityBuilderModule_BindSocialActivity.SocialActivitySubcomponent.Factory> socialActivitySubcomponentFactoryProvider;

    public Provider<RemoteDataSourceImpl> remoteDataSourceImplProvider;

    public Provider<ActivityBuilderModule_BindMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

    public Provider<RemoteDataSource> bindsRemoteDataSourceProvider;

    public Provider<JwtInterceptor> provideJwtInterceptorProvider;

    public Provider<SharedPreferences> provideSharedPreferencesProvider;

    public Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

    public Provider<LabelsRepository> labelsRepositoryProvider;

    public Provider<Application> applicationProvider;

    public Provider<Retrofit> provideQuotesSocketApiRetrofitProvider;

    public Provider<VersionInterceptor> provideApiVersionInterceptorProvider;

    public Provider<SocketApiInterface> provideQuoteApiInterfaceProvider;

    public Provider<Moshi> moshiProvider;

    public Provider<SocketRemoteImpl> socketRemoteImplProvider;

    public Provider<MoshiConverterFactory> provideMoshiConverterFactoryProvider;

    public Provider<SocketRemoteDataSource> socketRemoteDataSourceProvider;

    public Provider<RefreshTokenInterface> provideRefreshTokenInterfaceProvider;

    public Provider<LiveResponseRepository> liveResponseRepositoryProvider;

    public Provider<RefreshTokenAuthenticator> refreshTokenAuthenticatorProvider;

    public Provider<SingleStockApiInterface> provideSingleStockApiInterfaceProvider;

    public Provider<OkHttpClient> provideOkHttpClientProvider;

    public Provider<BasketApiInterface> provideBasketApiInterfaceProvider;

    public Provider<Retrofit> provideSocialCommunityApiRetrofitProvider;

    public Provider<Retrofit> provideRensanixApiRetrofitProvider;

    public Provider<SocialProfileApiInterface> provideCommunityUserProfileInterfaceProvider;

    public Provider<GatewayApiInterface> provideGatewayApiInterfaceProvider;

    public Provider<Logger> loggerProvider;

    public Provider<ProductApiInterface> provideProductApiInterfaceProvider;

    public Provider<Retrofit> provideAuthApiRetrofitProvider;

    public Provider<AuthAPIInterface> provideAuthApiInterfaceProvider;

    public Provider<SocialUserProfileService> socialUserProfileServiceProvider;

    public Provider<MoshiProvider> moshiProvider2;

    public Provider<SocialSharedPrefRepo> socialSharedPrefRepoProvider;

    public Provider<SocialUserProfileRepo> socialUserProfileRepoProvider;

    public final AppComponentImpl appComponentImpl = this;

    public final Application application;

    /**
     * Builds every provider field; order matters because each factory captures the provider fields
     * passed to it by value, so a field read before its assignment would be captured as null.
     * Dependencies must therefore be assigned above their consumers, e.g.
     * provideOkHttpClientProvider before any Retrofit provider that takes it.
     */
    public final void initialize(NetworkModule networkModuleParam,
        WidgetsInjectionModule widgetsInjectionModuleParam, Application applicationParam) {
      // Subcomponent factory providers are anonymous classes that create a new factory on every
      // get(), so they hold no state and can sit first; they only reach back into this component
      // when a factory is used.
      this.socialPictureCropActivitySubcomponentFactoryProvider = new Provider<SocialActivityBuilderModule_BindPictureCropActivity.SocialPictureCropActivitySubcomponent.Factory>() {
        @Override
        public SocialActivityBuilderModule_BindPictureCropActivity.SocialPictureCropActivitySubcomponent.Factory get() {
          // The trailing null fills the extra constructor parameter of the nested factory class
          // and carries no value.
          return new SocialPictureCropActivitySubcomponentFactory(AppComponentImpl.getAppComponentImpl(AppComponentImpl.this), null);
        }
      };
      this.socialSpaceCreateLoadingActivitySubcomponentFactoryProvider = new Provider<SocialActivityBuilderModule_BindSpaceCreateLoadingActivity.SocialSpaceCreateLoadingActivitySubcomponent.Factory>() {
        @Override
        public SocialActivityBuilderModule_BindSpaceCreateLoadingActivity.SocialSpaceCreateLoadingActivitySubcomponent.Factory get() {
          return new SocialSpaceCreateLoadingActivitySubcomponentFactory(AppComponentImpl.getAppComponentImpl(AppComponentImpl.this), null);
        }
      };
      this.walkThroughActivitySubcomponentFactoryProvider = new Provider<SocialActivityBuilderModule_BindWalkThroughActivity.WalkThroughActivitySubcomponent.Factory>() {
        @Override
        public SocialActivityBuilderModule_BindWalkThroughActivity.WalkThroughActivitySubcomponent.Factory get() {
          return new WalkThroughActivitySubcomponentFactory(AppComponentImpl.getAppComponentImpl(AppComponentImpl.this), null);
        }
      };
      this.socialEngagementCardViewSubcomponentFactoryProvider = new Provider<SocialActivityBuilderModule_BindEngagmentCardView.SocialEngagementCardViewSubcomponent.Factory>() {
        @Override
        public SocialActivityBuilderModule_BindEngagmentCardView.SocialEngagementCardViewSubcomponent.Factory get() {
          return new SocialEngagementCardViewSubcomponentFactory(AppComponentImpl.getAppComponentImpl(AppComponentImpl.this), null);
        }
      };
      this.socialActivitySubcomponentFactoryProvider = new Provider<ActivityBuilderModule_BindSocialActivity.SocialActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilderModule_BindSocialActivity.SocialActivitySubcomponent.Factory get() {
          return new SocialActivitySubcomponentFactory(AppComponentImpl.getAppComponentImpl(AppComponentImpl.this), null);
        }
      };
      this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityBuilderModule_BindMainActivity.MainActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilderModule_BindMainActivity.MainActivitySubcomponent.Factory get() {
          return new MainActivitySubcomponentFactory(AppComponentImpl.getAppComponentImpl(AppComponentImpl.this), null);
        }
      };
      // DoubleCheck memoizes with locking, so every consumer of this provider shares one instance
      // even when first requested from several threads at once.
      this.provideJwtInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideJwtInterceptorFactory.create(networkModuleParam));
      this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideHttpLoggingInterceptorFactory.create(networkModuleParam));
      // InstanceFactory wraps the already existing Application; every get() returns that same
      // object, and no new one is ever created.
      this.applicationProvider = InstanceFactory.create(applicationParam);
      this.provideApiVersionInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideApiVersionInterceptorFactory.create(networkModuleParam, applicationProvider));
      this.moshiProvider = DoubleCheck.provider(AppModule_Companion_ProvideMoshiFactory.create());
      this.provideMoshiConverterFactoryProvider = DoubleCheck.provider(NetworkModule_ProvideMoshiConverterFactoryFactory.create(networkModuleParam, moshiProvider));
      // The refresh-token interface gets the JWT, logging, version and fingerprint interceptors
      // but not the authenticator, so its own calls never pass back through
      // refreshTokenAuthenticatorProvider.
      this.provideRefreshTokenInterfaceProvider = DoubleCheck.provider(NetworkModule_ProvideRefreshTokenInterfaceFactory.create(networkModuleParam, provideJwtInterceptorProvider, provideHttpLoggingInterceptorProvider, provideApiVersionInterceptorProvider, provideMoshiConverterFactoryProvider, FingerprintInterceptor_Factory.create()));
      // Left unscoped: each get() builds a new RefreshTokenAuthenticator, though the OkHttpClient
      // below is DoubleCheck-scoped, so in practice it is asked for only once.
      this.refreshTokenAuthenticatorProvider = RefreshTokenAuthenticator_Factory.create(provideRefreshTokenInterfaceProvider);
      // The shared OkHttpClient; every Retrofit provider assigned after this line takes it, so it
      // has to be assigned before any of them.
      this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModuleParam, provideJwtInterceptorProvider, provideHttpLoggingInterceptorProvider, provideApiVersionInterceptorProvider, refreshTokenAuthenticatorProvider, FingerprintInterceptor_Factory.create()));
      this.provideSocialCommunityApiRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideSocialCommunityApiRetrofitFactory.create(networkModuleParam, provideOkHttpClientProvider, provideMoshiConverterFactoryProvider));
      // SingleCheck memoizes without locking; two threads racing on the first get() can each
      // create an instance, and after that one of them is returned.
      this.provideCommunityUserProfileInterfaceProvider = SingleCheck.provider(SocialCommonModule_Companion_ProvideCommunityUserProfileInterfaceFactory.create(provideSocialCommunityApiRetrofitProvider));
      // Logger is passed to several factories through raw (Provider) casts, so the generic type is
      // not checked where it is consumed.
      this.loggerProvider = SingleCheck.provider(Logger_Factory.create());
      this.provideAuthApiRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideAuthApiRetrofitFactory.create(networkModuleParam, provideOkHttpClientProvider, provideMoshiConverterFactoryProvider));
      // Unscoped: each get() asks the auth Retrofit for a new AuthAPIInterface.
      this.provideAuthApiInterfaceProvider = ApiModule_Companion_ProvideAuthApiInterfaceFactory.create(provideAuthApiRetrofitProvider);
      this.socialUserProfileServiceProvider = SingleCheck.provider(SocialUserProfileService_Factory.create(provideCommunityUserProfileInterfaceProvider, (Provider) loggerProvider, provideAuthApiInterfaceProvider));
      // moshiProvider2 wraps the Moshi instance from moshiProvider, so both end up on the same
      // scoped Moshi.
      this.moshiProvider2 = SingleCheck.provider(MoshiProvider_Factory.create(moshiProvider));
      this.socialSharedPrefRepoProvider = SingleCheck.provider(SocialSharedPrefRepo_Factory.create(applicationProvider, moshiProvider2));
      // Needs both socialUserProfileServiceProvider and socialSharedPrefRepoProvider assigned
      // above; socialTopicsServiceProvider further down depends on this repo in turn.
      this.socialUserProfileRepoProvider = DoubleCheck.provider(SocialUserProfileRepo_Factory.create(socialUserProfileServiceProvider, socialSharedPrefRepoProvider));
      this.provideSocialApiInterfaceProvider = SingleCheck.provider(SocialCommonModule_Companion_ProvideSocialApiInterfaceFactory.create(provideSocialCommunityApiRetrofitProvider));
      this.socialSpaceApiServiceProvider = DoubleCheck.provider(SocialSpaceApiService_Factory.create(provideSocialApiInterfaceProvider, (Provider) loggerProvider));
      this.resourceHelperProvider = DoubleCheck.provider(ResourceHelper_Factory.create((Provider) applicationProvider));
      this.provideSocialChannelApiRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideSocialChannelApiRetrofitFactory.create(networkModuleParam, provideOkHttpClientProvider, provideMoshiConverterFactoryProvider));
      this.provideIoDispatcherProvider = DoubleCheck.provider(AppModule_Companion_ProvideIoDispatcherFactory.create());
      this.providePostApiInterfaceProvider = SingleCheck.provider(SocialCommonModule_Companion_ProvidePostApiInterfaceFactory.create(provideSocialChannelApiRetrofitProvider));
      this.socialMetaParserServiceProvider = DoubleCheck.provider(SocialMetaParserService_Factory.create(providePostApiInterfaceProvider));
      this.provideRensanixWidgetsMoshiApiRetrofitProvider = DoubleCheck.provider(WidgetsInjectionModule_ProvideRensanixWidgetsMoshiApiRetrofitFactory.create(widgetsInjectionModuleParam, provideOkHttpClientProvider, provideMoshiConverterFactoryProvider));
      this.provideWidgetsApiInterfaceProvider = DoubleCheck.provider(WidgetsInjectionModule_Companion_ProvideWidgetsApiInterfaceFactory.create(provideRensanixWidgetsMoshiApiRetrofitProvider));
      this.rensanixWidgetsServiceProvider = DoubleCheck.provider(RensanixWidgetsService_Factory.create(provideWidgetsApiInterfaceProvider));
      this.provideSocketTokenApiRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideSocketTokenApiRetrofitFactory.create(networkModuleParam, provideOkHttpClientProvider, provideMoshiConverterFactoryProvider));
      this.provideTokenApiInterfaceProvider = SingleCheck.provider(SocialCommonModule_Companion_ProvideTokenApiInterfaceFactory.create(provideSocketTokenApiRetrofitProvider));
      // Unscoped token service: each get() creates a new SocialSocketTokenService, but the scoped
      // web-socket provider on the next line receives it only once.
      this.socialSocketTokenServiceProvider = SocialSocketTokenService_Factory.create(provideTokenApiInterfaceProvider);
      this.socialPostWebSocketProvider = DoubleCheck.provider(SocialPostWebSocketProvider_Factory.create((Provider) loggerProvider, socialSocketTokenServiceProvider));
      this.socialPostWebSocketServiceProvider = DoubleCheck.provider(SocialPostWebSocketService_Factory.create(socialPostWebSocketProvider));
      this.socialChannelsSocketRepoProvider = DoubleCheck.provider(SocialChannelsSocketRepo_Factory.create(socialPostWebSocketServiceProvider, (Provider) loggerProvider));
      this.provideCustomTabSessionProvider = DoubleCheck.provider(AppModule_Companion_ProvideCustomTabSessionFactory.create(applicationProvider));
      this.provideCustomTabHelperProvider = DoubleCheck.provider(AppModule_Companion_ProvideCustomTabHelperFactory.create(applicationProvider, resourceHelperProvider, provideCustomTabSessionProvider));
      this.socialTopicsServiceProvider = DoubleCheck.provider(SocialTopicsService_Factory.create(provideCommunityUserProfileInterfaceProvider, socialUserProfileRepoProvider, provideAuthApiInterfaceProvider));
      this.giphyProvider = DoubleCheck.provider(GiphyProvider_Factory.create((Provider) applicationProvider));
      this.userStateProvider = DoubleCheck.provider(AppModule_Companion_ProvideUserStateFactory.create());
      this.provideReportApiInterfaceProvider = SingleCheck.provider(SocialCommonModule_Companion_ProvideReportApiInterfaceFactory.create(provideSocialChannelApiRetrofitProvider));
      this.socialReportApiServiceProvider = DoubleCheck.provider(SocialReportApiService_Factory.create(provideReportApiInterfaceProvider, (Provider) loggerProvider));
      this.provideRensanixMoshiApiRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRensanixMoshiApiRetrofitFactory.create(networkModuleParam, provideOkHttpClientProvider, provideMoshiConverterFactoryProvider));
      // Unscoped; each get() creates a new SearchApiInterface from the shared Moshi Retrofit.
      this.provideSearchApiInterfaceProvider = ApiModule_Companion_ProvideSearchApiInterfaceFactory.create(provideRensanixMoshiApiRetrofitProvider);
      this.socialPostAssetSearchServiceProvider = DoubleCheck.provider(SocialPostAssetSearchService_Factory.create(provideSearchApiInterfaceProvider, (Provider) loggerProvider));
      this.providePaymentsApiRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvidePaymentsApiRetrofitFactory.create(networkModuleParam, provideOkHttpClientProvider, provideMoshiConverterFactoryProvider));
      this.providePaymentApiInterfaceProvider = SingleCheck.provider(ApiModule_Companion_ProvidePaymentApiInterfaceFactory.create(providePaymentsApiRetrofitProvider));
      this.premiumSpacePaymentApiServiceProvider = DoubleCheck.provider(PremiumSpacePaymentApiService_Factory.create(providePaymentApiInterfaceProvider));
      this.provideLabelsApiInterfaceProvider = DoubleCheck.provider(ApiModule_Companion_ProvideLabelsApiInterfaceFactory.create(provideRensanixMoshiApiRetrofitProvider));
      this.provideAnalyzeApiRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideAnalyzeApiRetrofitFactory.create(networkModuleParam, provideOkHttpClientProvider, provideMoshiConverterFactoryProvider));
      this.provideCommonLabelsApiInterfaceProvider = DoubleCheck.provider(ApiModule_Companion_ProvideCommonLabelsApiInterfaceFactory.create(provideAnalyzeApiRetrofitProvider));
      this.remoteDataSourceImplProvider = SingleCheck.provider(RemoteDataSourceImpl_Factory.create(provideLabelsApiInterfaceProvider, provideCommonLabelsApiInterfaceProvider));
      // The binding from RemoteDataSourceImpl to RemoteDataSource is scoped by wrapping the
      // implementation provider in DoubleCheck, so LabelsRepository always sees one data source.
      this.bindsRemoteDataSourceProvider = DoubleCheck.provider((Provider) remoteDataSourceImplProvider);
      this.provideSharedPreferencesProvider = DoubleCheck.provider(AppModule_Companion_ProvideSharedPreferencesFactory.create(applicationProvider));
      this.labelsRepositoryProvider = DoubleCheck.provider(LabelsRepository_Factory.create(bindsRemoteDataSourceProvider, provideSharedPreferencesProvider));
      this.provideQuotesSocketApiRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideQuotesSocketApiRetrofitFactory.create(networkModuleParam, provideOkHttpClientProvider, provideMoshiConverterFactoryProvider));
      // Unscoped quote interface; SocketRemoteImpl built on top of it is scoped only through the
      // DoubleCheck two lines below.
      this.provideQuoteApiInterfaceProvider = ApiModule_Companion_ProvideQuoteApiInterfaceFactory.create(provideQuotesSocketApiRetrofitProvider);
      this.socketRemoteImplProvider = SocketRemoteImpl_Factory.create(provideQuoteApiInterfaceProvider);
      // Same pattern as bindsRemoteDataSourceProvider: the raw cast lets the implementation
      // provider stand in for the interface type, and DoubleCheck makes it a single instance.
      this.socketRemoteDataSourceProvider = DoubleCheck.provider((Provider) socketRemoteImplProvider);
      this.liveResponseRepositoryProvider = DoubleCheck.provider(LiveResponseRepository_Factory.create(socketRemoteDataSourceProvider));
      this.provideSingleStockApiInterfaceProvider = DoubleCheck.provider(ApiModule_Companion_ProvideSingleStockApiInterfaceFactory.create(provideRensanixMoshiApiRetrofitProvider));
      this.provideBasketApiInterfaceProvider = DoubleCheck.provider(ApiModule_Companion_ProvideBasketApiInterfaceFactory.create(provideRensanixMoshiApiRetrofitProvider));
      this.provideRensanixApiRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRensanixApiRetrofitFactory.create(networkModuleParam, provideOkHttpClientProvider, provideMoshiConverterFactoryProvider));
      // Unlike most API interfaces, this one uses provideRensanixApiRetrofitProvider rather than
      // the Moshi variant, and it is unscoped.
      this.provideGatewayApiInterfaceProvider = ApiModule_Companion_ProvideGatewayApiInterfaceFactory.create(provideRensanixApiRetrofitProvider);
      this.provideProductApiInterfaceProvider = DoubleCheck.provider(ApiModule_Companion_ProvideProductApiInterfaceFactory.create(provideRensanixMoshiApiRetrofitProvider));
    }

    @Override
    public void inject(RensanixApplication arg0) {
      injectRensanixApplication(arg0);
    }

    /**
     * Returns the same instance it receives, so callers may ignore the result.
     */
    @CanIgnoreReturnValue
    public final RensanixApplication injectRensanixApplication(RensanixApplication instance) {
      // Sets the application's dispatching AndroidInjector; activities and views injected through
      // it reach the subcomponent factory providers built in initialize.
      DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * The application field is assigned before initialize, so anything initialize reaches that
     * reads this.application already sees it set.
     */
    public AppComponentImpl(NetworkModule networkModuleParam,
        WidgetsInjectionModule widgetsInjectionModuleParam, Application applicationParam) {
      this.application = applicationParam;
      initialize(networkModuleParam, widgetsInjectionModuleParam, applicationParam);
    }
  }
}
