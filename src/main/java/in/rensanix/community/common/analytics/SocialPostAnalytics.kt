/*
 * Turns post, comment, poll and reaction interactions into named analytics events. Each track
 * method builds a fresh Properties, fills it through the putProperty extension, derives post_type
 * from the widget type string with classifyPostType, and passes the result to
 * FlutterEventsCollector.sendEvent, which drops it when no EventsSender is set. Reactions and
 * undone reactions share sendReactionEvent, which adds comment_id and viewed_in only when they are
 * non-null. getPostType maps a widget to a short type string. SocialPostEvents holds some of the
 * event names, while other methods pass literal names.
 */
package `in`.rensanix.community.common.analytics

import `in`.rensanix.widgets.models.social.SocialPostWidgets
import `in`.rensanix.utils.extensions.putProperty
import java.util.Properties
import javax.inject.Inject

/**
 * A null receiver, and any widget subclass not listed, falls through to else and yields "none";
 * MultiImageWidget reports "image" just as ImageWidget does. Because classifyPostType turns only
 * "none" into "basic", passing this result as a widget type gives "basic" for plain posts and
 * "special" for polls, images and gifs.
 */
fun SocialPostWidgets?.getPostType(): String {
    return when (this) {
        is SocialPostWidgets.PollWidget -> "poll"
        is SocialPostWidgets.ImageWidget, is SocialPostWidgets.MultiImageWidget -> "image"
        is SocialPostWidgets.GifWidget -> "gif"
        else -> "none"
    }
}

/** The post type analytics report for a post's widget, as getPostType gives it. */
fun postWidgetType(widget: SocialPostWidgets?): String = widget.getPostType()

/**
 * Holds no fields; each call builds and sends its own Properties, so calls are independent of each
 * other and need no particular order.
 */
class SocialPostAnalytics @Inject constructor() {

    // The constants are named after track methods, but the names do not always match:
    // trackPostShareClicked holds "Shared Post" and is sent by trackPostShared. Many methods send
    // literal event names instead, such as "Reacted", "Created Post" and "Deleted Comment", so
    // searching only this object misses those events.
    object SocialPostEvents {
        const val trackPostViewed: String = "Viewed Post"
        const val trackPostDiscarded: String = "Discarded"
        const val trackPostCreationStarted: String = "Started to Create Post"
        const val trackPostShareClicked: String = "Shared Post"
        const val trackCommentShared: String = "Comment Shared"
        const val trackCommentCreationStarted: String = "Started to Create Comment"
        const val trackReactionUndone: String = "Undo Reaction"
        const val trackReadMorePostClicked: String = "Clicked Read More Post"
        const val trackViewedAllWidgetPosts: String = "Viewed All Widget Posts"
    }

    // numberOfCards is reported under the key "number_of_posts_liked". It goes in through
    // Hashtable put directly rather than putProperty.
    fun trackViewedAllWidgetPosts(numberOfCards: Int) {
        val properties = Properties().apply {
            put("number_of_posts_liked", numberOfCards)
        }
        FlutterEventsCollector.sendEvent(SocialPostEvents.trackViewedAllWidgetPosts, properties)
    }

    // post_type is derived, not passed in: classifyPostType maps widgetType "none" to "basic" and
    // anything else, for example "poll", to "special", while widget_type keeps the raw string.
    // pollOptionCount may be null and is given to putProperty without a check.
    fun trackTaggedAssetClicked(
        postId: String,
        spaceId: String,
        creatorHandle: String,
        creatorUserId: String,
        viewerType: String,
        isCreatorInfluencer: Boolean,
        spaceName: String,
        widgetType: String,
        pollOptionCount: Int?,
        hasYtLink: Boolean,
        imageCount: Int,
        isPremiumPost: Boolean,
        isPremiumMember: Boolean,
    ) {
        val properties = Properties()
        properties.putProperty("space_id", spaceId)
        properties.putProperty("post_id", postId)
        // removePrefix drops a single leading "@" only: "@abc" becomes "abc", "@@abc" becomes
        // "@abc", and "abc" stays unchanged. Every handle key in this class is stripped the same
        // way.
        properties.putProperty("creator_handle", creatorHandle.removePrefix("@"))
        properties.putProperty("creator_user_id", creatorUserId)
        properties.putProperty("is_creator_influencer", isCreatorInfluencer)
        properties.putProperty("viewer_type", viewerType)
        properties.putProperty("space_name", spaceName)
        properties.putProperty("post_type", classifyPostType(widgetType))
        properties.putProperty("widget_type", widgetType)
        properties.putProperty("poll_option_count", pollOptionCount)
        properties.putProperty("has_yt_link", hasYtLink)
        properties.putProperty("image_count", imageCount)
        properties.putProperty("is_premium_post", isPremiumPost)
        properties.putProperty("is_premium_member", isPremiumMember)
        FlutterEventsCollector.sendEvent("Clicked Tagged Asset in Post", properties)
    }

    // This is the comment-level counterpart of trackReadMorePostClicked. The comment's author is
    // reported with commentor_* keys, including is_commentor_pro. commentId is nullable and is
    // passed to putProperty unchecked. There is no viewer_type or image_count key here.
    fun trackReadMoreCommentClicked(
        spaceId: String,
        postId: String,
        commentId: String?,
        creatorHandle: String,
        creatorUserId: String,
        isCreatorPro: Boolean,
        isCreatorInfluencer: Boolean,
        spaceName: String,
        widgetType: String,
        pollOptionCount: Int?,
        hasYtLink: Boolean,
        isPremiumPost: Boolean,
        isPremiumMember: Boolean,
    ) {
        val properties = Properties()
        properties.putProperty("comment_id", commentId)
        properties.putProperty("post_id", postId)
        properties.putProperty("space_id", spaceId)
        properties.putProperty("commentor_handle", creatorHandle.removePrefix("@"))
        properties.putProperty("commentor_user_id", creatorUserId)
        properties.putProperty("is_commentor_pro", isCreatorPro)
        properties.putProperty("is_commentor_influencer", isCreatorInfluencer)
        properties.putProperty("space_name", spaceName)
        properties.putProperty("post_type", classifyPostType(widgetType))
        properties.putProperty("widget_type", widgetType)
        properties.putProperty("poll_option_count", pollOptionCount)
        properties.putProperty("has_yt_link", hasYtLink)
        properties.putProperty("is_premium_post", isPremiumPost)
        properties.putProperty("is_premium_member", isPremiumMember)
        FlutterEventsCollector.sendEvent("Clicked Read More Comment", properties)
    }

    // Sends the SocialPostEvents name "Clicked Read More Post". The keys match trackPostViewed,
    // except that there is no viewed_in or post_id key.
    fun trackReadMorePostClicked(
        spaceId: String,
        spaceName: String,
        isCreatorInfluencer: Boolean,
        creatorHandle: String,
        creatorUserId: String,
        viewerType: String,
        hasImage: Boolean,
        widgetType: String,
        pollOptionCount: Int?,
        hasYtLink: Boolean,
        imageCount: Int,
        isPremiumPost: Boolean,
        isPremiumMember: Boolean,
    ) {
        val properties = Properties()
        properties.putProperty("space_id", spaceId)
        properties.putProperty("space_name", spaceName)
        properties.putProperty("is_creator_influencer", isCreatorInfluencer)
        properties.putProperty("creator_handle", creatorHandle.removePrefix("@"))
        properties.putProperty("post_type", classifyPostType(widgetType))
        properties.putProperty("creator_user_id", creatorUserId)
        properties.putProperty("viewer_type", viewerType)
        properties.putProperty("has_image", hasImage)
        properties.putProperty("widget_type", widgetType)
        properties.putProperty("poll_option_count", pollOptionCount)
        properties.putProperty("has_yt_link", hasYtLink)
        properties.putProperty("image_count", imageCount)
        properties.putProperty("is_premium_post", isPremiumPost)
        properties.putProperty("is_premium_member", isPremiumMember)
        FlutterEventsCollector.sendEvent(SocialPostEvents.trackReadMorePostClicked, properties)
    }

    /**
     * The event name is SocialPostEvents.trackCommentShared, whose value is "Comment Shared". The
     * commenter's influencer flag goes under "is_creator_influencer", not an is_commentor_* key.
     */
    fun trackCommentShared(
        commentId: String,
        postId: String,
        spaceId: String,
        spaceName: String,
        widgetType: String,
        pollOptionCount: Int?,
        commentUserHandle: String,
        commentUserId: String,
        isCommentUserPro: Boolean,
        isCommentUserInfluencer: Boolean,
        hasYtLink: Boolean,
        isPremiumPost: Boolean,
        isPremiumMember: Boolean,
    ) {
        val properties = Properties()
        properties.putProperty("comment_id", commentId)
        properties.putProperty("space_id", spaceId)
        properties.putProperty("post_id", postId)
        properties.putProperty("space_name", spaceName)
        properties.putProperty("commentor_handle", commentUserHandle.removePrefix("@"))
        properties.putProperty("commentor_user_id", commentUserId)
        properties.putProperty("post_type", classifyPostType(widgetType))
        properties.putProperty("widget_type", widgetType)
        properties.putProperty("poll_option_count", pollOptionCount)
        properties.putProperty("is_commentor_pro", isCommentUserPro)
        properties.putProperty("is_creator_influencer", isCommentUserInfluencer)
        properties.put("has_yt_link", hasYtLink)
        properties.putProperty("is_premium_post", isPremiumPost)
        properties.putProperty("is_premium_member", isPremiumMember)
        FlutterEventsCollector.sendEvent(SocialPostEvents.trackCommentShared, properties)
    }

    // Reports a post being shared, under the SocialPostEvents.trackPostShareClicked name "Shared
    // Post". The post's author appears as owner_handle, owner_user_id and influencer_owned, not as
    // creator_* keys.
    fun trackPostShared(
        spaceId: String,
        shareTo: String,
        viewerType: String,
        shareCount: Int,
        creatorSocialHandle: String,
        isCreatorInfluencer: Boolean,
        creatorUserId: String,
        widgetType: String,
        pollOptionCount: Int?,
        hasImage: Boolean,
        spaceName: String,
        hasYtLink: Boolean,
        imageCount: Int,
        isPremiumPost: Boolean,
        isPremiumMember: Boolean,
    ) {
        val properties = Properties()
        properties.putProperty("space_id", spaceId)
        properties.putProperty("shared_to", shareTo)
        properties.putProperty("viewer_type", viewerType)
        // share_type depends on an exact, case-sensitive match. shareTo "Copied Link" gives "URL",
        // while "WhatsApp", "copied link" or any other value gives "OG Image with URL". "Copied
        // Link" is also the name getPlatformName returns for COPIED_LINK, so changing only one of
        // the two strings changes share_type.
        properties.putProperty("share_type", if (shareTo == "Copied Link") "URL" else "OG Image with URL")
        properties.putProperty("share_count", shareCount)
        properties.putProperty("influencer_owned", isCreatorInfluencer)
        properties.putProperty("owner_handle", creatorSocialHandle.removePrefix("@"))
        properties.putProperty("owner_user_id", creatorUserId)
        properties.putProperty("has_image", hasImage)
        properties.putProperty("space_name", spaceName)
        properties.putProperty("post_type", classifyPostType(widgetType))
        properties.putProperty("widget_type", widgetType)
        properties.putProperty("poll_option_count", pollOptionCount)
        properties.putProperty("has_yt_link", hasYtLink)
        properties.putProperty("image_count", imageCount)
        properties.putProperty("is_premium_post", isPremiumPost)
        properties.putProperty("is_premium_member", isPremiumMember)
        FlutterEventsCollector.sendEvent(SocialPostEvents.trackPostShareClicked, properties)
    }

    fun trackSpacesSummaryExited(joinedSpaces: Int?) {
        val properties = Properties()
        // A null joinedSpaces is reported as 0, so spaces_joined always carries a number.
        properties.putProperty("spaces_joined", joinedSpaces ?: 0)
        FlutterEventsCollector.sendEvent("Exited Spaces Summary", properties)
    }

    fun trackCommentCreationStarted(postCommentsCount: Int) {
        val properties = Properties()
        properties.putProperty("post_comments", postCommentsCount)
        FlutterEventsCollector.sendEvent(SocialPostEvents.trackCommentCreationStarted, properties)
    }

    // created_via is the same key that trackDiscardedWithoutPosting reports, so a started composer
    // can be matched with one abandoned through the same entry point.
    fun trackPostCreationStarted(createdVia: String) {
        val properties = Properties()
        properties.putProperty("created_via", createdVia)
        FlutterEventsCollector.sendEvent(SocialPostEvents.trackPostCreationStarted, properties)
    }

    // Sends "Undo Reaction" through sendReactionEvent, passing null for viewedIn, so this event
    // never has a viewed_in key. Unlike in trackReacted, postId here may be null.
    fun trackReactionUndone(
        postId: String?,
        spaceId: String,
        commentId: String?,
        spaceName: String,
        widgetType: String,
        pollOptionCount: Int?,
        hasYtLink: Boolean,
        imageCount: Int,
        isPremiumPost: Boolean,
        isPremiumMember: Boolean,
    ) {
        // The arguments are positional and must follow sendReactionEvent's parameter order
        // exactly. postId and commentId are both String?, so swapping them would still compile but
        // would report the wrong ids.
        sendReactionEvent(
            SocialPostEvents.trackReactionUndone,
            postId,
            spaceId,
            commentId,
            spaceName,
            widgetType,
            pollOptionCount,
            hasYtLink,
            null,
            imageCount,
            isPremiumPost,
            isPremiumMember,
        )
    }

    // Reports a deleted comment with no space_id key; the post author's influencer flag is sent as
    // influencer_owned. isDeleteWithinFive is worked out by the caller and reported unchanged.
    fun trackCommentDeleted(
        postId: String,
        commentId: String,
        isCreatorInfluencer: Boolean,
        isDeleteWithinFive: Boolean,
        spaceName: String,
        widgetType: String,
        pollOptionCount: Int?,
        hasYtLink: Boolean,
        isPremiumPost: Boolean,
        isPremiumMember: Boolean,
    ) {
        val properties = Properties()
        properties.putProperty("comment_id", commentId)
        properties.putProperty("post_id", postId)
        properties.putProperty("influencer_owned", isCreatorInfluencer)
        properties.putProperty("comment_deleted_within_five_minutes", isDeleteWithinFive)
        properties.putProperty("space_name", spaceName)
        properties.putProperty("post_type", classifyPostType(widgetType))
        properties.putProperty("widget_type", widgetType)
        properties.putProperty("poll_option_count", pollOptionCount)
        properties.putProperty("has_yt_link", hasYtLink)
        properties.putProperty("is_premium_post", isPremiumPost)
        properties.putProperty("is_premium_member", isPremiumMember)
        FlutterEventsCollector.sendEvent("Deleted Comment", properties)
    }

    // Reports a newly created comment. The author is sent with commentor_* keys, and creatorType
    // goes in as commentor_type. The tagged ticker and sid lists are handed to putProperty as
    // ArrayList objects, so their stored form is whatever that extension makes of a list.
    fun trackCommentCreated(
        postId: String,
        spaceId: String,
        textCharCount: Int,
        creatorHandle: String,
        creatorUserId: String,
        creatorType: String,
        urlCount: Int,
        assetsCount: Int,
        taggedTicker: ArrayList<String>,
        taggedSid: ArrayList<String>,
        spaceName: String,
        widgetType: String,
        pollOptionCount: Int?,
        hasYtLink: Boolean,
        imageCount: Int,
        isPremiumPost: Boolean,
        isPremiumMember: Boolean,
    ) {
        val properties = Properties()
        properties.putProperty("space_id", spaceId)
        properties.putProperty("post_id", postId)
        properties.putProperty("asset_count", assetsCount)
        properties.putProperty("url_count", urlCount)
        properties.putProperty("text_char_count", textCharCount)
        properties.putProperty("commentor_handle", creatorHandle.removePrefix("@"))
        properties.putProperty("commentor_user_id", creatorUserId)
        properties.putProperty("commentor_type", creatorType)
        properties.putProperty("tagged_tickers", taggedTicker)
        properties.putProperty("tagged_sids", taggedSid)
        properties.putProperty("space_name", spaceName)
        properties.putProperty("post_type", classifyPostType(widgetType))
        properties.putProperty("widget_type", widgetType)
        properties.putProperty("poll_option_count", pollOptionCount)
        properties.putProperty("has_yt_link", hasYtLink)
        properties.putProperty("image_count", imageCount)
        properties.putProperty("is_premium_post", isPremiumPost)
        properties.putProperty("is_premium_member", isPremiumMember)
        FlutterEventsCollector.sendEvent("Created Comment", properties)
    }

    // Reports a newly created post. creator_type is always the literal "owner", and there is no
    // is_premium_member key. Counts and tags come in two sets: url_count, asset_count,
    // tagged_tickers and tagged_sids, plus widget_* versions taken from separate arguments.
    // metaType is nullable and is passed on unchecked.
    fun trackPostCreated(
        spaceId: String,
        postId: String,
        spaceName: String,
        urlCount: Int,
        assetsCount: Int,
        hasMetaPreview: Boolean,
        textCharCount: Int,
        creatorHandle: String,
        creatorUserId: String,
        hasImage: Boolean,
        metaType: String?,
        taggedTicker: ArrayList<String>,
        taggedSid: ArrayList<String>,
        widgetType: String,
        pollOptionCount: Int?,
        taggedTickerWidget: ArrayList<String>,
        taggedSidWidget: ArrayList<String>,
        widgetUrlCount: Int,
        widgetAssetCount: Int,
        createdVia: String,
        hasYtLink: Boolean,
        imageCount: Int,
        isPremiumPost: Boolean,
    ) {
        val properties = Properties()
        properties.putProperty("space_id", spaceId)
        properties.putProperty("space_name", spaceName)
        properties.putProperty("post_id", postId)
        properties.putProperty("creator_handle", creatorHandle.removePrefix("@"))
        properties.putProperty("creator_user_id", creatorUserId)
        properties.putProperty("creator_type", "owner")
        properties.putProperty("url_count", urlCount)
        properties.putProperty("asset_count", assetsCount)
        properties.putProperty("has_meta_preview", hasMetaPreview)
        properties.putProperty("text_char_count", textCharCount)
        properties.putProperty("has_image", hasImage)
        properties.putProperty("meta_type", metaType)
        properties.putProperty("post_type", classifyPostType(widgetType))
        properties.putProperty("tagged_tickers", taggedTicker)
        properties.putProperty("tagged_sids", taggedSid)
        properties.putProperty("widget_type", widgetType)
        properties.putProperty("poll_option_count", pollOptionCount)
        properties.putProperty("tagged_tickers_widget", taggedTickerWidget)
        properties.putProperty("tagged_sids_widget", taggedSidWidget)
        properties.putProperty("widget_url_count", widgetUrlCount)
        properties.putProperty("widget_asset_count", widgetAssetCount)
        properties.putProperty("created_via", createdVia)
        properties.putProperty("has_yt_link", hasYtLink)
        properties.putProperty("image_count", imageCount)
        properties.putProperty("is_premium_post", isPremiumPost)
        FlutterEventsCollector.sendEvent("Created Post", properties)
    }

    // Reports a deleted post. hadImage is sent as had_image rather than has_image, and the
    // author's influencer flag is sent as influencer_owned.
    fun trackPostDeleted(
        postId: String,
        spaceId: String,
        isPostCreatorInfluencer: Boolean,
        isDeletedWithinFiveMinutes: Boolean,
        hadImage: Boolean,
        spaceName: String,
        widgetType: String,
        pollOptionCount: Int?,
        hasYtLink: Boolean,
        imageCount: Int,
        isPremiumPost: Boolean,
        isPremiumMember: Boolean,
    ) {
        val properties = Properties()
        properties.putProperty("space_id", spaceId)
        properties.putProperty("post_id", postId)
        properties.putProperty("influencer_owned", isPostCreatorInfluencer)
        properties.putProperty("post_deleted_within_five_minutes", isDeletedWithinFiveMinutes)
        properties.putProperty("had_image", hadImage)
        properties.putProperty("space_name", spaceName)
        properties.putProperty("post_type", classifyPostType(widgetType))
        properties.putProperty("widget_type", widgetType)
        properties.putProperty("poll_option_count", pollOptionCount)
        properties.putProperty("has_yt_link", hasYtLink)
        properties.putProperty("image_count", imageCount)
        properties.putProperty("is_premium_post", isPremiumPost)
        properties.putProperty("is_premium_member", isPremiumMember)
        FlutterEventsCollector.sendEvent("Deleted Post", properties)
    }

    // Sends the "Discarded" event from SocialPostEvents, with the same keys as trackPostViewed
    // minus has_yt_link and the two premium flags.
    fun trackPostDiscarded(
        viewedIn: String,
        spaceId: String,
        spaceName: String,
        isCreatorInfluencer: Boolean,
        creatorHandle: String,
        creatorUserId: String,
        viewerType: String,
        postId: String,
        hasImage: Boolean,
        widgetType: String,
        pollOptionCount: Int?,
        imageCount: Int,
    ) {
        val properties = Properties()
        properties.putProperty("viewed_in", viewedIn)
        properties.putProperty("space_id", spaceId)
        properties.putProperty("space_name", spaceName)
        properties.putProperty("post_id", postId)
        properties.putProperty("is_creator_influencer", isCreatorInfluencer)
        properties.putProperty("creator_handle", creatorHandle.removePrefix("@"))
        properties.putProperty("post_type", classifyPostType(widgetType))
        properties.putProperty("creator_user_id", creatorUserId)
        properties.putProperty("viewer_type", viewerType)
        properties.putProperty("has_image", hasImage)
        properties.putProperty("widget_type", widgetType)
        properties.putProperty("poll_option_count", pollOptionCount)
        properties.putProperty("image_count", imageCount)
        FlutterEventsCollector.sendEvent(SocialPostEvents.trackPostDiscarded, properties)
    }

    // Reports leaving the composer without posting. This is a different event name from the
    // "Discarded" event sent by trackPostDiscarded.
    fun trackDiscardedWithoutPosting(createdVia: String) {
        val properties = Properties()
        properties.putProperty("created_via", createdVia)
        FlutterEventsCollector.sendEvent("Discarded without Posting", properties)
    }

    // No properties are built, so the default null is passed through FlutterEventsCollector to
    // EventsSender.sendEvent as a null Properties.
    fun trackEngagementCardExited() {
        FlutterEventsCollector.sendEvent("Exited Engagement Card")
    }

    // Only the exact string "none" yields "basic"; every other value, including null and "None",
    // yields "special". For example, "gif" gives "special". Every post_type key in this class is
    // computed here.
    fun classifyPostType(widgetType: String?) = if (widgetType == "none") "basic" else "special"

    // Unlike most methods here, pollOptionCount is a non-null Int. viewedIn is optional: it is
    // added only when non-null, so a null leaves viewed_in out instead of sending a null value.
    // There is no has_yt_link key.
    fun trackPollParticipated(
        viewedIn: String?,
        isCreatorInfluencer: Boolean,
        creatorHandle: String,
        spaceId: String,
        postId: String,
        creatorUserId: String,
        viewerType: String,
        widgetType: String,
        pollOptionCount: Int,
        hasImage: Boolean,
        spaceName: String,
        isPremiumPost: Boolean,
        isPremiumMember: Boolean,
    ) {
        val properties = Properties()

        properties.putProperty("space_id", spaceId)
        properties.putProperty("space_name", spaceName)
        properties.putProperty("post_id", postId)
        properties.putProperty("is_creator_influencer", isCreatorInfluencer)
        properties.putProperty("creator_handle", creatorHandle.removePrefix("@"))
        properties.putProperty("post_type", classifyPostType(widgetType))
        properties.putProperty("creator_user_id", creatorUserId)
        properties.putProperty("viewer_type", viewerType)
        properties.putProperty("has_image", hasImage)
        properties.putProperty("widget_type", widgetType)
        properties.putProperty("poll_option_count", pollOptionCount)
        viewedIn?.let { properties.putProperty("viewed_in", it) }

        properties.putProperty("is_premium_post", isPremiumPost)
        properties.putProperty("is_premium_member", isPremiumMember)

        FlutterEventsCollector.sendEvent("Participated in Poll", properties)
    }

    // Shared builder behind trackReacted and trackReactionUndone; eventName is the only thing that
    // differs between them. comment_id and viewed_in are added only when non-null, so a reaction
    // on a post alone carries no comment_id. post_id, by contrast, goes to putProperty even when
    // it is null.
    private fun sendReactionEvent(
        eventName: String,
        postId: String?,
        spaceId: String,
        commentId: String?,
        spaceName: String,
        widgetType: String,
        pollOptionCount: Int?,
        hasYtLink: Boolean,
        viewedIn: String?,
        imageCount: Int,
        isPremiumPost: Boolean,
        isPremiumMember: Boolean,
    ) {
        val properties = Properties()

        commentId?.let {
            properties.putProperty("comment_id", commentId)
        }

        properties.putProperty("post_id", postId)
        properties.putProperty("space_id", spaceId)
        properties.putProperty("space_name", spaceName)
        properties.putProperty("post_type", classifyPostType(widgetType))
        properties.putProperty("widget_type", widgetType)
        properties.putProperty("poll_option_count", pollOptionCount)
        properties.putProperty("has_yt_link", hasYtLink)

        viewedIn?.let {
            properties.putProperty("viewed_in", it)
        }

        properties.putProperty("image_count", imageCount)
        properties.putProperty("is_premium_post", isPremiumPost)
        properties.putProperty("is_premium_member", isPremiumMember)

        FlutterEventsCollector.sendEvent(eventName, properties)
    }

    // Sends the literal event name "Reacted", which is not in SocialPostEvents. Named arguments
    // tie each value to its parameter, so reordering sendReactionEvent's parameters does not
    // affect this call. postId is non-null here, and viewedIn is forwarded, so viewed_in appears
    // whenever the caller supplies it.
    fun trackReacted(
        viewedIn: String?,
        postId: String,
        spaceId: String,
        commentId: String?,
        spaceName: String,
        widgetType: String,
        pollOptionCount: Int?,
        hasYtLink: Boolean,
        imageCount: Int,
        isPremiumPost: Boolean,
        isPremiumMember: Boolean,
    ) {
        sendReactionEvent(
            eventName = "Reacted",
            postId = postId,
            spaceId = spaceId,
            commentId = commentId,
            spaceName = spaceName,
            widgetType = widgetType,
            pollOptionCount = pollOptionCount,
            hasYtLink = hasYtLink,
            viewedIn = viewedIn,
            imageCount = imageCount,
            isPremiumPost = isPremiumPost,
            isPremiumMember = isPremiumMember,
        )
    }

    // Takes no arguments: video_type is always the literal "youtube", and nothing identifies which
    // post or video was viewed.
    fun trackVideoViewed() {
        val properties = Properties()
        properties.putProperty("video_type", "youtube")
        FlutterEventsCollector.sendEvent("Viewed Video", properties)
    }

    // Reports a fullscreen view. creatorUserId is stored under "commentor_user_id", and there is
    // no post_type or creator_handle key; widget_type carries the raw widget string.
    fun trackFullscreenViewed(
        postId: String,
        creatorUserId: String,
        viewerType: String,
        spaceId: String,
        widgetType: String,
        viewedIn: String,
        imageCount: Int,
        spaceName: String,
    ) {
        val properties = Properties()
        properties.putProperty("space_id", spaceId)
        properties.putProperty("post_id", postId)
        properties.putProperty("space_name", spaceName)
        properties.putProperty("commentor_user_id", creatorUserId)
        properties.putProperty("widget_type", widgetType)
        properties.putProperty("image_count", imageCount)
        properties.putProperty("viewed_in", viewedIn)
        properties.putProperty("viewer_type", viewerType)
        FlutterEventsCollector.sendEvent("Viewed in Fullscreen", properties)
    }

    // Sends "Viewed Post" from SocialPostEvents. viewed_in is a required String here, whereas
    // sendReactionEvent and trackPollParticipated add it only when non-null. The only nullable
    // input, pollOptionCount, reaches putProperty unchecked.
    fun trackPostViewed(
        viewedIn: String,
        spaceId: String,
        spaceName: String,
        isCreatorInfluencer: Boolean,
        creatorHandle: String,
        creatorUserId: String,
        viewerType: String,
        postId: String,
        hasImage: Boolean,
        widgetType: String,
        pollOptionCount: Int?,
        hasYtLink: Boolean,
        imageCount: Int,
        isPremiumPost: Boolean,
        isPremiumMember: Boolean,
    ) {
        val properties = Properties()
        properties.putProperty("viewed_in", viewedIn)
        properties.putProperty("space_id", spaceId)
        properties.putProperty("space_name", spaceName)
        properties.putProperty("post_id", postId)
        properties.putProperty("is_creator_influencer", isCreatorInfluencer)
        properties.putProperty("creator_handle", creatorHandle.removePrefix("@"))
        properties.putProperty("post_type", classifyPostType(widgetType))
        properties.putProperty("creator_user_id", creatorUserId)
        properties.putProperty("viewer_type", viewerType)
        properties.putProperty("has_image", hasImage)
        properties.putProperty("widget_type", widgetType)
        properties.putProperty("poll_option_count", pollOptionCount)
        properties.putProperty("has_yt_link", hasYtLink)
        properties.putProperty("image_count", imageCount)
        properties.putProperty("is_premium_post", isPremiumPost)
        properties.putProperty("is_premium_member", isPremiumMember)
        FlutterEventsCollector.sendEvent(SocialPostEvents.trackPostViewed, properties)
    }

}
