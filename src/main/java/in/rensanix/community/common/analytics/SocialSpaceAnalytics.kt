/*
 * Builds and sends analytics events about social spaces. Each track method fills a fresh
 * java.util.Properties with snake_case keys through the putValue extension, then calls
 * FlutterEventsCollector.sendEvent once with a fixed event name. No state is kept between calls,
 * so the methods can be called in any order. Every owner or member handle has one leading "@"
 * stripped before it is sent. Search keys are added only when a search parameter is given.
 */
package `in`.rensanix.community.common.analytics

import `in`.rensanix.utils.extensions.putValue
import java.util.Properties
import javax.inject.Inject

/**
 * The constructor takes no parameters and the class holds no fields, so any injected instance
 * behaves the same as any other.
 */
class SocialSpaceAnalytics @Inject constructor() {
    object SocialSpaceEvents

    /**
     * Only the lengths of the name and description and the count of topics are sent, plus a flag
     * for whether a picture is set. The space name itself is also sent in full as space_name.
     */
    fun trackSpaceCreated(
        spaceId: String,
        spaceNameLength: Int,
        hasSpaceDisplayPicture: Boolean,
        spaceDescriptionLength: Int,
        spaceTopicsCount: Int,
        spaceName: String
    ) {
        val properties = Properties()
        properties.putValue("space_id",spaceId)
        properties.putValue("space_name_length",spaceNameLength)
        properties.putValue("set_display_picture",hasSpaceDisplayPicture)
        properties.putValue("space_description_length",spaceDescriptionLength)
        properties.putValue("space_topics_count",spaceTopicsCount)
        properties.putValue("space_name",spaceName)

        FlutterEventsCollector.sendEvent("Created Space",properties)
    }

    fun trackSpaceDeleted(
        spaceId: String,
        ownerSocialHandle: String,
        ownerUserId: String,
        spaceName: String
    ) {
        val properties = Properties()
        properties.putValue("space_id",spaceId)
        // removePrefix drops at most one leading "@". For example, "@alice" becomes "alice",
        // "alice" stays "alice", and "@@x" becomes "@x".
        properties.putValue("owner_handle",ownerSocialHandle.removePrefix("@"))
        properties.putValue("owner_user_id",ownerUserId)
        properties.putValue("space_name",spaceName)

        FlutterEventsCollector.sendEvent("Deleted Space",properties)
    }

    fun trackSpaceUpdated(
        spaceId: String,
        isSpaceNameUpdated: Boolean,
        isSpacePictureUpdated: Boolean,
        isSpaceDescriptionUpdated: Boolean,
        isSpaceTopicsUpdated: Boolean,
        links: List<String>?,
        spaceName: String
    ) {
        val properties = Properties()
        properties.putValue("space_id",spaceId)
        properties.putValue("updated_name",isSpaceNameUpdated)
        properties.putValue("updated_display_picture",isSpacePictureUpdated)
        properties.putValue("updated_description",isSpaceDescriptionUpdated)
        properties.putValue("updated_topics",isSpaceTopicsUpdated)
        // Null and empty lists both become the string "none". A non-empty list is passed as the
        // List object itself, so the value's type depends on the case: null or [] gives "none",
        // while ["a","b"] gives the list.
        properties.putValue("links", if(links.isNullOrEmpty()) "none" else links)
        properties.putValue("space_name",spaceName)

        FlutterEventsCollector.sendEvent("Updated Space",properties)
    }

    fun trackSpaceShared(
        sharedPlatform: String,
        spaceId: String,
        viewTypeForCurrentUser: String,
        spaceCreatorHandle: String,
        spaceCreatorUserId: String,
        isSpaceCreatorInfluencer: Boolean,
        spaceName: String
    ) {
        val properties = Properties()
        // Only the exact, case-sensitive string "Copied Link" maps to "URL". Every other platform
        // value, such as "WhatsApp" or "copied link", maps to "OG Image with URL". shared_to still
        // records the raw platform string.
        properties.putValue("share_type",if(sharedPlatform!="Copied Link") "OG Image with URL" else "URL")
        properties.putValue("shared_to",sharedPlatform)
        properties.putValue("space_id",spaceId)
        properties.putValue("viewer_type",viewTypeForCurrentUser)
        properties.putValue("owner_handle",spaceCreatorHandle.removePrefix("@"))
        properties.putValue("owner_user_id",spaceCreatorUserId)
        properties.putValue("influencer_owned",isSpaceCreatorInfluencer)
        properties.putValue("space_name",spaceName)

        FlutterEventsCollector.sendEvent("Shared Space",properties)
    }


    fun trackSpaceUnjoined(
        spaceId: String,
        spaceCreatorHandle: String,
        spaceCreatorUserId: String,
        triggerPlace: String,
        isSpaceCreatorInfluencer: Boolean,
        searchParam: String?,
        rank: Int?,
        sectionTag: String?,
        spaceName: String
    ) {
        val properties = Properties()
        properties.putValue("owner_handle",spaceCreatorHandle.removePrefix("@"))
        properties.putValue("owner_user_id",spaceCreatorUserId)
        properties.putValue("space_id",spaceId)
        properties.putValue("influencer_owned",isSpaceCreatorInfluencer)
        // The whole search block depends only on searchParam. If searchParam is null, rank and
        // sectionTag are dropped even when set. If searchParam is non-null, rank and sectionTag
        // are passed through even when they are null, and result_type is always "Space".
        if(searchParam!=null){
            properties.putValue("search_param",searchParam)
            properties.putValue("rank",rank)
            properties.putValue("result_type","Space")
            properties.putValue("section_tag",sectionTag)
        }
        properties.putValue("space_name",spaceName)

        FlutterEventsCollector.sendEvent("Unjoined Space",properties)
    }

    fun trackSpaceJoined(
        spaceId: String,
        spaceCreatorHandle: String,
        spaceCreatorUserId: String,
        joinedVia: String?,
        isSpaceCreatorInfluencer: Boolean,
        searchParam: String?,
        rank: Int?,
        sectionTag: String?,
        spaceName: String
    ) {
        val properties = Properties()
        properties.putValue("owner_handle",spaceCreatorHandle.removePrefix("@"))
        properties.putValue("owner_user_id",spaceCreatorUserId)
        properties.putValue("space_id",spaceId)
        // This is the same search block as in trackSpaceUnjoined. Its position before
        // influencer_owned does not change the event, because Properties is a hash table with no
        // key order.
        if(searchParam!=null){
            properties.putValue("search_param",searchParam)
            properties.putValue("rank",rank)
            properties.putValue("result_type","Space")
            properties.putValue("section_tag",sectionTag)
        }
        properties.putValue("influencer_owned",isSpaceCreatorInfluencer)
        properties.putValue("space_name",spaceName)
        // joinedVia is handed to putValue even when it is null. In contrast, viewedIn in
        // trackSpaceViewed is added only when it is non-null.
        properties.putValue("joined_via",joinedVia)

        FlutterEventsCollector.sendEvent("Joined Space",properties)
    }


    fun trackMemberRemoved(
        spaceId: String,
        spaceName: String,
        removedMemberId: String,
        removedMemberHandle: String
    ) {
        val properties = Properties()
        properties.putValue("space_id",spaceId)
        properties.putValue("space_name",spaceName)
        properties.putValue("removed_user_id",removedMemberId)
        // The removed member's handle gets the same single-"@" stripping as owner handles.
        properties.putValue("removed_handle",removedMemberHandle.removePrefix("@"))

        FlutterEventsCollector.sendEvent("Removed Member",properties)
    }

    fun trackSpaceViewed(
        viewedIn: String?,
        spaceId: String,
        hasDisplayPicture: Boolean,
        viewTypeForCurrentUser: String,
        spaceCreatorHandle: String,
        spaceCreatorUserId: String,
        isSpaceCreatorInfluencer: Boolean,
        searchParam: String?,
        rank: Int?,
        sectionTag: String?,
        spaceName: String
    ) {
        // The fixed space and owner fields are written first. The two optional groups, viewed_in
        // and the search keys, are added afterwards only when their guard values are non-null.
        val properties = Properties()
        properties.putValue("space_id",spaceId)
        properties.putValue("has_display_picture",hasDisplayPicture)
        properties.putValue("viewer_type",viewTypeForCurrentUser)
        properties.putValue("owner_handle",spaceCreatorHandle.removePrefix("@"))
        properties.putValue("owner_user_id",spaceCreatorUserId)
        properties.putValue("influencer_owned",isSpaceCreatorInfluencer)
        properties.putValue("space_name",spaceName)
        // When viewedIn is null, the viewed_in key is left out entirely rather than being sent
        // with a placeholder.
        if(viewedIn!=null){
            properties.putValue("viewed_in",viewedIn)
        }
        if(searchParam!=null){
            properties.putValue("search_param",searchParam)
            properties.putValue("rank",rank)
            properties.putValue("result_type","Space")
            properties.putValue("section_tag",sectionTag)
        }
        FlutterEventsCollector.sendEvent("Viewed Space",properties)
    }

    fun trackSpaceRefreshed(
        refreshCount: Int,
        spaceName: String,
        spaceId: String,
        viewerType: String,
        ownerSocialHandle: String,
        ownerUserId: String,
        isInfluencerOwned: Boolean
    ) {
        val properties = Properties()
        // refreshCount is sent exactly as given, with no range check, so zero or negative values
        // reach the event unchanged.
        properties.putValue("refresh_count",refreshCount)
        properties.putValue("space_id",spaceId)
        properties.putValue("space_name",spaceName)
        properties.putValue("viewer_type",viewerType)
        properties.putValue("owner_handle",ownerSocialHandle.removePrefix("@"))
        properties.putValue("owner_user_id",ownerUserId)
        properties.putValue("influencer_owned",isInfluencerOwned)
        FlutterEventsCollector.sendEvent("Refreshed Space",properties)
    }

}
