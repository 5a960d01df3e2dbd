/*
 * Turns server report reasons into reason rows for the report sheet's list.
 */
package `in`.rensanix.community.reportContent.presentation

import `in`.rensanix.community.reportContent.models.SocialReportReasonNetworkModel
import `in`.rensanix.community.reportContent.ui.SocialReportReasonViewHolder
import `in`.rensanix.design.BaseViewModel
import javax.inject.Inject

/** The report reasons from the server as rows of the report sheet. */
class SocialReportContentMapper @Inject constructor() {

    /**
     * One row per reason in server order, carrying its id, text and requiresMoreInfo; an empty
     * input gives an empty list.
     */
    fun mapReasons(reasons: List<SocialReportReasonNetworkModel>): List<BaseViewModel> = reasons.map {
        SocialReportReasonViewHolder.SocialReportUiModel.SocialReportReasonUi(it.id, it.reason, it.requiresMoreInfo)
    }
}
