/*
 * Builds SocialProfileDetailFetchToolbarDataUseCase objects from three providers: a user profile
 * repo, a coroutine dispatcher and a resource helper. The constructor stores the providers. Each
 * get() call reads all three and passes them to newInstance in the order the use case constructor
 * takes them.
 */
package in.rensanix.community.profileDetail.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.community.common.userprofile.SocialUserProfileRepo;
import in.rensanix.design.ResourceHelper;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialProfileDetailFetchToolbarDataUseCase_Factory implements Factory<SocialProfileDetailFetchToolbarDataUseCase> {
  public final Provider<SocialUserProfileRepo> userProfileRepoProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public SocialProfileDetailFetchToolbarDataUseCase_Factory(
      Provider<SocialUserProfileRepo> userProfileRepoProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    this.userProfileRepoProvider = userProfileRepoProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.resourceHelperProvider = resourceHelperProvider;
  }

  @Override
  public SocialProfileDetailFetchToolbarDataUseCase get() {
    return newInstance(userProfileRepoProvider.get(), dispatcherProvider.get(), resourceHelperProvider.get());
  }

  /**
   * Static entry point for building the factory. It only wraps the providers and creates no use
   * case yet.
   */
  public static SocialProfileDetailFetchToolbarDataUseCase_Factory create(
      Provider<SocialUserProfileRepo> userProfileRepoProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    return new SocialProfileDetailFetchToolbarDataUseCase_Factory(userProfileRepoProvider, dispatcherProvider, resourceHelperProvider);
  }

  /**
   * Builds the use case directly from ready values, so callers can skip providers. The argument
   * order must match the use case constructor.
   */
  public static SocialProfileDetailFetchToolbarDataUseCase newInstance(
      SocialUserProfileRepo userProfileRepo, CoroutineDispatcher dispatcher,
      ResourceHelper resourceHelper) {
    return new SocialProfileDetailFetchToolbarDataUseCase(userProfileRepo, dispatcher, resourceHelper);
  }
}
