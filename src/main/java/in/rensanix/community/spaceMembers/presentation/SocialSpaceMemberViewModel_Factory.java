/*
 * Builds SocialSpaceMemberViewModel instances for Dagger from eleven providers, one per
 * constructor argument. The providers are captured once, through the constructor or the static
 * create, and each get call resolves all of them and passes the values to newInstance, which calls
 * the ViewModel constructor. No instance is cached here, so every get yields a new ViewModel. Any
 * reuse of the dependencies depends on how each provider passed in is bound.
 */
package in.rensanix.community.spaceMembers.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.community.common.analytics.SocialSpaceAnalytics;
import in.rensanix.community.common.share.SocialShareUtils;
import in.rensanix.community.common.spaceService.SocialSpaceApiService;
import in.rensanix.community.common.userprofile.ISocialUserProfileReadRepo;
import in.rensanix.community.spaceDetail.domain.SocialSpaceRemoveMemberUseCase;
import in.rensanix.community.spaceMembers.domain.SocialSpaceMemberToolbarTextFetchUseCase;
import in.rensanix.community.spaceMembers.domain.SocialSpaceMembersFetchUseCase;
import in.rensanix.community.spaceMembers.domain.SocialSpaceMembersViewTypeFetchUseCase;
import in.rensanix.design.ResourceHelper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialSpaceMemberViewModel_Factory implements Factory<SocialSpaceMemberViewModel> {
  /**
   * Supplies the space id as a plain String with no qualifier annotation. Its type does not tell
   * it apart from anything else, so it must stay first in every argument list here to match the
   * ViewModel constructor.
   */
  public final Provider<String> spaceIdProvider;

  public final Provider<SocialSpaceApiService> apiServiceProvider;

  public final Provider<SocialSpaceMembersAdapterMapper> adapterMapperProvider;

  public final Provider<SocialSpaceMembersFetchUseCase> fetchMembersUseCaseProvider;

  public final Provider<SocialSpaceMembersViewTypeFetchUseCase> viewTypeFetchUseCaseProvider;

  public final Provider<SocialSpaceRemoveMemberUseCase> removeMemberUseCaseProvider;

  public final Provider<SocialSpaceMemberToolbarTextFetchUseCase> toolbarTextFetchUseCaseProvider;

  public final Provider<SocialShareUtils> shareUtilsProvider;

  public final Provider<ISocialUserProfileReadRepo> userProfileReadRepoProvider;

  public final Provider<SocialSpaceAnalytics> analyticsProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  /**
   * Only stores the providers and calls none of them. Building the factory therefore creates no
   * dependency until get is called.
   */
  public SocialSpaceMemberViewModel_Factory(Provider<String> spaceIdProvider,
      Provider<SocialSpaceApiService> apiServiceProvider,
      Provider<SocialSpaceMembersAdapterMapper> adapterMapperProvider,
      Provider<SocialSpaceMembersFetchUseCase> fetchMembersUseCaseProvider,
      Provider<SocialSpaceMembersViewTypeFetchUseCase> viewTypeFetchUseCaseProvider,
      Provider<SocialSpaceRemoveMemberUseCase> removeMemberUseCaseProvider,
      Provider<SocialSpaceMemberToolbarTextFetchUseCase> toolbarTextFetchUseCaseProvider,
      Provider<SocialShareUtils> shareUtilsProvider,
      Provider<ISocialUserProfileReadRepo> userProfileReadRepoProvider,
      Provider<SocialSpaceAnalytics> analyticsProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    this.spaceIdProvider = spaceIdProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.adapterMapperProvider = adapterMapperProvider;
    this.fetchMembersUseCaseProvider = fetchMembersUseCaseProvider;
    this.viewTypeFetchUseCaseProvider = viewTypeFetchUseCaseProvider;
    this.removeMemberUseCaseProvider = removeMemberUseCaseProvider;
    this.toolbarTextFetchUseCaseProvider = toolbarTextFetchUseCaseProvider;
    this.shareUtilsProvider = shareUtilsProvider;
    this.userProfileReadRepoProvider = userProfileReadRepoProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourceHelperProvider = resourceHelperProvider;
  }

  @Override
  public SocialSpaceMemberViewModel get() {
    // Calls each provider's get on every invocation, in the ViewModel constructor's parameter
    // order, so each ViewModel costs eleven lookups. Whether a lookup returns a shared or a fresh
    // object depends on that provider's own binding.
    return newInstance(spaceIdProvider.get(), apiServiceProvider.get(), adapterMapperProvider.get(), fetchMembersUseCaseProvider.get(), viewTypeFetchUseCaseProvider.get(), removeMemberUseCaseProvider.get(), toolbarTextFetchUseCaseProvider.get(), shareUtilsProvider.get(), userProfileReadRepoProvider.get(), analyticsProvider.get(), resourceHelperProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It keeps the same argument order that get
   * and newInstance also rely on.
   */
  public static SocialSpaceMemberViewModel_Factory create(Provider<String> spaceIdProvider,
      Provider<SocialSpaceApiService> apiServiceProvider,
      Provider<SocialSpaceMembersAdapterMapper> adapterMapperProvider,
      Provider<SocialSpaceMembersFetchUseCase> fetchMembersUseCaseProvider,
      Provider<SocialSpaceMembersViewTypeFetchUseCase> viewTypeFetchUseCaseProvider,
      Provider<SocialSpaceRemoveMemberUseCase> removeMemberUseCaseProvider,
      Provider<SocialSpaceMemberToolbarTextFetchUseCase> toolbarTextFetchUseCaseProvider,
      Provider<SocialShareUtils> shareUtilsProvider,
      Provider<ISocialUserProfileReadRepo> userProfileReadRepoProvider,
      Provider<SocialSpaceAnalytics> analyticsProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    return new SocialSpaceMemberViewModel_Factory(spaceIdProvider, apiServiceProvider, adapterMapperProvider, fetchMembersUseCaseProvider, viewTypeFetchUseCaseProvider, removeMemberUseCaseProvider, toolbarTextFetchUseCaseProvider, shareUtilsProvider, userProfileReadRepoProvider, analyticsProvider, resourceHelperProvider);
  }

  /**
   * Takes already resolved values, so it can build the ViewModel without any provider. The
   * arguments go to the constructor unchanged and in the same order.
   */
  public static SocialSpaceMemberViewModel newInstance(String spaceId,
      SocialSpaceApiService apiService, SocialSpaceMembersAdapterMapper adapterMapper,
      SocialSpaceMembersFetchUseCase fetchMembersUseCase,
      SocialSpaceMembersViewTypeFetchUseCase viewTypeFetchUseCase,
      SocialSpaceRemoveMemberUseCase removeMemberUseCase,
      SocialSpaceMemberToolbarTextFetchUseCase toolbarTextFetchUseCase,
      SocialShareUtils shareUtils, ISocialUserProfileReadRepo userProfileReadRepo,
      SocialSpaceAnalytics analytics, ResourceHelper resourceHelper) {
    return new SocialSpaceMemberViewModel(spaceId, apiService, adapterMapper, fetchMembersUseCase, viewTypeFetchUseCase, removeMemberUseCase, toolbarTextFetchUseCase, shareUtils, userProfileReadRepo, analytics, resourceHelper);
  }
}
