/*
 * Supplies SocialUserProfileService objects built from a SocialProfileApiInterface, an ILogger and
 * an AuthAPIInterface, each taken from its own provider. The constructor or create stores the
 * three providers. Each get reads them and passes the values to newInstance, which calls the
 * service constructor with the same argument order.
 */
package in.rensanix.community.common.userprofile;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SocialUserProfileService_Factory implements Factory<SocialUserProfileService> {
  public final Provider<SocialProfileApiInterface> profileApiProvider;

  public final Provider<ILogger> loggerProvider;

  public final Provider<AuthAPIInterface> authApiProvider;

  public SocialUserProfileService_Factory(Provider<SocialProfileApiInterface> profileApiProvider,
      Provider<ILogger> loggerProvider, Provider<AuthAPIInterface> authApiProvider) {
    this.profileApiProvider = profileApiProvider;
    this.loggerProvider = loggerProvider;
    this.authApiProvider = authApiProvider;
  }

  @Override
  public SocialUserProfileService get() {
    // Providers are read left to right on every call: profile API, logger, auth API. If one
    // throws, the later ones are not asked and no service is built.
    return newInstance(profileApiProvider.get(), loggerProvider.get(), authApiProvider.get());
  }

  public static SocialUserProfileService_Factory create(
      Provider<SocialProfileApiInterface> profileApiProvider, Provider<ILogger> loggerProvider,
      Provider<AuthAPIInterface> authApiProvider) {
    return new SocialUserProfileService_Factory(profileApiProvider, loggerProvider, authApiProvider);
  }

  // Call this directly to build a service from values already in hand, with no providers involved.
  public static SocialUserProfileService newInstance(SocialProfileApiInterface profileApi,
      ILogger logger, AuthAPIInterface authApi) {
    return new SocialUserProfileService(profileApi, logger, authApi);
  }
}
