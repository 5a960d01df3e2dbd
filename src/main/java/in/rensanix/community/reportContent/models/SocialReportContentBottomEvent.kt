/*
 * Events sent from the report sheet: a chosen reason to submit, or a link to open; each sets
 * layoutRes to 0.
 */
package `in`.rensanix.community.reportContent.models

import `in`.rensanix.design.BaseViewModel

sealed class SocialReportContentBottomEvent : BaseViewModel {
    override val layoutRes: Int = 0

    data class SubmitPressed(val reportReason: String): SocialReportContentBottomEvent() {
        override val layoutRes: Int = 0
    }

    data class UrlRedirect(val link: String): SocialReportContentBottomEvent()
}
