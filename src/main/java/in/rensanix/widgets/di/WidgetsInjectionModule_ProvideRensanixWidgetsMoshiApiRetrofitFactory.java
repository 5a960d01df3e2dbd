/*
 * Supplies a Retrofit by calling the held module's provideRensanixWidgetsMoshiApiRetrofit with an
 * OkHttpClient and a MoshiConverterFactory. The converter factory is fetched eagerly on each get.
 * The OkHttpClient is handed over wrapped in DoubleCheck.lazy, so its provider is queried only if
 * the module method calls get on that Lazy, and at most once per wrapper. create and the
 * constructor just keep the module and both providers for later get calls.
 */
package in.rensanix.widgets.di;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WidgetsInjectionModule_ProvideRensanixWidgetsMoshiApiRetrofitFactory implements Factory<Retrofit> {
  /**
   * Held because provideRensanixWidgetsMoshiApiRetrofit is an instance method on the module, unlike the
   * companion-based factory.
   */
  public final WidgetsInjectionModule module;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<MoshiConverterFactory> moshiConverterFactoryProvider;

  public WidgetsInjectionModule_ProvideRensanixWidgetsMoshiApiRetrofitFactory(
      WidgetsInjectionModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiConverterFactoryProvider = moshiConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Each get builds a fresh Lazy around okHttpClientProvider, so the memoised client lasts only
    // for this one call. Any sharing across calls depends on how that provider itself is scoped.
    return provideRensanixWidgetsMoshiApiRetrofit(module, DoubleCheck.lazy(okHttpClientProvider), moshiConverterFactoryProvider.get());
  }

  public static WidgetsInjectionModule_ProvideRensanixWidgetsMoshiApiRetrofitFactory create(
      WidgetsInjectionModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider) {
    return new WidgetsInjectionModule_ProvideRensanixWidgetsMoshiApiRetrofitFactory(module, okHttpClientProvider, moshiConverterFactoryProvider);
  }

  /**
   * Static, taking the module explicitly, so it can be called with any WidgetsInjectionModule
   * instance and a ready-made Lazy client without a factory object.
   */
  public static Retrofit provideRensanixWidgetsMoshiApiRetrofit(WidgetsInjectionModule instance,
      Lazy<OkHttpClient> okHttpClient, MoshiConverterFactory moshiConverterFactory) {
    // A null from provideRensanixWidgetsMoshiApiRetrofit is turned into an exception by
    // Preconditions.checkNotNullFromProvides rather than returned.
    return Preconditions.checkNotNullFromProvides(instance.provideRensanixWidgetsMoshiApiRetrofit(okHttpClient, moshiConverterFactory));
  }
}
