/*
 * Dagger factory for EngagmentCardApiInterface: each get() pulls a Retrofit from retrofitProvider
 * and hands it to the static provide method, which calls
 * SocialCommonModule.Companion.provideEngagmentCardApiInterface. The factory keeps no created
 * instance, so every get() builds anew unless the component adds a caching wrapper around it.
 */
package in.rensanix.community.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.community.engagementcard.domain.EngagmentCardApiInterface;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialCommonModule_Companion_ProvideEngagmentCardApiInterfaceFactory implements Factory<EngagmentCardApiInterface> {
  /**
   * Held unresolved; the Retrofit is fetched inside get() rather than at construction.
   */
  public final Provider<Retrofit> retrofitProvider;

  public SocialCommonModule_Companion_ProvideEngagmentCardApiInterfaceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EngagmentCardApiInterface get() {
    return provideEngagmentCardApiInterface(retrofitProvider.get());
  }

  public static SocialCommonModule_Companion_ProvideEngagmentCardApiInterfaceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SocialCommonModule_Companion_ProvideEngagmentCardApiInterfaceFactory(retrofitProvider);
  }

  /**
   * Static entry that skips the provider; a null module result makes checkNotNullFromProvides
   * throw NullPointerException.
   */
  public static EngagmentCardApiInterface provideEngagmentCardApiInterface(Retrofit retrofit) {
    // The module result goes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(SocialCommonModule.Companion.provideEngagmentCardApiInterface(retrofit));
  }
}
