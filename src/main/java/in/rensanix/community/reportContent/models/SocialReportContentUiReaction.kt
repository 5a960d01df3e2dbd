/*
 * One-shot instructions the report logic sends to the screen. The screen can rebind the reason
 * list, go to login, show a snackbar or toast, open a URL, or go back. ReportOtherReason carries
 * the selected reason model so the screen can collect free-text input for it.
 */
package `in`.rensanix.community.reportContent.models

import `in`.rensanix.community.reportContent.ui.SocialReportReasonViewHolder
import `in`.rensanix.design.BaseViewModel

sealed class SocialReportContentUiReaction {
    data class RecyclerViewBind(val list: List<BaseViewModel>) : SocialReportContentUiReaction()

    object LoginRedirect: SocialReportContentUiReaction()

    data class Snackbar(val message: String, val isPositive: Boolean) :
        SocialReportContentUiReaction()

    data class UrlRedirect(val url: String): SocialReportContentUiReaction()

    data class Toast(val message: String): SocialReportContentUiReaction()

    data class ReportOtherReason(val reportData: SocialReportReasonViewHolder.SocialReportUiModel.SocialReportReasonUi): SocialReportContentUiReaction()

    object BackPressed: SocialReportContentUiReaction()
}
