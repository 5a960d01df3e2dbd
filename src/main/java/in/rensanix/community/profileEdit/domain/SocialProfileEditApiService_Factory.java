/*
 * Builds SocialProfileEditApiService objects for Dagger from a logger provider and an auth API
 * provider. get() reads both providers on each call and passes the results to newInstance, which
 * calls the constructor. create only wraps existing providers in a new factory.
 */
package in.rensanix.community.profileEdit.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.common.ILogger;
import in.rensanix.common.auth.AuthAPIInterface;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialProfileEditApiService_Factory implements Factory<SocialProfileEditApiService> {
  public final Provider<ILogger> loggerProvider;

  public final Provider<AuthAPIInterface> authApiProvider;

  public SocialProfileEditApiService_Factory(Provider<ILogger> loggerProvider,
      Provider<AuthAPIInterface> authApiProvider) {
    this.loggerProvider = loggerProvider;
    this.authApiProvider = authApiProvider;
  }

  @Override
  public SocialProfileEditApiService get() {
    // Each call constructs a new service, because this factory caches nothing. Any single-instance
    // behaviour has to come from scoping applied where this factory is used.
    return newInstance(loggerProvider.get(), authApiProvider.get());
  }

  public static SocialProfileEditApiService_Factory create(Provider<ILogger> loggerProvider,
      Provider<AuthAPIInterface> authApiProvider) {
    return new SocialProfileEditApiService_Factory(loggerProvider, authApiProvider);
  }

  public static SocialProfileEditApiService newInstance(ILogger logger, AuthAPIInterface authApi) {
    return new SocialProfileEditApiService(logger, authApi);
  }
}
