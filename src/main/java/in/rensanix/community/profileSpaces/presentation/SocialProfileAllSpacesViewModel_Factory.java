/*
 * Builds SocialProfileAllSpacesViewModel instances for Dagger from ten dependencies: a Boolean and
 * a nullable String read from the fragment, the list-fetch use case, join and remove-member use
 * cases, two user-profile repositories, a lurker-check use case, a ResourceHelper and analytics.
 * The constructor and create only keep the ten providers; get resolves each one in parameter order
 * and hands the results to newInstance, which calls the view model constructor. This class keeps
 * no value between get calls.
 */
package in.rensanix.community.profileSpaces.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.community.common.analytics.SocialPostAnalytics;
import in.rensanix.community.common.userprofile.ISocialUserProfileReadRepo;
import in.rensanix.community.common.userprofile.SocialUserProfileLurkerCheckUseCase;
import in.rensanix.community.common.userprofile.SocialUserProfileRepo;
import in.rensanix.community.profileSpaces.domain.SocialProfileAllSpacesUiListFetchUseCase;
import in.rensanix.community.spaceDetail.domain.SocialSpaceJoinUseCase;
import in.rensanix.community.spaceDetail.domain.SocialSpaceRemoveMemberUseCase;
import in.rensanix.design.ResourceHelper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialProfileAllSpacesViewModel_Factory implements Factory<SocialProfileAllSpacesViewModel> {
  /**
   * Its Boolean is unboxed when passed to the boolean parameter of newInstance, so a null from
   * this provider would throw a NullPointerException inside get.
   */
  public final Provider<Boolean> isCreatedSpacesSelectedProvider;

  /**
   * Feeds the isLurker parameter; the matching factory in the domain package reads this String
   * from the fragment and may return null.
   */
  public final Provider<String> isLurkerProvider;

  public final Provider<SocialProfileAllSpacesUiListFetchUseCase> uiListFetchUseCaseProvider;

  public final Provider<SocialSpaceRemoveMemberUseCase> removeMemberUseCaseProvider;

  /**
   * ISocialUserProfileReadRepo here and SocialUserProfileRepo further down are separate
   * parameters, and both are passed to the view model.
   */
  public final Provider<ISocialUserProfileReadRepo> userProfileReadRepoProvider;

  public final Provider<SocialUserProfileLurkerCheckUseCase> lurkerCheckUseCaseProvider;

  public final Provider<SocialUserProfileRepo> userProfileRepoProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<SocialSpaceJoinUseCase> joinUseCaseProvider;

  public final Provider<SocialPostAnalytics> analyticsProvider;

  public SocialProfileAllSpacesViewModel_Factory(
      Provider<Boolean> isCreatedSpacesSelectedProvider, Provider<String> isLurkerProvider,
      Provider<SocialProfileAllSpacesUiListFetchUseCase> uiListFetchUseCaseProvider,
      Provider<SocialSpaceRemoveMemberUseCase> removeMemberUseCaseProvider,
      Provider<ISocialUserProfileReadRepo> userProfileReadRepoProvider,
      Provider<SocialUserProfileLurkerCheckUseCase> lurkerCheckUseCaseProvider,
      Provider<SocialUserProfileRepo> userProfileRepoProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<SocialSpaceJoinUseCase> joinUseCaseProvider,
      Provider<SocialPostAnalytics> analyticsProvider) {
    // Each provider is stored as given and none is called until get runs, so building the factory
    // does not yet resolve the fragment or any service.
    this.isCreatedSpacesSelectedProvider = isCreatedSpacesSelectedProvider;
    this.isLurkerProvider = isLurkerProvider;
    this.uiListFetchUseCaseProvider = uiListFetchUseCaseProvider;
    this.removeMemberUseCaseProvider = removeMemberUseCaseProvider;
    this.userProfileReadRepoProvider = userProfileReadRepoProvider;
    this.lurkerCheckUseCaseProvider = lurkerCheckUseCaseProvider;
    this.userProfileRepoProvider = userProfileRepoProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.joinUseCaseProvider = joinUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SocialProfileAllSpacesViewModel get() {
    // Providers are resolved left to right in constructor order; because all ten parameter types
    // differ, a misordered argument fails to compile.
    return newInstance(isCreatedSpacesSelectedProvider.get(), isLurkerProvider.get(), uiListFetchUseCaseProvider.get(), removeMemberUseCaseProvider.get(), userProfileReadRepoProvider.get(), lurkerCheckUseCaseProvider.get(), userProfileRepoProvider.get(), resourceHelperProvider.get(), joinUseCaseProvider.get(), analyticsProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same ten providers in the same order.
   */
  public static SocialProfileAllSpacesViewModel_Factory create(
      Provider<Boolean> isCreatedSpacesSelectedProvider, Provider<String> isLurkerProvider,
      Provider<SocialProfileAllSpacesUiListFetchUseCase> uiListFetchUseCaseProvider,
      Provider<SocialSpaceRemoveMemberUseCase> removeMemberUseCaseProvider,
      Provider<ISocialUserProfileReadRepo> userProfileReadRepoProvider,
      Provider<SocialUserProfileLurkerCheckUseCase> lurkerCheckUseCaseProvider,
      Provider<SocialUserProfileRepo> userProfileRepoProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<SocialSpaceJoinUseCase> joinUseCaseProvider,
      Provider<SocialPostAnalytics> analyticsProvider) {
    return new SocialProfileAllSpacesViewModel_Factory(isCreatedSpacesSelectedProvider, isLurkerProvider, uiListFetchUseCaseProvider, removeMemberUseCaseProvider, userProfileReadRepoProvider, lurkerCheckUseCaseProvider, userProfileRepoProvider, resourceHelperProvider, joinUseCaseProvider, analyticsProvider);
  }

  /**
   * Callable directly with resolved objects, bypassing the providers; isCreatedSpacesSelected is a
   * primitive here, which is where the Boolean from the provider gets unboxed.
   */
  public static SocialProfileAllSpacesViewModel newInstance(boolean isCreatedSpacesSelected,
      String isLurker, SocialProfileAllSpacesUiListFetchUseCase uiListFetchUseCase,
      SocialSpaceRemoveMemberUseCase removeMemberUseCase,
      ISocialUserProfileReadRepo userProfileReadRepo,
      SocialUserProfileLurkerCheckUseCase lurkerCheckUseCase,
      SocialUserProfileRepo userProfileRepo, ResourceHelper resourceHelper,
      SocialSpaceJoinUseCase joinUseCase, SocialPostAnalytics analytics) {
    return new SocialProfileAllSpacesViewModel(isCreatedSpacesSelected, isLurker, uiListFetchUseCase, removeMemberUseCase, userProfileReadRepo, lurkerCheckUseCase, userProfileRepo, resourceHelper, joinUseCase, analytics);
  }
}
