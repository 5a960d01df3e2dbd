/*
 * Turns a Retrofit provider into a Factory for SocialFeedApiInterface. get() resolves the Retrofit
 * instance and passes it to the static provideSocialFeedApiInterface, which delegates to the
 * module's Companion object, so no module instance is needed. The factory caches nothing, so each
 * get() asks the Companion again.
 */
package in.rensanix.community.dashboard.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialFeedInjectionModule_Companion_ProvideSocialFeedApiInterfaceFactory implements Factory<SocialFeedApiInterface> {
  public final Provider<Retrofit> retrofitProvider;

  public SocialFeedInjectionModule_Companion_ProvideSocialFeedApiInterfaceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SocialFeedApiInterface get() {
    // If the Retrofit provider throws here, the module method is never reached.
    return provideSocialFeedApiInterface(retrofitProvider.get());
  }

  public static SocialFeedInjectionModule_Companion_ProvideSocialFeedApiInterfaceFactory create(
      Provider<Retrofit> retrofitProvider) {
    // Static equivalent of the constructor; it only wraps the given provider.
    return new SocialFeedInjectionModule_Companion_ProvideSocialFeedApiInterfaceFactory(retrofitProvider);
  }

  /**
   * The module result passes through Preconditions.checkNotNullFromProvides, which rejects a null return instead of
   * handing null to dependents.
   */
  public static SocialFeedApiInterface provideSocialFeedApiInterface(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(SocialFeedInjectionModule.Companion.provideSocialFeedApiInterface(retrofit));
  }
}
