/*
 * Dagger factory for SocialPostApiInterface: get() fetches a Retrofit from retrofitProvider on
 * every call and forwards it to the static provide method, which delegates to
 * SocialCommonModule.Companion. Nothing is cached, so reuse of one interface is decided by
 * whatever wraps this factory in the component.
 */
package in.rensanix.community.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.community.posts.common.service.SocialPostApiInterface;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialCommonModule_Companion_ProvidePostApiInterfaceFactory implements Factory<SocialPostApiInterface> {
  /**
   * Not resolved at construction; each get() asks it for a Retrofit.
   */
  public final Provider<Retrofit> retrofitProvider;

  public SocialCommonModule_Companion_ProvidePostApiInterfaceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SocialPostApiInterface get() {
    return providePostApiInterface(retrofitProvider.get());
  }

  public static SocialCommonModule_Companion_ProvidePostApiInterfaceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SocialCommonModule_Companion_ProvidePostApiInterfaceFactory(retrofitProvider);
  }

  /**
   * Works on a ready Retrofit without any provider; a null from the module ends in
   * NullPointerException from checkNotNullFromProvides.
   */
  public static SocialPostApiInterface providePostApiInterface(Retrofit retrofit) {
    // The module result is passed through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(SocialCommonModule.Companion.providePostApiInterface(retrofit));
  }
}
