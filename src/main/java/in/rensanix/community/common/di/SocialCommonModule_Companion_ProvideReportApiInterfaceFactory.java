/*
 * Dagger factory for SocialReportApiInterface: every get() obtains a Retrofit from
 * retrofitProvider and hands it to the static provide method, which delegates to
 * SocialCommonModule.Companion.provideReportApiInterface. The factory holds no built interface, so
 * repeated get() calls create new ones unless the component caches them.
 */
package in.rensanix.community.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.community.common.reportService.SocialReportApiInterface;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialCommonModule_Companion_ProvideReportApiInterfaceFactory implements Factory<SocialReportApiInterface> {
  /**
   * Kept as a provider and resolved per get() call, not at construction.
   */
  public final Provider<Retrofit> retrofitProvider;

  public SocialCommonModule_Companion_ProvideReportApiInterfaceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SocialReportApiInterface get() {
    return provideReportApiInterface(retrofitProvider.get());
  }

  public static SocialCommonModule_Companion_ProvideReportApiInterfaceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SocialCommonModule_Companion_ProvideReportApiInterfaceFactory(retrofitProvider);
  }

  /**
   * Static path for callers that already hold a Retrofit; a null module result raises
   * NullPointerException via checkNotNullFromProvides.
   */
  public static SocialReportApiInterface provideReportApiInterface(Retrofit retrofit) {
    // The module result is passed through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(SocialCommonModule.Companion.provideReportApiInterface(retrofit));
  }
}
