/*
 * Supplies SocialTopicsService objects that need three collaborators, each from its own provider:
 * a SocialProfileApiInterface, a SocialUserProfileRepo and an AuthAPIInterface. The constructor or
 * create stores the providers. Each get reads all three and passes them to newInstance, which
 * calls the service constructor in that same order.
 */
package in.rensanix.community.common.userprofile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.common.auth.AuthAPIInterface;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SocialTopicsService_Factory implements Factory<SocialTopicsService> {
  public final Provider<SocialProfileApiInterface> profileApiProvider;

  public final Provider<SocialUserProfileRepo> userProfileRepoProvider;

  public final Provider<AuthAPIInterface> authApiProvider;

  public SocialTopicsService_Factory(Provider<SocialProfileApiInterface> profileApiProvider,
      Provider<SocialUserProfileRepo> userProfileRepoProvider,
      Provider<AuthAPIInterface> authApiProvider) {
    this.profileApiProvider = profileApiProvider;
    this.userProfileRepoProvider = userProfileRepoProvider;
    this.authApiProvider = authApiProvider;
  }

  @Override
  public SocialTopicsService get() {
    // All three providers are read on every call: profile API, then repo, then auth API. Nothing
    // is cached here, so whether the service shares a repo with other objects depends on what that
    // provider returns.
    return newInstance(profileApiProvider.get(), userProfileRepoProvider.get(), authApiProvider.get());
  }

  public static SocialTopicsService_Factory create(
      Provider<SocialProfileApiInterface> profileApiProvider,
      Provider<SocialUserProfileRepo> userProfileRepoProvider,
      Provider<AuthAPIInterface> authApiProvider) {
    return new SocialTopicsService_Factory(profileApiProvider, userProfileRepoProvider, authApiProvider);
  }

  public static SocialTopicsService newInstance(SocialProfileApiInterface profileApi,
      SocialUserProfileRepo userProfileRepo, AuthAPIInterface authApi) {
    // Argument order must match the SocialTopicsService constructor. The three parameters have
    // distinct types, so a swap would not compile.
    return new SocialTopicsService(profileApi, userProfileRepo, authApi);
  }
}
