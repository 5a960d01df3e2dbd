/*
 * Dagger factory that produces a SocialProfileApiInterface from Retrofit: get() asks
 * retrofitProvider for a Retrofit on every call and passes it to the static provide method, which
 * delegates to SocialCommonModule.Companion. No result is cached here, so whether callers share
 * one interface depends on how the component wraps this factory.
 */
package in.rensanix.community.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.community.common.userprofile.SocialProfileApiInterface;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialCommonModule_Companion_ProvideCommunityUserProfileInterfaceFactory implements Factory<SocialProfileApiInterface> {
  /**
   * Read only inside get(), so no Retrofit is obtained until the interface is actually requested.
   */
  public final Provider<Retrofit> retrofitProvider;

  public SocialCommonModule_Companion_ProvideCommunityUserProfileInterfaceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SocialProfileApiInterface get() {
    return provideCommunityUserProfileInterface(retrofitProvider.get());
  }

  public static SocialCommonModule_Companion_ProvideCommunityUserProfileInterfaceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SocialCommonModule_Companion_ProvideCommunityUserProfileInterfaceFactory(retrofitProvider);
  }

  /**
   * Callable without a factory instance when a Retrofit is already at hand;
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static SocialProfileApiInterface provideCommunityUserProfileInterface(
      Retrofit retrofit) {
    // The module result is passed through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(SocialCommonModule.Companion.provideCommunityUserProfileInterface(retrofit));
  }
}
