/*
 * Builds a SocialProfileWidgetViewModel for Dagger from three providers: a user id string, a
 * profile read repository and a resource helper. The constructor or create stores the providers in
 * fields. Each get call pulls one value from every provider and passes them to newInstance, which
 * calls the view model constructor directly.
 */
package in.rensanix.community.profileWidget.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.community.common.userprofile.ISocialUserProfileReadRepo;
import in.rensanix.design.ResourceHelper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialProfileWidgetViewModel_Factory implements Factory<SocialProfileWidgetViewModel> {
  public final Provider<String> userIdProvider;

  public final Provider<ISocialUserProfileReadRepo> profileRepoProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public SocialProfileWidgetViewModel_Factory(Provider<String> userIdProvider,
      Provider<ISocialUserProfileReadRepo> profileRepoProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    this.userIdProvider = userIdProvider;
    this.profileRepoProvider = profileRepoProvider;
    this.resourceHelperProvider = resourceHelperProvider;
  }

  @Override
  public SocialProfileWidgetViewModel get() {
    // Each call constructs a new view model and asks every provider again, so whether the
    // dependencies are shared depends on how the providers were bound, not on this factory.
    return newInstance(userIdProvider.get(), profileRepoProvider.get(), resourceHelperProvider.get());
  }

  public static SocialProfileWidgetViewModel_Factory create(
      Provider<String> userIdProvider,
      Provider<ISocialUserProfileReadRepo> profileRepoProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    return new SocialProfileWidgetViewModel_Factory(userIdProvider, profileRepoProvider, resourceHelperProvider);
  }

  /**
   * The argument order must match the view model constructor; callers that already hold the three
   * values can use this static method without any providers.
   */
  public static SocialProfileWidgetViewModel newInstance(String userId,
      ISocialUserProfileReadRepo profileRepo, ResourceHelper resourceHelper) {
    return new SocialProfileWidgetViewModel(userId, profileRepo, resourceHelper);
  }
}
