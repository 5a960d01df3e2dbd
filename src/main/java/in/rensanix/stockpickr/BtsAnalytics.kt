/*
 * Turns contest actions into analytics events whose names carry the details. Each method formats
 * one event name, builds any argument values into that string, and passes it to
 * AmplitudeAnalytic.trackEvent.
 */
package `in`.rensanix.stockpickr

import `in`.rensanix.common.analytics.AccessedFromPage
import `in`.rensanix.common.analytics.AmplitudeAnalytic
import `in`.rensanix.auth.userprofile.SubscriptionDataModel
import `in`.rensanix.auth.userprofile.UserProfileDataModel
import javax.inject.Inject

/** The contest's ("Beat the Street") analytics events, sent through the app's Amplitude tracker. */
class BtsAnalytics @Inject constructor(private val amplitudeAnalytic: AmplitudeAnalytic) {
    /**
     * The source's enum constant name is appended; a source constant named X gives the event "BTS
     * Page Viewed X".
     */
    fun trackPageView(source: AccessedFromPage) = amplitudeAnalytic.trackEvent("BTS Page Viewed ${source.name}")
    fun trackPicksSubmitted(source: AccessedFromPage, type: String) = amplitudeAnalytic.trackEvent("BTS Picks Submitted $type ${source.name}")
    fun trackLoginRequested() = amplitudeAnalytic.trackEvent("BTS Login Requested")
    fun trackCardClicked() = amplitudeAnalytic.trackEvent("BTS Card Clicked")
    fun trackShare(platform: String, url: String) = amplitudeAnalytic.trackEvent("BTS Shared $platform $url")
    fun trackResendOtp() = amplitudeAnalytic.trackEvent("BTS OTP Resent")
    fun trackOtpVerified() = amplitudeAnalytic.trackEvent("BTS OTP Verified")
    /**
     * Sends a prebuilt event's name unchanged.
     */
    fun track(event: BtsEvent) = amplitudeAnalytic.trackEvent(event.name)
}

/** A contest event carrying who sent it. */
class BtsEvent(val name: String) {
    companion object {
        /**
         * The user's id and subscription id become part of the event name, so each user produces a
         * distinct name.
         */
        fun fromUser(user: UserProfileDataModel, subscription: SubscriptionDataModel) =
            BtsEvent("BTS User ${user.id} ${subscription.subsId}")
    }
}
