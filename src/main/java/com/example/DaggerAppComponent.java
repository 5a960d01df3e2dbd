/*
 * Wires the application's object graph: a root component creates every binding provider once in
 * initialize, and subcomponents inject one shared ViewModelFactory into each of ten activity or
 * fragment classes. Network bindings form three parallel chains, each an OkHttpClient feeding a
 * Retrofit feeding an API service. All three share one curl interceptor, HTTP logging interceptor,
 * Gson converter and call adapter. Two repositories sit on those services, and five bindings built
 * from them are gathered in a class-keyed map behind the ViewModelFactory. The host object
 * receives a DispatchingAndroidInjector that routes each screen class to its subcomponent factory.
 */
package com.example;

import androidx.lifecycle.ViewModel;

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory;
import com.moczul.ok2curl.CurlInterceptor;
import com.moczul.ok2curl.logger.Logger;
import com.prirovia.gateway.data.ConfigRepository;
import com.prirovia.gateway.screens.common.ComplianceDialogActivity;
import com.prirovia.gateway.screens.common.LogoutRedirectActivity;
import com.prirovia.gateway.screens.connect.activity.BrokerChooserActivity;
import com.prirovia.gateway.screens.connect.activity.ConnectActivity;
import com.prirovia.gateway.screens.connect.activity.ConnectedConsentActivity;
import com.prirovia.gateway.screens.leadgen.activity.LeadGenActivity;
import com.prirovia.gateway.screens.mutualfunds.activity.MFHoldingsActivity;
import com.prirovia.gateway.screens.smallplug.activity.SmallPlugActivity;
import com.prirovia.gateway.screens.transaction.activity.LoginFallbackFragment;
import com.prirovia.gateway.screens.transaction.activity.TransactionProcessActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@DaggerGenerated
public final class DaggerAppComponent {
  public static AppComponent.Builder builder() {
    return new AppComponentBuilder();
  }

  public static final class AppComponentBuilder implements AppComponent.Builder {
    @Override
    public AppComponent build() {
      // Each build() constructs fresh no-argument module instances, so two calls give two
      // independent components whose DoubleCheck singletons are not shared. The builder has no way
      // to pass in a prepared module.
      return new AppComponentImpl(new CoreModule(), new AppModule(), new AltModule(), new NetworkModule());
    }
  }

  /**
   * Holds only the root component, so every subcomponent it creates reads the root's singletons,
   * such as mapFactoryProvider.
   */
  public static final class ConnectActivitySubcomponentFactory implements ConnectSubcomponent.ConnectSubcomponentFactory {
    public final AppComponentImpl appComponentImpl;

    public ConnectActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ConnectSubcomponent create(ConnectActivity arg0) {
      // Preconditions.checkNotNull rejects a null activity before a subcomponent is built for it.
      Preconditions.checkNotNull(arg0);
      return new ConnectActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  /**
   * Injects the screen's fields from the root component. The nine other subcomponent
   * implementations below have the same shape and differ only in the injector helper they call.
   */
  public static final class ConnectActivitySubcomponentImpl implements ConnectSubcomponent {
    public final ConnectActivitySubcomponentImpl connectActivitySubcomponentImpl= this;

    public final AppComponentImpl appComponentImpl;

    public ConnectActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ConnectActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ConnectActivity arg0) {
      injectConnectActivity(arg0);
    }

    public final ConnectActivity injectConnectActivity(ConnectActivity instance) {
      // mapFactoryProvider is a DoubleCheck provider, so every screen injected through any
      // subcomponent gets the same ViewModelFactory instance for this root component.
      ConnectActivityInjector.injectViewModelFactory(instance, appComponentImpl.mapFactoryProvider.get());
      return instance;
    }
  }

  public static final class BrokerChooserActivitySubcomponentFactory implements BrokerChooserSubcomponent.BrokerChooserSubcomponentFactory {
    public final AppComponentImpl appComponentImpl;

    public BrokerChooserActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BrokerChooserSubcomponent create(BrokerChooserActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new BrokerChooserActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  public static final class BrokerChooserActivitySubcomponentImpl implements BrokerChooserSubcomponent {
    public final BrokerChooserActivitySubcomponentImpl brokerChooserActivitySubcomponentImpl= this;

    public final AppComponentImpl appComponentImpl;

    public BrokerChooserActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        BrokerChooserActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(BrokerChooserActivity arg0) {
      injectBrokerChooserActivity(arg0);
    }

    /**
     * Same flow as the ConnectActivity subcomponent; only the injector helper differs.
     */
    public final BrokerChooserActivity injectBrokerChooserActivity(BrokerChooserActivity instance) {
      BrokerChooserActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.mapFactoryProvider.get());
      return instance;
    }
  }

  public static final class TransactionProcessActivitySubcomponentFactory implements TransactionProcessActivitySubcomponent.Factory2 {
    public final AppComponentImpl appComponentImpl;

    public TransactionProcessActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public TransactionProcessActivitySubcomponent create(TransactionProcessActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new TransactionProcessActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  public static final class TransactionProcessActivitySubcomponentImpl implements TransactionProcessActivitySubcomponent {
    public final TransactionProcessActivitySubcomponentImpl transactionProcessActivitySubcomponentImpl= this;

    public final AppComponentImpl appComponentImpl;

    public TransactionProcessActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        TransactionProcessActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(TransactionProcessActivity arg0) {
      injectTransactionProcessActivity(arg0);
    }

    public final TransactionProcessActivity injectTransactionProcessActivity(
        TransactionProcessActivity instance) {
      // This screen receives the factory through injectActivityDependency rather than
      // injectViewModelFactory. The value is still the shared singleton from mapFactoryProvider.
      TransactionProcessActivityMembersInjector.injectActivityDependency(instance, appComponentImpl.mapFactoryProvider.get());
      return instance;
    }
  }

  public static final class ConnectedConsentActivitySubcomponentFactory implements ConnectedConsentActivitySubcomponent.Factory2 {
    public final AppComponentImpl appComponentImpl;

    public ConnectedConsentActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ConnectedConsentActivitySubcomponent create(ConnectedConsentActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ConnectedConsentActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  public static final class ConnectedConsentActivitySubcomponentImpl implements ConnectedConsentActivitySubcomponent {
    public final ConnectedConsentActivitySubcomponentImpl connectedConsentActivitySubcomponentImpl= this;

    public final AppComponentImpl appComponentImpl;

    public ConnectedConsentActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ConnectedConsentActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ConnectedConsentActivity arg0) {
      injectConnectedConsentActivity(arg0);
    }

    public final ConnectedConsentActivity injectConnectedConsentActivity(ConnectedConsentActivity instance) {
      ConnectedConsentActivityInjector.injectViewModelFactory(instance, appComponentImpl.mapFactoryProvider.get());
      return instance;
    }
  }

  public static final class LeadGenActivitySubcomponentFactory implements LeadGenActivitySubcomponent.Factory2 {
    public final AppComponentImpl appComponentImpl;

    public LeadGenActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public LeadGenActivitySubcomponent create(LeadGenActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new LeadGenActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  public static final class LeadGenActivitySubcomponentImpl implements LeadGenActivitySubcomponent {
    public final LeadGenActivitySubcomponentImpl leadGenActivitySubcomponentImpl= this;

    public final AppComponentImpl appComponentImpl;

    public LeadGenActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        LeadGenActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(LeadGenActivity arg0) {
      injectLeadGenActivity(arg0);
    }

    public final LeadGenActivity injectLeadGenActivity(LeadGenActivity instance) {
      // Here the helper is injectDependency, but the injected value is again the shared
      // ViewModelFactory.
      LeadGenActivityMembersInjector.injectDependency(instance, appComponentImpl.mapFactoryProvider.get());
      return instance;
    }
  }

  public static final class ComplianceDialogActivitySubcomponentFactory implements ComplianceDialogSubcomponent.ComplianceDialogSubcomponentFactory {
    public final AppComponentImpl appComponentImpl;

    public ComplianceDialogActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ComplianceDialogSubcomponent create(ComplianceDialogActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComplianceDialogActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  public static final class ComplianceDialogActivitySubcomponentImpl implements ComplianceDialogSubcomponent {
    public final ComplianceDialogActivitySubcomponentImpl complianceDialogActivitySubcomponentImpl= this;

    public final AppComponentImpl appComponentImpl;

    public ComplianceDialogActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ComplianceDialogActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ComplianceDialogActivity arg0) {
      injectComplianceDialogActivity(arg0);
    }

    public final ComplianceDialogActivity injectComplianceDialogActivity(ComplianceDialogActivity instance) {
      ComplianceDialogActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.mapFactoryProvider.get());
      return instance;
    }
  }

  public static final class LogoutRedirectActivitySubcomponentFactory implements LogoutRedirectActivitySubcomponent.Factory2 {
    public final AppComponentImpl appComponentImpl;

    public LogoutRedirectActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public LogoutRedirectActivitySubcomponent create(LogoutRedirectActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new LogoutRedirectActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  public static final class LogoutRedirectActivitySubcomponentImpl implements LogoutRedirectActivitySubcomponent {
    public final LogoutRedirectActivitySubcomponentImpl logoutRedirectActivitySubcomponentImpl= this;

    public final AppComponentImpl appComponentImpl;

    public LogoutRedirectActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        LogoutRedirectActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(LogoutRedirectActivity arg0) {
      injectLogoutRedirectActivity(arg0);
    }

    public final LogoutRedirectActivity injectLogoutRedirectActivity(LogoutRedirectActivity instance) {
      LogoutRedirectActivityInjector.injectViewModelFactory(instance, appComponentImpl.mapFactoryProvider.get());
      return instance;
    }
  }

  public static final class SmallPlugActivitySubcomponentFactory implements SmallPlugActivitySubcomponent.Factory2 {
    public final AppComponentImpl appComponentImpl;

    public SmallPlugActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public SmallPlugActivitySubcomponent create(SmallPlugActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SmallPlugActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  public static final class SmallPlugActivitySubcomponentImpl implements SmallPlugActivitySubcomponent {
    public final SmallPlugActivitySubcomponentImpl smallPlugActivitySubcomponentImpl= this;

    public final AppComponentImpl appComponentImpl;

    public SmallPlugActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SmallPlugActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SmallPlugActivity arg0) {
      injectSmallPlugActivity(arg0);
    }

    public final SmallPlugActivity injectSmallPlugActivity(SmallPlugActivity instance) {
      SmallPlugActivityInjector.injectViewModelFactory(instance, appComponentImpl.mapFactoryProvider.get());
      return instance;
    }
  }

  public static final class MFHoldingsActivitySubcomponentFactory implements MFHoldingsActivitySubcomponent.Factory2 {
    public final AppComponentImpl appComponentImpl;

    public MFHoldingsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public MFHoldingsActivitySubcomponent create(MFHoldingsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new MFHoldingsActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  public static final class MFHoldingsActivitySubcomponentImpl implements MFHoldingsActivitySubcomponent {
    public final MFHoldingsActivitySubcomponentImpl mFHoldingsActivitySubcomponentImpl= this;

    public final AppComponentImpl appComponentImpl;

    public MFHoldingsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        MFHoldingsActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(MFHoldingsActivity arg0) {
      injectMFHoldingsActivity(arg0);
    }

    public final MFHoldingsActivity injectMFHoldingsActivity(MFHoldingsActivity instance) {
      MFHoldingsActivityInjector.injectViewModelFactory(instance, appComponentImpl.mapFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates subcomponents for LoginFallbackFragment. The root map registers this factory's
   * provider under LoginFallbackFragment.class, which is how fragment injection reaches it.
   */
  public static final class TransactionActivitySubcomponentFactory implements TransactionActivitySubcomponent.Factory2 {
    public final AppComponentImpl appComponentImpl;

    public TransactionActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public TransactionActivitySubcomponent create(LoginFallbackFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new TransactionActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  public static final class TransactionActivitySubcomponentImpl implements TransactionActivitySubcomponent {
    public final TransactionActivitySubcomponentImpl transactionActivitySubcomponentImpl= this;

    public final AppComponentImpl appComponentImpl;

    public TransactionActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        LoginFallbackFragment arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(LoginFallbackFragment arg0) {
      injectTransactionActivity(arg0);
    }

    /**
     * Gives the fragment the same shared ViewModelFactory that the activity subcomponents inject.
     */
    public final LoginFallbackFragment injectTransactionActivity(LoginFallbackFragment instance) {
      TransactionActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.mapFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Root component: one Provider field per binding, all assigned by initialize during
   * construction. No field may be read before the constructor returns.
   */
  public static final class AppComponentImpl implements AppComponent {
    /**
     * Lets the anonymous Provider classes in initialize reach this component, because inside them
     * this refers to the Provider.
     */
    public final AppComponentImpl appComponentImpl= this;

    /**
     * Providers of the per-screen subcomponent factories; each get() makes a new factory, as set
     * up in initialize.
     */
    public Provider<ConnectSubcomponent.ConnectSubcomponentFactory> connectActivitySubcomponentFactoryProvider;

    public Provider<BrokerChooserSubcomponent.BrokerChooserSubcomponentFactory> brokerChooserActivitySubcomponentFactoryProvider;

    public Provider<TransactionProcessActivitySubcomponent.Factory2> transactionProcessActivitySubcomponentFactoryProvider;

    public Provider<ConnectedConsentActivitySubcomponent.Factory2> connectedConsentActivitySubcomponentFactoryProvider;

    public Provider<LeadGenActivitySubcomponent.Factory2> leadGenActivitySubcomponentFactoryProvider;

    public Provider<ComplianceDialogSubcomponent.ComplianceDialogSubcomponentFactory> complianceDialogActivitySubcomponentFactoryProvider;

    public Provider<LogoutRedirectActivitySubcomponent.Factory2> logoutRedirectActivitySubcomponentFactoryProvider;

    public Provider<SmallPlugActivitySubcomponent.Factory2> smallPlugActivitySubcomponentFactoryProvider;

    public Provider<MFHoldingsActivitySubcomponent.Factory2> mFHoldingsActivitySubcomponentFactoryProvider;

    public Provider<TransactionActivitySubcomponent.Factory2> transactionActivitySubcomponentFactoryProvider;

    /**
     * One instance is shared by the request interceptor, the data-module interceptor, both
     * repositories and the host injection.
     */
    public Provider<SessionManager> sessionManagerProvider;

    public Provider<RequestInterceptor> requestInterceptorProvider;

    /**
     * Read only by curlInterceptorProvider in this component.
     */
    public Provider<Logger> loggerProvider;

    /**
     * This and httpLoggingInterceptorProvider each give one instance shared by all three
     * OkHttpClient providers.
     */
    public Provider<CurlInterceptor> curlInterceptorProvider;

    public Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

    public Provider<OkHttpClient> altOkHttpClientProvider;

    /**
     * This and callAdapterFactoryProvider are shared by all three Retrofit providers.
     */
    public Provider<GsonConverterFactory> gsonConverterFactoryProvider;

    public Provider<CoroutineCallAdapterFactory> callAdapterFactoryProvider;

    public Provider<Retrofit> altRetrofitProvider;

    /**
     * Used by both configRepositoryProvider and dataSourceProvider.
     */
    public Provider<GatewayApiService> authServiceProvider;

    public Provider<Interceptor> interceptorProvider;

    public Provider<OkHttpClient> okHttpClientProvider2;

    public Provider<Retrofit> serviceRetrofitProvider;

    /**
     * Feeds only configRepositoryProvider.
     */
    public Provider<MainApiService> apiServiceProvider;

    public Provider<NetworkConfig> networkConfigProvider;

    /**
     * Built by the network module from networkConfigProvider; unlike the other two clients, it
     * takes no interceptor built from the session manager.
     */
    public Provider<OkHttpClient> okHttpClientProvider;

    public Provider<Retrofit> retrofitProvider;

    /**
     * Also feeds only configRepositoryProvider.
     */
    public Provider<ApiService> apiServiceProvider2;

    /**
     * Passed to dataSourceProvider, to four of the five view-model bindings (not
     * mFHoldingsViewModelProvider) and to the host.
     */
    public Provider<ConfigRepository> configRepositoryProvider;

    /**
     * Passed to all five view-model bindings and to the host injection.
     */
    public Provider<GatewayRepositoryImpl> dataSourceProvider;

    public Provider<BrokerChooserViewModel> brokerChooserViewModelProvider;

    public Provider<TransactionViewModel> transactionViewModelProvider;

    public Provider<ConfigUseCase> configUseCaseProvider;

    public Provider<GatewayViewModel> gatewayStatusViewModelProvider;

    public Provider<MFHoldingsViewModel> mFHoldingsViewModelProvider;

    /**
     * Maps each key class to a provider, not to an instance, so nothing in it is built until the
     * ViewModelFactory asks for that key.
     */
    public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    public Provider<ViewModelFactory> mapFactoryProvider;

    /**
     * AppModule arrives as dataModule and AltModule as authModule; initialize keeps that pairing
     * when passing modules to factories.
     */
    public AppComponentImpl(CoreModule coreModule,
        AppModule dataModule, AltModule authModule, NetworkModule networkModule2) {
      initialize(coreModule, dataModule, authModule, networkModule2);
    }

    @Override
    public void inject(InjectorHost arg0) {
      injectApp(arg0);
    }

    /**
     * Builds a new DispatchingAndroidInjector on every call from the class-keyed factory map and
     * an empty string-keyed map. It therefore knows only the ten classes listed in
     * getMapOfClassOfAndProviderOfFactoryOf.
     */
    public final DispatchingAndroidInjector<Object> androidInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * Order matters: each create call receives the current value of the provider fields it names,
     * so a field must be assigned before any later line passes it. For example, moving the
     * sessionManagerProvider line below requestInterceptorProvider would hand
     * AuthInterceptorFactory a null provider.
     */
    public final void initialize(final CoreModule coreModule, final AppModule dataModule,
        final AltModule authModule, final NetworkModule networkModule2) {
      // Not cached: each get() returns a new factory that holds only appComponentImpl, the
      // reference to this root component.
      this.connectActivitySubcomponentFactoryProvider = new Provider<ConnectSubcomponent.ConnectSubcomponentFactory>() {
        @Override
        public ConnectSubcomponent.ConnectSubcomponentFactory get() {
          return new ConnectActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.brokerChooserActivitySubcomponentFactoryProvider = new Provider<BrokerChooserSubcomponent.BrokerChooserSubcomponentFactory>() {
        @Override
        public BrokerChooserSubcomponent.BrokerChooserSubcomponentFactory get() {
          return new BrokerChooserActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.transactionProcessActivitySubcomponentFactoryProvider = new Provider<TransactionProcessActivitySubcomponent.Factory2>() {
        @Override
        public TransactionProcessActivitySubcomponent.Factory2 get() {
          return new TransactionProcessActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.connectedConsentActivitySubcomponentFactoryProvider = new Provider<ConnectedConsentActivitySubcomponent.Factory2>() {
        @Override
        public ConnectedConsentActivitySubcomponent.Factory2 get() {
          return new ConnectedConsentActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.leadGenActivitySubcomponentFactoryProvider = new Provider<LeadGenActivitySubcomponent.Factory2>() {
        @Override
        public LeadGenActivitySubcomponent.Factory2 get() {
          return new LeadGenActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.complianceDialogActivitySubcomponentFactoryProvider = new Provider<ComplianceDialogSubcomponent.ComplianceDialogSubcomponentFactory>() {
        @Override
        public ComplianceDialogSubcomponent.ComplianceDialogSubcomponentFactory get() {
          return new ComplianceDialogActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.logoutRedirectActivitySubcomponentFactoryProvider = new Provider<LogoutRedirectActivitySubcomponent.Factory2>() {
        @Override
        public LogoutRedirectActivitySubcomponent.Factory2 get() {
          return new LogoutRedirectActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.smallPlugActivitySubcomponentFactoryProvider = new Provider<SmallPlugActivitySubcomponent.Factory2>() {
        @Override
        public SmallPlugActivitySubcomponent.Factory2 get() {
          return new SmallPlugActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.mFHoldingsActivitySubcomponentFactoryProvider = new Provider<MFHoldingsActivitySubcomponent.Factory2>() {
        @Override
        public MFHoldingsActivitySubcomponent.Factory2 get() {
          return new MFHoldingsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.transactionActivitySubcomponentFactoryProvider = new Provider<TransactionActivitySubcomponent.Factory2>() {
        @Override
        public TransactionActivitySubcomponent.Factory2 get() {
          return new TransactionActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // DoubleCheck.provider makes each wrapped binding a lazy, thread-safe singleton for this
      // component's lifetime.
      this.sessionManagerProvider = DoubleCheck.provider(SessionManagerFactory.create(coreModule));
      this.requestInterceptorProvider = DoubleCheck.provider(AuthInterceptorFactory.create(authModule, sessionManagerProvider));
      this.loggerProvider = DoubleCheck.provider(LoggerFactory.create(coreModule));
      this.curlInterceptorProvider = DoubleCheck.provider(CurlInterceptorFactory.create(coreModule, loggerProvider));
      this.httpLoggingInterceptorProvider = DoubleCheck.provider(HttpLoggingInterceptorFactory.create(coreModule));
      // Auth chain: the auth client takes the request interceptor, the curl interceptor and the
      // HTTP logging interceptor. altRetrofit then adds the shared Gson converter and call
      // adapter, and authService is created from that Retrofit.
      this.altOkHttpClientProvider = DoubleCheck.provider(AltOkHttpClientFactory.create(authModule, requestInterceptorProvider, curlInterceptorProvider, httpLoggingInterceptorProvider));
      this.gsonConverterFactoryProvider = DoubleCheck.provider(GsonConverterProvider.create(coreModule));
      this.callAdapterFactoryProvider = DoubleCheck.provider(CallAdapterFactoryFactory.create(coreModule));
      this.altRetrofitProvider = DoubleCheck.provider(AltRetrofitFactory.create(authModule, altOkHttpClientProvider, gsonConverterFactoryProvider, callAdapterFactoryProvider));
      this.authServiceProvider = DoubleCheck.provider(AuthServiceFactory.create(authModule, altRetrofitProvider));
      // The data chain mirrors the auth chain but starts from interceptorProvider, which is also
      // built from the session manager, and ends in apiServiceProvider.
      this.interceptorProvider = DoubleCheck.provider(InterceptorFactory.create(dataModule, sessionManagerProvider));
      this.okHttpClientProvider2 = DoubleCheck.provider(OkHttpClientFactory2.create(dataModule, interceptorProvider, curlInterceptorProvider, httpLoggingInterceptorProvider));
      this.serviceRetrofitProvider = DoubleCheck.provider(ServiceRetrofitFactory.create(dataModule, okHttpClientProvider2, gsonConverterFactoryProvider, callAdapterFactoryProvider));
      this.apiServiceProvider = DoubleCheck.provider(ApiServiceFactory.create(dataModule, serviceRetrofitProvider));
      // The network chain starts from networkConfigProvider instead of a session-based interceptor
      // and ends in apiServiceProvider2.
      this.networkConfigProvider = DoubleCheck.provider(ModuleNetworkConfigFactory.create(networkModule2));
      this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(networkModule2, networkConfigProvider, curlInterceptorProvider, httpLoggingInterceptorProvider));
      this.retrofitProvider = DoubleCheck.provider(RetrofitFactory.create(networkModule2, okHttpClientProvider, gsonConverterFactoryProvider, callAdapterFactoryProvider));
      this.apiServiceProvider2 = DoubleCheck.provider(ModuleRetrofitApiFactory.create(networkModule2, retrofitProvider));
      // The config repository needs all three API services plus the session manager, so it must
      // follow the three chains. dataSourceProvider then needs the config repository and the
      // request interceptor.
      this.configRepositoryProvider = DoubleCheck.provider(ConfigRepositoryFactory.create(dataModule, apiServiceProvider, sessionManagerProvider, authServiceProvider, apiServiceProvider2));
      this.dataSourceProvider = DoubleCheck.provider(GatewayRepositoryFactory.create(authServiceProvider, sessionManagerProvider, configRepositoryProvider, requestInterceptorProvider));
      // These five providers are not wrapped in DoubleCheck, so this component keeps no instance
      // of them. ConfigBoundFactory.get, for example, constructs a new TransactionViewModel on
      // every call, while the repositories passed in stay shared singletons.
      this.brokerChooserViewModelProvider = ConnectViewModelFactory.create(configRepositoryProvider, dataSourceProvider);
      this.transactionViewModelProvider = ConfigBoundFactory.create(configRepositoryProvider, dataSourceProvider);
      this.configUseCaseProvider = ConfigUseCaseFactory.create(configRepositoryProvider, dataSourceProvider);
      this.gatewayStatusViewModelProvider = GatewayViewModelFactory.create(configRepositoryProvider, dataSourceProvider);
      // Built from dataSourceProvider alone and keyed under MFHoldingsViewModel.class in the map
      // below.
      this.mFHoldingsViewModelProvider = LeadGenViewModelFactory.create(dataSourceProvider);
      // The raw Provider casts are needed because a Provider<BrokerChooserViewModel> is not a
      // Provider<ViewModel> under Java generics. builder(5) is sized for the five entries put
      // here. Every key, ConfigUseCase.class included, must name a ViewModel subtype for this to
      // compile.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(5).put(BrokerChooserViewModel.class, (Provider) brokerChooserViewModelProvider).put(TransactionViewModel.class, (Provider) transactionViewModelProvider).put(ConfigUseCase.class, (Provider) configUseCaseProvider).put(GatewayViewModel.class, (Provider) gatewayStatusViewModelProvider).put(MFHoldingsViewModel.class, (Provider) mFHoldingsViewModelProvider).build();
      // Assigned last because it needs the map provider above; DoubleCheck keeps one
      // ViewModelFactory for every screen.
      this.mapFactoryProvider = DoubleCheck.provider(ViewModelFactoryFactory.create(mapOfClassOfAndProviderOfViewModelProvider));
    }

    /**
     * Gives the host the dispatching injector and the same singleton dataSource, configRepository
     * and sessionManager instances that the view models and interceptors receive.
     */
    public final InjectorHost injectApp(InjectorHost instance) {
      InjectorHostMembersInjector.injectAndroidInjector(instance, androidInjector());
      InjectorHostMembersInjector.injectDataSource(instance, dataSourceProvider.get());
      InjectorHostMembersInjector.injectConfigRepository(instance, configRepositoryProvider.get());
      InjectorHostMembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
      return instance;
    }

    /**
     * Ten entries, matching newMapBuilder(10); each key is a screen class and each value the
     * provider of its subcomponent factory. The raw casts let the specific factory providers be
     * stored under the map's value type.
     */
    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      // Example: injecting a LoginFallbackFragment finds its class here and gets a new
      // TransactionActivitySubcomponentFactory. Its create checks the fragment is non-null and
      // returns a subcomponent that sets the shared ViewModelFactory on it.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(10).put(ConnectActivity.class, (Provider) connectActivitySubcomponentFactoryProvider).put(BrokerChooserActivity.class, (Provider) brokerChooserActivitySubcomponentFactoryProvider).put(TransactionProcessActivity.class, (Provider) transactionProcessActivitySubcomponentFactoryProvider).put(ConnectedConsentActivity.class, (Provider) connectedConsentActivitySubcomponentFactoryProvider).put(LeadGenActivity.class, (Provider) leadGenActivitySubcomponentFactoryProvider).put(ComplianceDialogActivity.class, (Provider) complianceDialogActivitySubcomponentFactoryProvider).put(LogoutRedirectActivity.class, (Provider) logoutRedirectActivitySubcomponentFactoryProvider).put(SmallPlugActivity.class, (Provider) smallPlugActivitySubcomponentFactoryProvider).put(MFHoldingsActivity.class, (Provider) mFHoldingsActivitySubcomponentFactoryProvider).put(LoginFallbackFragment.class, (Provider) transactionActivitySubcomponentFactoryProvider).build();
    }
  }
}
