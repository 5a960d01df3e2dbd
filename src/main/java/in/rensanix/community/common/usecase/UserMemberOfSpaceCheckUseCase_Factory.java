/*
 * Supplies UserMemberOfSpaceCheckUseCase objects, each wrapping a SocialUserProfileRepo taken from
 * a provider held since construction. get reads the provider and passes the repo to newInstance,
 * which calls the use case constructor. Code that already holds a repo can call newInstance
 * directly.
 */
package in.rensanix.community.common.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.community.common.userprofile.SocialUserProfileRepo;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserMemberOfSpaceCheckUseCase_Factory implements Factory<UserMemberOfSpaceCheckUseCase> {
  public final Provider<SocialUserProfileRepo> userProfileRepoProvider;

  public UserMemberOfSpaceCheckUseCase_Factory(
      Provider<SocialUserProfileRepo> userProfileRepoProvider) {
    this.userProfileRepoProvider = userProfileRepoProvider;
  }

  @Override
  public UserMemberOfSpaceCheckUseCase get() {
    // This factory reads the provider on each call and keeps nothing, so whether separate use
    // cases share one repo depends only on what the provider returns.
    return newInstance(userProfileRepoProvider.get());
  }

  public static UserMemberOfSpaceCheckUseCase_Factory create(
      Provider<SocialUserProfileRepo> userProfileRepoProvider) {
    return new UserMemberOfSpaceCheckUseCase_Factory(userProfileRepoProvider);
  }

  public static UserMemberOfSpaceCheckUseCase newInstance(SocialUserProfileRepo userProfileRepo) {
    return new UserMemberOfSpaceCheckUseCase(userProfileRepo);
  }
}
