/*
 * Supplies SocialUserProfileLurkerCheckUseCase objects, each built around a SocialUserProfileRepo
 * drawn from a provider stored at construction. get reads the provider and passes the repo to
 * newInstance, which calls the use case constructor, so each call yields a new use case.
 */
package in.rensanix.community.common.userprofile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SocialUserProfileLurkerCheckUseCase_Factory implements Factory<SocialUserProfileLurkerCheckUseCase> {
  public final Provider<SocialUserProfileRepo> userProfileRepoProvider;

  public SocialUserProfileLurkerCheckUseCase_Factory(
      Provider<SocialUserProfileRepo> userProfileRepoProvider) {
    this.userProfileRepoProvider = userProfileRepoProvider;
  }

  @Override
  public SocialUserProfileLurkerCheckUseCase get() {
    // A null provider given to the constructor or create is not caught there; it throws a
    // NullPointerException only when this line runs.
    return newInstance(userProfileRepoProvider.get());
  }

  public static SocialUserProfileLurkerCheckUseCase_Factory create(
      Provider<SocialUserProfileRepo> userProfileRepoProvider) {
    return new SocialUserProfileLurkerCheckUseCase_Factory(userProfileRepoProvider);
  }

  public static SocialUserProfileLurkerCheckUseCase newInstance(
      SocialUserProfileRepo userProfileRepo) {
    return new SocialUserProfileLurkerCheckUseCase(userProfileRepo);
  }
}
