/*
 * Builds analytics events for social profile views, shares and edits. Each track method copies the
 * fields of its own data class into a fresh java.util.Properties under fixed snake_case keys, then
 * passes an event name and those properties to FlutterEventsCollector.sendEvent. Flags such as
 * isOwnProfile or hasTopics arrive already computed; the methods only map them to keys, apart from
 * the share type and links fallback. Each call builds its own Properties and the class holds no
 * state, so the methods can be called in any order.
 */
package `in`.rensanix.community.common.analytics

import `in`.rensanix.utils.extensions.putProperty
import java.util.Properties
import javax.inject.Inject

class SocialProfileAnalytics @Inject constructor() {
    object SocialProfileEvents

    fun trackProfileViewed(analyticsModel: SocialProfileViewedAnalyticsModel){
        val properties = Properties()

        //Props for every profile view
        properties.putProperty("owner_handle", analyticsModel.socialHandle)
        properties.putProperty("owner_user_id", analyticsModel.ownerUserId)
        properties.putProperty("is_own_profile", analyticsModel.isOwnProfile)
        properties.putProperty("is_influencer", analyticsModel.isInfluencer)
        properties.putProperty("is_pro", analyticsModel.isPro)
        properties.putProperty("has_profile_picture", analyticsModel.hasProfilePicture)

        properties.putProperty("has_about", analyticsModel.hasAbout)
        properties.putProperty("has_topics", analyticsModel.hasTopics)

        //Props for when profile is viewed from via search
        if (analyticsModel.searchParam != null){
            properties.putProperty("search_param", analyticsModel.searchParam)
            properties.putProperty("rank", analyticsModel.rank)
            properties.putProperty("result_type", "Profile")
            properties.putProperty("section_tag", analyticsModel.sectionTag)
        }

        FlutterEventsCollector.sendEvent("Viewed Profile", properties)
    }

    fun trackProfileShared(analyticsModel: SocialProfileShareAnalyticsModel){
        val properties = Properties()

        // The share type comes from an exact, case-sensitive match: "Copied Link" gives "URL", and
        // any other platform, for example "WhatsApp", gives "OG Image with URL".
        properties.putProperty("share_type",
            if (analyticsModel.sharePlatform == "Copied Link") "URL" else "OG Image with URL")
        // The raw platform string is still sent, so both the derived share type and the source
        // value appear in the event.
        properties.putProperty("shared_to", analyticsModel.sharePlatform)
        properties.putProperty("is_own_profile", analyticsModel.isOwnProfileShared)
        properties.putProperty("owner_handle", analyticsModel.profileHandle)
        properties.putProperty("owner_user_id", analyticsModel.profileUserId)

        FlutterEventsCollector.sendEvent("Shared Profile", properties)
    }

    //One event for profile updation
    fun trackProfileUpdated(analyticsModel: SocialProfileUpdatedAnalyticsModel){
        val properties = Properties()

        properties.putProperty("updated_name", analyticsModel.isNameUpdated)
        properties.putProperty("updated_social_handle", analyticsModel.isSocialHandleUpdated)
        properties.putProperty("updated_profile_picture", analyticsModel.isProfilePictureUpdated)
        properties.putProperty("updated_about", analyticsModel.isDescriptionUpdated)
        properties.putProperty("updated_market_exp", analyticsModel.isMarketExperienceUpdated)
        properties.putProperty("updated_topics", analyticsModel.isTopicsUpdated)

        // A null or empty list both become the string "none"; otherwise the List itself is stored,
        // so listOf("x") is passed as a list and the value's type differs by case.
        properties.putProperty("links", if (analyticsModel.links != null && analyticsModel.links.isNotEmpty()) analyticsModel.links else "none")

        FlutterEventsCollector.sendEvent("Updated Profile", properties)
    }

    /**
     * The last three fields are only read when searchParam is non-null; on a non-search view they
     * are ignored.
     */
    data class SocialProfileViewedAnalyticsModel(
        val socialHandle: String,
        val ownerUserId: String,
        val isOwnProfile: Boolean,
        val isInfluencer: Boolean,
        val isPro: Boolean,
        val hasProfilePicture: Boolean,
        val hasAbout: Boolean,
        val hasTopics: Boolean,
        val searchParam: String?,
        val rank: Int?,
        val sectionTag: String?
    )

    data class SocialProfileShareAnalyticsModel(
        val sharePlatform: String,
        val isOwnProfileShared: Boolean,
        val profileHandle: String,
        val profileUserId: String
    )

    /**
     * Each flag maps to one updated_* key, with isDescriptionUpdated sent as updated_about and
     * isMarketExperienceUpdated as updated_market_exp.
     */
    data class SocialProfileUpdatedAnalyticsModel(
        val isNameUpdated: Boolean,
        val isSocialHandleUpdated: Boolean,
        val isProfilePictureUpdated: Boolean,
        val isDescriptionUpdated: Boolean,
        val isMarketExperienceUpdated: Boolean,
        val isTopicsUpdated: Boolean,
        val links: List<String>?
    )
}
