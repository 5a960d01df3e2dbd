/*
 * Builds SocialProfileUpdateUseCase objects from four providers: the user profile repo, the
 * profile edit API service, the profile image upload use case and analytics. get() reads each
 * provider once per call and passes the values to newInstance. create wraps the providers in a new
 * factory. The view model factory receives this use case through its own provider.
 */
package in.rensanix.community.profileEdit.presentation.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.community.common.analytics.SocialProfileAnalytics;
import in.rensanix.community.common.userprofile.SocialUserProfileRepo;
import in.rensanix.community.profileEdit.domain.SocialProfileEditApiService;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialProfileUpdateUseCase_Factory implements Factory<SocialProfileUpdateUseCase> {
  public final Provider<SocialUserProfileRepo> userProfileRepoProvider;

  public final Provider<SocialProfileEditApiService> editApiServiceProvider;

  /**
   * This provider links the factory to SocialProfileImageUploadUseCase_Factory. Unless those
   * bindings are scoped, building one update use case can also build a new upload use case, and
   * through it a new SocialImageUploadUseCase.
   */
  public final Provider<SocialProfileImageUploadUseCase> imageUploadUseCaseProvider;

  public final Provider<SocialProfileAnalytics> analyticsProvider;

  public SocialProfileUpdateUseCase_Factory(
      Provider<SocialUserProfileRepo> userProfileRepoProvider,
      Provider<SocialProfileEditApiService> editApiServiceProvider,
      Provider<SocialProfileImageUploadUseCase> imageUploadUseCaseProvider,
      Provider<SocialProfileAnalytics> analyticsProvider) {
    this.userProfileRepoProvider = userProfileRepoProvider;
    this.editApiServiceProvider = editApiServiceProvider;
    this.imageUploadUseCaseProvider = imageUploadUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SocialProfileUpdateUseCase get() {
    // Providers are read in constructor order: repo, edit API service, image upload use case, then
    // analytics. If one throws, the later providers are not read and no use case is returned.
    return newInstance(userProfileRepoProvider.get(), editApiServiceProvider.get(), imageUploadUseCaseProvider.get(), analyticsProvider.get());
  }

  public static SocialProfileUpdateUseCase_Factory create(
      Provider<SocialUserProfileRepo> userProfileRepoProvider,
      Provider<SocialProfileEditApiService> editApiServiceProvider,
      Provider<SocialProfileImageUploadUseCase> imageUploadUseCaseProvider,
      Provider<SocialProfileAnalytics> analyticsProvider) {
    return new SocialProfileUpdateUseCase_Factory(userProfileRepoProvider, editApiServiceProvider, imageUploadUseCaseProvider, analyticsProvider);
  }

  /**
   * newInstance is the only constructor call in this class. A change to the use case's parameters
   * has to be matched here, in get(), and in the stored providers.
   */
  public static SocialProfileUpdateUseCase newInstance(SocialUserProfileRepo userProfileRepo,
      SocialProfileEditApiService editApiService,
      SocialProfileImageUploadUseCase imageUploadUseCase, SocialProfileAnalytics analytics) {
    return new SocialProfileUpdateUseCase(userProfileRepo, editApiService, imageUploadUseCase, analytics);
  }
}
