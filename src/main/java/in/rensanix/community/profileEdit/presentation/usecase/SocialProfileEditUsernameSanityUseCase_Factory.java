/*
 * Builds SocialProfileEditUsernameSanityUseCase objects from three providers: the user profile
 * repo, the profile edit API service and a resource helper. get() reads each provider once per
 * call and passes the values to newInstance. create wraps providers without reading them. The view
 * model factory receives this use case through its own provider.
 */
package in.rensanix.community.profileEdit.presentation.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.community.common.userprofile.SocialUserProfileRepo;
import in.rensanix.community.profileEdit.domain.SocialProfileEditApiService;
import in.rensanix.design.ResourceHelper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialProfileEditUsernameSanityUseCase_Factory implements Factory<SocialProfileEditUsernameSanityUseCase> {
  public final Provider<SocialUserProfileRepo> userProfileRepoProvider;

  public final Provider<SocialProfileEditApiService> editApiServiceProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public SocialProfileEditUsernameSanityUseCase_Factory(
      Provider<SocialUserProfileRepo> userProfileRepoProvider,
      Provider<SocialProfileEditApiService> editApiServiceProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    this.userProfileRepoProvider = userProfileRepoProvider;
    this.editApiServiceProvider = editApiServiceProvider;
    this.resourceHelperProvider = resourceHelperProvider;
  }

  @Override
  public SocialProfileEditUsernameSanityUseCase get() {
    // Every call creates a new use case, because nothing is cached here. Sharing one instance
    // across view models depends on the scope of the binding that uses this factory.
    return newInstance(userProfileRepoProvider.get(), editApiServiceProvider.get(), resourceHelperProvider.get());
  }

  public static SocialProfileEditUsernameSanityUseCase_Factory create(
      Provider<SocialUserProfileRepo> userProfileRepoProvider,
      Provider<SocialProfileEditApiService> editApiServiceProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    // Constructing the factory reads no provider, so errors in the dependencies only show up when
    // get() is first called.
    return new SocialProfileEditUsernameSanityUseCase_Factory(userProfileRepoProvider, editApiServiceProvider, resourceHelperProvider);
  }

  /**
   * Within this class, newInstance is the only call to the use case constructor, and get() goes
   * through it as well.
   */
  public static SocialProfileEditUsernameSanityUseCase newInstance(
      SocialUserProfileRepo userProfileRepo, SocialProfileEditApiService editApiService,
      ResourceHelper resourceHelper) {
    return new SocialProfileEditUsernameSanityUseCase(userProfileRepo, editApiService, resourceHelper);
  }
}
