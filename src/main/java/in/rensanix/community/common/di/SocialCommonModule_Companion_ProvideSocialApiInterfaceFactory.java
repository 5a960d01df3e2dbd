/*
 * Dagger factory yielding SocialSpaceApiInterface via the module method provideSocialApiInterface:
 * get() pulls a Retrofit from retrofitProvider on each call and forwards it to the static method,
 * which calls SocialCommonModule.Companion. Nothing is cached, so reuse rests on how the component
 * wraps this factory.
 */
package in.rensanix.community.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.community.common.spaceService.SocialSpaceApiInterface;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialCommonModule_Companion_ProvideSocialApiInterfaceFactory implements Factory<SocialSpaceApiInterface> {
  /**
   * Resolved lazily, once per get() call.
   */
  public final Provider<Retrofit> retrofitProvider;

  public SocialCommonModule_Companion_ProvideSocialApiInterfaceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SocialSpaceApiInterface get() {
    return provideSocialApiInterface(retrofitProvider.get());
  }

  public static SocialCommonModule_Companion_ProvideSocialApiInterfaceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SocialCommonModule_Companion_ProvideSocialApiInterfaceFactory(retrofitProvider);
  }

  /**
   * Bypasses the provider for a given Retrofit; checkNotNullFromProvides throws
   * NullPointerException when the module yields null.
   */
  public static SocialSpaceApiInterface provideSocialApiInterface(Retrofit retrofit) {
    // The module result goes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(SocialCommonModule.Companion.provideSocialApiInterface(retrofit));
  }
}
