/*
 * Creates RefreshTokenAuthenticator instances from a RefreshTokenInterface supplied by a provider.
 * The client factory in this package takes such an authenticator as one of its inputs, and the
 * interface itself comes from a factory that takes no client.
 */
package in.rensanix.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RefreshTokenAuthenticator_Factory implements Factory<RefreshTokenAuthenticator> {
  /**
   * Read on every get, so each authenticator receives whatever interface this provider returns at
   * that moment.
   */
  public final Provider<RefreshTokenInterface> refreshTokenInterfaceProvider;

  public RefreshTokenAuthenticator_Factory(
      Provider<RefreshTokenInterface> refreshTokenInterfaceProvider) {
    this.refreshTokenInterfaceProvider = refreshTokenInterfaceProvider;
  }

  /**
   * Calls the constructor directly, with no module involved. There is no null check on the result,
   * since a constructor cannot return null.
   */
  @Override
  public RefreshTokenAuthenticator get() {
    return newInstance(refreshTokenInterfaceProvider.get());
  }

  public static RefreshTokenAuthenticator_Factory create(
      Provider<RefreshTokenInterface> refreshTokenInterfaceProvider) {
    return new RefreshTokenAuthenticator_Factory(refreshTokenInterfaceProvider);
  }

  /**
   * Lets a caller that already holds an interface build an authenticator without going through a
   * provider.
   */
  public static RefreshTokenAuthenticator newInstance(RefreshTokenInterface refreshTokenInterface) {
    return new RefreshTokenAuthenticator(refreshTokenInterface);
  }
}
