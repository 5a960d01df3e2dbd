/*
 * Drives the report sheet. loadReasons fetches the reasons for the content type and emits them as
 * rows. A reason click either submits at once or first asks for detail text, and the later submit
 * uses the remembered reason with that text. Submitting needs a signed-in user; it posts the
 * report, logs it to analytics and closes the sheet on success. This is not a lifecycle ViewModel,
 * so its owner must call clear to stop running work.
 */
package `in`.rensanix.community.reportContent.presentation

import androidx.lifecycle.LiveData
import `in`.rensanix.community.R
import `in`.rensanix.community.common.analytics.SocialReportAnalytics
import `in`.rensanix.community.common.reportService.SocialReportApiService
import `in`.rensanix.community.common.share.SocialShareUtils
import `in`.rensanix.community.common.userprofile.ISocialUserProfileReadRepo
import `in`.rensanix.community.reportContent.models.SocialReportContentBottomEvent
import `in`.rensanix.community.reportContent.models.SocialReportContentRequestNetworkModel
import `in`.rensanix.community.reportContent.models.SocialReportContentUiReaction
import `in`.rensanix.community.reportContent.ui.SocialReportReasonViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ResourceHelper
import `in`.rensanix.utils.Result
import `in`.rensanix.utils.SingleLiveEvent
import `in`.rensanix.utils.extensions.emitNow
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Reports a post, a space or a user: loads the reasons for the content type, asks for details
 * where a reason needs them and sends the report. Built per sheet by the graph.
 */
class SocialReportContentViewModel @Inject constructor(
    private val contentId: String?,
    private val contentType: String?,
    private val contentUrl: String?,
    private val creatorProfileUrl: String?,
    private val reportedUserId: String?,
    private val apiService: SocialReportApiService,
    private val resourceHelper: ResourceHelper,
    private val mapper: SocialReportContentMapper,
    private val userProfileRepo: ISocialUserProfileReadRepo,
    private val analytics: SocialReportAnalytics,
    private val shareUtils: SocialShareUtils,
) {
    /**
     * SupervisorJob keeps one failed coroutine from cancelling the others, and all work starts on
     * the main thread. After clear, new launches are cancelled at once.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val reactions = SingleLiveEvent<SocialReportContentUiReaction>()
    val uiReactions: LiveData<SocialReportContentUiReaction> get() = reactions
    /**
     * The last reason clicked. SubmitPressed uses it and is ignored while it is null.
     */
    private var selectedReason: SocialReportReasonViewHolder.SocialReportUiModel.SocialReportReasonUi? = null

    fun loadReasons() {
        scope.launch {
            // A null content type is sent as an empty string.
            when (val result = apiService.fetchReportReason(contentType.orEmpty())) {
                is Result.Success -> reactions.emitNow(SocialReportContentUiReaction.RecyclerViewBind(mapper.mapReasons(result.data)))
                is Result.Error -> reactions.emitNow(
                    SocialReportContentUiReaction.Snackbar(result.message ?: resourceHelper.getString(R.string.something_went_wrong), false)
                )
            }
        }
    }

    fun onViewClicked(model: BaseViewModel) {
        scope.launch {
            when (model) {
                is SocialReportReasonViewHolder.SocialReportUiModel.SocialReportReasonUi -> {
                    selectedReason = model
                    // Reasons needing detail emit ReportOtherReason and wait for SubmitPressed
                    // with the typed text; other reasons submit right away with their own text.
                    if (model.requiresMoreInfo) reactions.emitNow(SocialReportContentUiReaction.ReportOtherReason(model))
                    else submit(model, model.reason)
                }
                is SocialReportContentBottomEvent.SubmitPressed -> selectedReason?.let { submit(it, model.reportReason) }
                is SocialReportContentBottomEvent.UrlRedirect -> reactions.emitNow(SocialReportContentUiReaction.UrlRedirect(model.link))
            }
        }
    }

    private suspend fun submit(reason: SocialReportReasonViewHolder.SocialReportUiModel.SocialReportReasonUi, text: String) {
        // A signed-out user gets a login redirect and nothing is sent.
        val reporter = userProfileRepo.getCurrentProfile()
        if (reporter == null) {
            reactions.emitNow(SocialReportContentUiReaction.LoginRedirect)
            return
        }
        val reporterProfileUrl = shareUtils.buildProfileUrl(reporter.handle)
        // Null constructor values are sent as empty strings. The reason field carries the
        // submitted text, which may be the typed detail rather than the reason label.
        val result = apiService.postContentReport(
            SocialReportContentRequestNetworkModel(
                contentType = contentType.orEmpty(),
                contentID = contentId.orEmpty(),
                reasonID = reason.id,
                reason = text,
                contentUrl = contentUrl.orEmpty(),
                reporterProfileUrl = reporterProfileUrl,
                creatorProfileUrl = creatorProfileUrl.orEmpty(),
            )
        )
        when (result) {
            is Result.Success -> {
                // A user report and any other content report go to different analytics events,
                // both with the same submitted text.
                if (contentType == "user") {
                    analytics.reportProfile(reporter.handle, reporterProfileUrl, reportedUserId.orEmpty(), contentId.orEmpty(), creatorProfileUrl.orEmpty(), text)
                } else {
                    analytics.reportContent(
                        reporter.handle, reporterProfileUrl, reportedUserId.orEmpty(), "", creatorProfileUrl.orEmpty(),
                        contentType.orEmpty(), contentId.orEmpty(), contentUrl.orEmpty(), text
                    )
                }
                // The thank-you snackbar is emitted before BackPressed closes the sheet.
                reactions.emitNow(SocialReportContentUiReaction.Snackbar("Thanks, we have received your report", true))
                reactions.emitNow(SocialReportContentUiReaction.BackPressed)
            }
            is Result.Error -> reactions.emitNow(
                SocialReportContentUiReaction.Snackbar(result.message ?: resourceHelper.getString(R.string.something_went_wrong), false)
            )
        }
    }

    /**
     * Cancels the scope and everything launched in it; nothing else ends this scope.
     */
    fun clear() = scope.cancel()
}
