/*
 * Builds SocialProfileImageUploadUseCase objects from a SocialImageUploadUseCase, the user profile
 * repo and a resource helper. get() reads all three providers on each call and passes them to
 * newInstance. SocialProfileUpdateUseCase_Factory takes this use case as one of its inputs, so
 * this factory sits one level below the profile update flow.
 */
package in.rensanix.community.profileEdit.presentation.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.community.common.files.SocialImageUploadUseCase;
import in.rensanix.community.common.userprofile.SocialUserProfileRepo;
import in.rensanix.design.ResourceHelper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialProfileImageUploadUseCase_Factory implements Factory<SocialProfileImageUploadUseCase> {
  /**
   * The upload dependency is itself a use case from the common files package. Building this object
   * can therefore run that use case's own provider chain as well.
   */
  public final Provider<SocialImageUploadUseCase> imageUploadUseCaseProvider;

  public final Provider<SocialUserProfileRepo> userProfileRepoProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public SocialProfileImageUploadUseCase_Factory(
      Provider<SocialImageUploadUseCase> imageUploadUseCaseProvider,
      Provider<SocialUserProfileRepo> userProfileRepoProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    this.imageUploadUseCaseProvider = imageUploadUseCaseProvider;
    this.userProfileRepoProvider = userProfileRepoProvider;
    this.resourceHelperProvider = resourceHelperProvider;
  }

  @Override
  public SocialProfileImageUploadUseCase get() {
    // Providers are read in constructor order: upload use case, repo, then resource helper. A
    // failure in an earlier provider stops the later ones from being read.
    return newInstance(imageUploadUseCaseProvider.get(), userProfileRepoProvider.get(), resourceHelperProvider.get());
  }

  public static SocialProfileImageUploadUseCase_Factory create(
      Provider<SocialImageUploadUseCase> imageUploadUseCaseProvider,
      Provider<SocialUserProfileRepo> userProfileRepoProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    return new SocialProfileImageUploadUseCase_Factory(imageUploadUseCaseProvider, userProfileRepoProvider, resourceHelperProvider);
  }

  /**
   * Used by get() and open to direct callers, newInstance wires ready objects into the constructor
   * with no provider lookups.
   */
  public static SocialProfileImageUploadUseCase newInstance(
      SocialImageUploadUseCase imageUploadUseCase, SocialUserProfileRepo userProfileRepo,
      ResourceHelper resourceHelper) {
    return new SocialProfileImageUploadUseCase(imageUploadUseCase, userProfileRepo, resourceHelper);
  }
}
