/*
 * Builds SocialSpaceMembersViewTypeFetchUseCase from a single SocialUserProfileRepo provider.
 * get() resolves the repo and passes it to newInstance, so each call makes a new use case. Whether
 * the repo is shared depends on the supplied provider's scope.
 */
package in.rensanix.community.spaceMembers.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.community.common.userprofile.SocialUserProfileRepo;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialSpaceMembersViewTypeFetchUseCase_Factory implements Factory<SocialSpaceMembersViewTypeFetchUseCase> {
  /**
   * The only stored dependency, and it is not called until get() runs.
   */
  public final Provider<SocialUserProfileRepo> userProfileRepoProvider;

  public SocialSpaceMembersViewTypeFetchUseCase_Factory(
      Provider<SocialUserProfileRepo> userProfileRepoProvider) {
    this.userProfileRepoProvider = userProfileRepoProvider;
  }

  @Override
  public SocialSpaceMembersViewTypeFetchUseCase get() {
    return newInstance(userProfileRepoProvider.get());
  }

  public static SocialSpaceMembersViewTypeFetchUseCase_Factory create(
      Provider<SocialUserProfileRepo> userProfileRepoProvider) {
    return new SocialSpaceMembersViewTypeFetchUseCase_Factory(userProfileRepoProvider);
  }

  /**
   * Constructs the use case from a repo already in hand, bypassing the provider.
   */
  public static SocialSpaceMembersViewTypeFetchUseCase newInstance(
      SocialUserProfileRepo userProfileRepo) {
    return new SocialSpaceMembersViewTypeFetchUseCase(userProfileRepo);
  }
}
