/*
 * Builds SocialProfileDetailViewModel objects from eighteen providers: four screen values (profile
 * user name, search parameter, rank and section tag) and fourteen services and use cases. Among
 * the fourteen are the toolbar, list and error-list use cases whose factories appear in the domain
 * package. The constructor only stores the providers. get() reads all eighteen in a fixed order
 * and hands the values to newInstance, which passes them to the view model constructor in that
 * same order. Order matters because three arguments share the String type, so swapping two of them
 * compiles and silently mixes up values.
 */
package in.rensanix.community.profileDetail.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.community.common.analytics.SocialProfileAnalytics;
import in.rensanix.community.common.share.SocialShareUtils;
import in.rensanix.community.common.sharedPref.SocialSharedPrefRepo;
import in.rensanix.community.common.userprofile.ISocialUserProfileReadRepo;
import in.rensanix.community.common.userprofile.SocialTopicsService;
import in.rensanix.community.common.userprofile.SocialUserProfileService;
import in.rensanix.community.profileDetail.domain.SocialProfileDetailFetchToolbarDataUseCase;
import in.rensanix.community.profileDetail.domain.SocialProfileDetailUiErrorListFetchUseCase;
import in.rensanix.community.profileDetail.domain.SocialProfileDetailUiListFetchUseCase;
import in.rensanix.community.profileEdit.presentation.usecase.SocialProfileCombinedInterestEditUseCase;
import in.rensanix.community.profileEdit.presentation.usecase.SocialProfileSingleInterestEditUseCase;
import in.rensanix.community.spaceDetail.domain.SocialSpaceJoinUseCase;
import in.rensanix.community.spaceDetail.domain.SocialSpaceRemoveMemberUseCase;
import in.rensanix.design.ResourceHelper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialProfileDetailViewModel_Factory implements Factory<SocialProfileDetailViewModel> {
  /**
   * The three String providers are told apart only by position. User name, search parameter and
   * section tag must keep their slots, because the compiler cannot catch a swap among them.
   */
  public final Provider<String> profileUserNameProvider;

  public final Provider<String> searchParamProvider;

  public final Provider<Integer> rankProvider;

  public final Provider<String> sectionTagProvider;

  /**
   * Service and use case providers start here. Unlike the four screen values above, each one has a
   * distinct type.
   */
  public final Provider<ISocialUserProfileReadRepo> userProfileReadRepoProvider;

  public final Provider<SocialTopicsService> topicsServiceProvider;

  public final Provider<SocialSharedPrefRepo> sharedPrefRepoProvider;

  public final Provider<SocialProfileCombinedInterestEditUseCase> combinedInterestEditUseCaseProvider;

  public final Provider<SocialProfileSingleInterestEditUseCase> singleInterestEditUseCaseProvider;

  /**
   * Joining a space and removing a member come from separate use case providers, so each can be
   * bound on its own.
   */
  public final Provider<SocialSpaceRemoveMemberUseCase> spaceRemoveMemberUseCaseProvider;

  public final Provider<SocialSpaceJoinUseCase> spaceJoinUseCaseProvider;

  /**
   * Providers for the toolbar-data, profile-list and error-list use cases. The first two receive a
   * coroutine dispatcher in their own constructors, as their factories in the domain package show.
   */
  public final Provider<SocialProfileDetailFetchToolbarDataUseCase> fetchToolbarDataUseCaseProvider;

  public final Provider<SocialProfileDetailUiListFetchUseCase> uiListFetchUseCaseProvider;

  public final Provider<SocialProfileDetailUiErrorListFetchUseCase> uiErrorListFetchUseCaseProvider;

  public final Provider<SocialShareUtils> shareUtilsProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<SocialProfileAnalytics> profileAnalyticsProvider;

  public final Provider<SocialUserProfileService> userProfileServiceProvider;

  /**
   * Stores every provider without calling it, so no dependency is resolved and no screen value is
   * read until get() runs.
   */
  public SocialProfileDetailViewModel_Factory(Provider<String> profileUserNameProvider,
      Provider<String> searchParamProvider, Provider<Integer> rankProvider,
      Provider<String> sectionTagProvider,
      Provider<ISocialUserProfileReadRepo> userProfileReadRepoProvider,
      Provider<SocialTopicsService> topicsServiceProvider,
      Provider<SocialSharedPrefRepo> sharedPrefRepoProvider,
      Provider<SocialProfileCombinedInterestEditUseCase> combinedInterestEditUseCaseProvider,
      Provider<SocialProfileSingleInterestEditUseCase> singleInterestEditUseCaseProvider,
      Provider<SocialSpaceRemoveMemberUseCase> spaceRemoveMemberUseCaseProvider,
      Provider<SocialSpaceJoinUseCase> spaceJoinUseCaseProvider,
      Provider<SocialProfileDetailFetchToolbarDataUseCase> fetchToolbarDataUseCaseProvider,
      Provider<SocialProfileDetailUiListFetchUseCase> uiListFetchUseCaseProvider,
      Provider<SocialProfileDetailUiErrorListFetchUseCase> uiErrorListFetchUseCaseProvider,
      Provider<SocialShareUtils> shareUtilsProvider, Provider<ResourceHelper> resourceHelperProvider,
      Provider<SocialProfileAnalytics> profileAnalyticsProvider,
      Provider<SocialUserProfileService> userProfileServiceProvider) {
    this.profileUserNameProvider = profileUserNameProvider;
    this.searchParamProvider = searchParamProvider;
    this.rankProvider = rankProvider;
    this.sectionTagProvider = sectionTagProvider;
    this.userProfileReadRepoProvider = userProfileReadRepoProvider;
    this.topicsServiceProvider = topicsServiceProvider;
    this.sharedPrefRepoProvider = sharedPrefRepoProvider;
    this.combinedInterestEditUseCaseProvider = combinedInterestEditUseCaseProvider;
    this.singleInterestEditUseCaseProvider = singleInterestEditUseCaseProvider;
    this.spaceRemoveMemberUseCaseProvider = spaceRemoveMemberUseCaseProvider;
    this.spaceJoinUseCaseProvider = spaceJoinUseCaseProvider;
    this.fetchToolbarDataUseCaseProvider = fetchToolbarDataUseCaseProvider;
    this.uiListFetchUseCaseProvider = uiListFetchUseCaseProvider;
    this.uiErrorListFetchUseCaseProvider = uiErrorListFetchUseCaseProvider;
    this.shareUtilsProvider = shareUtilsProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.profileAnalyticsProvider = profileAnalyticsProvider;
    this.userProfileServiceProvider = userProfileServiceProvider;
  }

  @Override
  public SocialProfileDetailViewModel get() {
    // Calls every provider once per request, in parameter order, and builds a new view model. With
    // eighteen arguments, any change to the view model constructor needs the same change here, in
    // create and in newInstance.
    return newInstance(profileUserNameProvider.get(), searchParamProvider.get(), rankProvider.get(), sectionTagProvider.get(), userProfileReadRepoProvider.get(), topicsServiceProvider.get(), sharedPrefRepoProvider.get(), combinedInterestEditUseCaseProvider.get(), singleInterestEditUseCaseProvider.get(), spaceRemoveMemberUseCaseProvider.get(), spaceJoinUseCaseProvider.get(), fetchToolbarDataUseCaseProvider.get(), uiListFetchUseCaseProvider.get(), uiErrorListFetchUseCaseProvider.get(), shareUtilsProvider.get(), resourceHelperProvider.get(), profileAnalyticsProvider.get(), userProfileServiceProvider.get());
  }

  /**
   * Static entry point that wraps the providers in the same order as the constructor and creates
   * no view model.
   */
  public static SocialProfileDetailViewModel_Factory create(Provider<String> profileUserNameProvider,
      Provider<String> searchParamProvider, Provider<Integer> rankProvider,
      Provider<String> sectionTagProvider,
      Provider<ISocialUserProfileReadRepo> userProfileReadRepoProvider,
      Provider<SocialTopicsService> topicsServiceProvider,
      Provider<SocialSharedPrefRepo> sharedPrefRepoProvider,
      Provider<SocialProfileCombinedInterestEditUseCase> combinedInterestEditUseCaseProvider,
      Provider<SocialProfileSingleInterestEditUseCase> singleInterestEditUseCaseProvider,
      Provider<SocialSpaceRemoveMemberUseCase> spaceRemoveMemberUseCaseProvider,
      Provider<SocialSpaceJoinUseCase> spaceJoinUseCaseProvider,
      Provider<SocialProfileDetailFetchToolbarDataUseCase> fetchToolbarDataUseCaseProvider,
      Provider<SocialProfileDetailUiListFetchUseCase> uiListFetchUseCaseProvider,
      Provider<SocialProfileDetailUiErrorListFetchUseCase> uiErrorListFetchUseCaseProvider,
      Provider<SocialShareUtils> shareUtilsProvider, Provider<ResourceHelper> resourceHelperProvider,
      Provider<SocialProfileAnalytics> profileAnalyticsProvider,
      Provider<SocialUserProfileService> userProfileServiceProvider) {
    return new SocialProfileDetailViewModel_Factory(profileUserNameProvider, searchParamProvider, rankProvider, sectionTagProvider, userProfileReadRepoProvider, topicsServiceProvider, sharedPrefRepoProvider, combinedInterestEditUseCaseProvider, singleInterestEditUseCaseProvider, spaceRemoveMemberUseCaseProvider, spaceJoinUseCaseProvider, fetchToolbarDataUseCaseProvider, uiListFetchUseCaseProvider, uiErrorListFetchUseCaseProvider, shareUtilsProvider, resourceHelperProvider, profileAnalyticsProvider, userProfileServiceProvider);
  }

  /**
   * Builds the view model from ready values. The String arguments go in as user name, then search
   * parameter, then (after the rank) section tag.
   */
  public static SocialProfileDetailViewModel newInstance(String profileUserName, String searchParam,
      Integer rank, String sectionTag, ISocialUserProfileReadRepo userProfileReadRepo,
      SocialTopicsService topicsService, SocialSharedPrefRepo sharedPrefRepo,
      SocialProfileCombinedInterestEditUseCase combinedInterestEditUseCase,
      SocialProfileSingleInterestEditUseCase singleInterestEditUseCase,
      SocialSpaceRemoveMemberUseCase spaceRemoveMemberUseCase,
      SocialSpaceJoinUseCase spaceJoinUseCase,
      SocialProfileDetailFetchToolbarDataUseCase fetchToolbarDataUseCase,
      SocialProfileDetailUiListFetchUseCase uiListFetchUseCase,
      SocialProfileDetailUiErrorListFetchUseCase uiErrorListFetchUseCase,
      SocialShareUtils shareUtils, ResourceHelper resourceHelper,
      SocialProfileAnalytics profileAnalytics, SocialUserProfileService userProfileService) {
    // Passes all eighteen values straight through with no null checks. A null user name, search
    // parameter, rank or section tag reaches the view model as it is.
    return new SocialProfileDetailViewModel(profileUserName, searchParam, rank, sectionTag, userProfileReadRepo, topicsService, sharedPrefRepo, combinedInterestEditUseCase, singleInterestEditUseCase, spaceRemoveMemberUseCase, spaceJoinUseCase, fetchToolbarDataUseCase, uiListFetchUseCase, uiErrorListFetchUseCase, shareUtils, resourceHelper, profileAnalytics, userProfileService);
  }
}
