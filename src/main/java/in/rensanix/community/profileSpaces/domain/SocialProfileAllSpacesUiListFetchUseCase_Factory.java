/*
 * Builds SocialProfileAllSpacesUiListFetchUseCase instances for Dagger from three dependencies: a
 * ResourceHelper, an ISocialUserProfileReadRepo and the SocialSpaceApiService. The constructor and
 * create only store the three providers; each get call pulls a value from every provider and
 * passes them, in that fixed order, to newInstance, which calls the use case constructor.
 * newInstance can also be called directly with ready objects, skipping the providers, and this
 * class keeps nothing between get calls.
 */
package in.rensanix.community.profileSpaces.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.community.common.spaceService.SocialSpaceApiService;
import in.rensanix.community.common.userprofile.ISocialUserProfileReadRepo;
import in.rensanix.design.ResourceHelper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialProfileAllSpacesUiListFetchUseCase_Factory implements Factory<SocialProfileAllSpacesUiListFetchUseCase> {
  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<ISocialUserProfileReadRepo> userProfileReadRepoProvider;

  public final Provider<SocialSpaceApiService> spaceApiServiceProvider;

  public SocialProfileAllSpacesUiListFetchUseCase_Factory(
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<ISocialUserProfileReadRepo> userProfileReadRepoProvider,
      Provider<SocialSpaceApiService> spaceApiServiceProvider) {
    this.resourceHelperProvider = resourceHelperProvider;
    this.userProfileReadRepoProvider = userProfileReadRepoProvider;
    this.spaceApiServiceProvider = spaceApiServiceProvider;
  }

  @Override
  public SocialProfileAllSpacesUiListFetchUseCase get() {
    // The argument order must match newInstance and the use case constructor; the three parameter
    // types all differ, so a swapped argument fails to compile rather than being passed to the
    // wrong parameter.
    return newInstance(resourceHelperProvider.get(), userProfileReadRepoProvider.get(), spaceApiServiceProvider.get());
  }

  public static SocialProfileAllSpacesUiListFetchUseCase_Factory create(
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<ISocialUserProfileReadRepo> userProfileReadRepoProvider,
      Provider<SocialSpaceApiService> spaceApiServiceProvider) {
    return new SocialProfileAllSpacesUiListFetchUseCase_Factory(resourceHelperProvider, userProfileReadRepoProvider, spaceApiServiceProvider);
  }

  public static SocialProfileAllSpacesUiListFetchUseCase newInstance(
      ResourceHelper resourceHelper, ISocialUserProfileReadRepo userProfileReadRepo,
      SocialSpaceApiService spaceApiService) {
    return new SocialProfileAllSpacesUiListFetchUseCase(resourceHelper, userProfileReadRepo, spaceApiService);
  }
}
