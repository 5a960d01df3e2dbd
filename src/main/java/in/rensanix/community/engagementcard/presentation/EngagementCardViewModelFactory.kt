/*
 * Builds EngagementCardViewModel for a ViewModelProvider from eleven dependencies that arrive
 * through the @Inject constructor. The factory keeps no state of its own beyond those injected
 * instances. Each create call forwards all of them by parameter name into a new view model, so
 * every view model it builds shares the same service, mapper, repository, use case and analytics
 * objects. Adding a dependency to the view model means adding it both to this constructor and to
 * the create call.
 */
package `in`.rensanix.community.engagementcard.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import `in`.rensanix.community.common.analytics.SocialAnalyticsHelper
import `in`.rensanix.community.common.analytics.SocialPostAnalytics
import `in`.rensanix.community.common.userprofile.ISocialUserProfileReadRepo
import `in`.rensanix.community.common.userprofile.SocialUserProfileRepo
import `in`.rensanix.community.engagementcard.domain.EngagementCardApiService
import `in`.rensanix.community.posts.common.mappers.SocialPostNetworkMapper
import `in`.rensanix.community.posts.common.service.SocialPostApiService
import `in`.rensanix.community.posts.common.usecases.SocialPollContributeUseCase
import `in`.rensanix.community.posts.detail.presentation.SocialPostDetailMapper
import `in`.rensanix.design.ResourceHelper
import `in`.rensanix.widgets.data.RensanixWidgetsService
import javax.inject.Inject

class EngagementCardViewModelFactory @Inject constructor(
    private val apiService: EngagementCardApiService,
    private val postApiService: SocialPostApiService,
    private val socialPostDetailMapper: SocialPostDetailMapper,
    private val socialReadRepo: ISocialUserProfileReadRepo,
    private val resourceHelper: ResourceHelper,
    private val postNetworkMapper: SocialPostNetworkMapper,
    private val widgetService: RensanixWidgetsService,
    private val socialPollContributeUseCase: SocialPollContributeUseCase,
    private val socialAnalyticsHelper : SocialAnalyticsHelper,
    private val socialPostAnalytics: SocialPostAnalytics,
    private val socialUserProfileRepo: SocialUserProfileRepo
    ) : ViewModelProvider.Factory {
    /**
     * modelClass is never read, so every call returns an EngagementCardViewModel whatever class
     * was asked for. The cast to T is unchecked, which is why the warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return EngagementCardViewModel(
            apiService = apiService,
            postApiService =  postApiService,
            socialPostDetailMapper = socialPostDetailMapper,
            socialReadRepo = socialReadRepo,
            resourceHelper = resourceHelper,
            postNetworkMapper = postNetworkMapper,
            widgetService = widgetService,
            socialPollContributeUseCase = socialPollContributeUseCase,
            socialAnalyticsHelper = socialAnalyticsHelper,
            socialPostAnalytics = socialPostAnalytics,
            socialUserProfileRepo = socialUserProfileRepo
        ) as T
    }
}
