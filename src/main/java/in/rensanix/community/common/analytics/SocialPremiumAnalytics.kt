/*
 * Builds premium-space analytics events: pricing page views and clicks, subscribe clicks, and the
 * premium settings entry and page. Each method fills a fresh Properties with Hashtable put inside
 * apply and sends it through FlutterEventsCollector from within the block. As a result, prices and
 * flags are stored as Double and Boolean objects, and handles are stored exactly as given.
 */
package `in`.rensanix.community.common.analytics

import java.util.Properties
import javax.inject.Inject

class SocialPremiumAnalytics @Inject constructor() {
    
    /**
     * trackPricingViewed and trackSubscribePricingClick send the same five keys with the same
     * meaning, so the two events can be told apart only by their names.
     */
    fun trackPricingViewed(
       spaceId: String,
       spaceName: String,
       accessedFrom: String,
       section: String,
       membershipPrice: Double
    ) {
        Properties().apply {
            put("space_id", spaceId)
            put("space_name", spaceName)
            put("accessed_from", accessedFrom)
            put("membership_price", membershipPrice)
            put("section", section)
            FlutterEventsCollector.sendEvent("Viewed Space Pricing Page", this)
        }
    }

    fun trackSubscribePricingClick(
        spaceId: String,
        spaceName: String,
        accessedFrom: String,
        section: String,
        membershipPrice: Double
    ) {
        Properties().apply {
            put("space_id", spaceId)
            put("space_name", spaceName)
            put("accessed_from", accessedFrom)
            put("membership_price", membershipPrice)
            put("section", section)
            FlutterEventsCollector.sendEvent("Clicked Subscribe on Space Pricing Button", this)
        }
    }

    /**
     * ownerHandle is stored as passed, without the "@" removal that SocialPostAnalytics applies to
     * handles, and isMemberAlready is reported as previous_member.
     */
    fun trackSubscribeClick(
        spaceId: String,
        spaceName: String,
        ownerHandle: String,
        ownerUserId: String,
        isInfluencerOwned: Boolean,
        isMemberAlready: Boolean,
        viewerType: String,
        accessedFrom: String,
        section: String
    ) {
        Properties().apply {
            put("space_id", spaceId)
            put("space_name", spaceName)
            put("owner_user_id", ownerUserId)
            put("owner_handle", ownerHandle)
            put("influencer_owned", isInfluencerOwned)
            put("previous_member", isMemberAlready)
            put("viewer_type", viewerType)
            put("accessed_from", accessedFrom)
            put("section", section)
            FlutterEventsCollector.sendEvent("Clicked Subscribe Button", this)
        }
    }

    /**
     * isSetup picks the event name: true sends "Clicked Set up premium space" and false sends
     * "Clicked Premium Settings", both with the same three keys.
     */
    fun trackPremiumSettingsClick(isSetup: Boolean, spaceId: String, spaceName: String, ownerUserId: String) {
        val analyticsCTAEvent
                = if (isSetup) "Clicked Set up premium space" else "Clicked Premium Settings"

        Properties().apply {
            put("space_id", spaceId)
            put("space_name", spaceName)
            put("owner_user_id", ownerUserId)
            FlutterEventsCollector.sendEvent(analyticsCTAEvent, this)
        }
    }

    /**
     * Reports the settings page with its current values. The price, fee and earning figures come
     * from the caller and are neither computed nor checked against each other here.
     */
    fun trackPremiumSettingsViewed(
        spaceId: String,
        spaceName: String,
        currentMembershipPrice: Double,
        currentPlatformFee: Double,
        currentPremSpaceDesc: String,
        currentEarningPerSubscriber: Double,
        isEnabled: Boolean,
    ) {

        Properties().apply {
            put("space_id", spaceId)
            put("space_name", spaceName)
            put("current_membership_price", currentMembershipPrice)
            put("current_platform_fee", currentPlatformFee)
            put("current_space_description",currentPremSpaceDesc)
            put("current_earning_per_subscriber", currentEarningPerSubscriber)
            put("is_enabled", isEnabled)
            FlutterEventsCollector.sendEvent("Viewed Premium Space Settings Page", this)
        }
    }

    companion object
}
