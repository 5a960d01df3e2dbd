/*
 * Dagger factory for SocketTokenApiInterface: each get() asks retrofitProvider for a Retrofit and
 * passes it to the static provide method, which delegates to
 * SocialCommonModule.Companion.provideTokenApiInterface. The factory stores no result, so every
 * get() builds again unless the component caches it.
 */
package in.rensanix.community.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.community.posts.common.service.SocketTokenApiInterface;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialCommonModule_Companion_ProvideTokenApiInterfaceFactory implements Factory<SocketTokenApiInterface> {
  /**
   * Not touched at construction; a Retrofit is fetched on each get().
   */
  public final Provider<Retrofit> retrofitProvider;

  public SocialCommonModule_Companion_ProvideTokenApiInterfaceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SocketTokenApiInterface get() {
    return provideTokenApiInterface(retrofitProvider.get());
  }

  public static SocialCommonModule_Companion_ProvideTokenApiInterfaceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SocialCommonModule_Companion_ProvideTokenApiInterfaceFactory(retrofitProvider);
  }

  /**
   * Static route for an existing Retrofit; a null module result surfaces as NullPointerException
   * from checkNotNullFromProvides.
   */
  public static SocketTokenApiInterface provideTokenApiInterface(Retrofit retrofit) {
    // The module result is passed through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(SocialCommonModule.Companion.provideTokenApiInterface(retrofit));
  }
}
