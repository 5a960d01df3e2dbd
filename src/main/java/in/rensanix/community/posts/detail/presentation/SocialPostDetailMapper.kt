/*
 * Maps network responses for posts and comments into UI models for a post-detail list, and builds
 * the styled header text shown above each item. Post and comment bodies go to
 * SocialPostNetworkMapper and SocialCommentMapper, which return a pair of content and widget; this
 * class adds counts, creator fields and a header built with SpannableStringBuilder. Both headers
 * compare the creator id with the current profile id from the read repo to show "You" instead of
 * the handle, and tag clickable spans with strings such as "tagPostCreator_<id>" for the shared
 * rich-content listener. Failures while mapping a post are logged and rethrown, while comment
 * failures turn into a null result.
 */
package `in`.rensanix.community.posts.detail.presentation

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import `in`.rensanix.common.ILogger
import `in`.rensanix.common.helpers.DateTimeHelper
import `in`.rensanix.common.social.SocialPostSpans
import `in`.rensanix.community.R
import `in`.rensanix.community.common.design.SocialTypefaceClickSpan
import `in`.rensanix.community.common.userprofile.ISocialUserProfileReadRepo
import `in`.rensanix.community.common.utils.SocialViewUtils
import `in`.rensanix.community.posts.comment.presentation.SocialCommentMapper
import `in`.rensanix.community.posts.common.mappers.SocialPostNetworkMapper
import `in`.rensanix.community.posts.common.models.GetCommentNetworkResponseModel
import `in`.rensanix.community.posts.common.models.SocialPostNetworkResponseModel
import `in`.rensanix.community.posts.detail.ui.viewholder.SocialPostDetailCommentDeletedViewHolder
import `in`.rensanix.community.posts.detail.ui.viewholder.SocialPostDetailCommentViewHolder
import `in`.rensanix.community.spaceDetail.ui.viewholders.SocialSpaceDetailPostViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.FontHelper
import `in`.rensanix.design.ResourceHelper
import `in`.rensanix.design.VerticalImageSpan
import `in`.rensanix.utils.extensions.addPrefix
import `in`.rensanix.utils.extensions.setSquareBounds
import `in`.rensanix.utils.parseDateTime
import `in`.rensanix.widgets.models.social.SocialPostDataNetworkModel
import `in`.rensanix.widgets.models.social.SocialPostWidgets
import java.time.LocalDateTime
import javax.inject.Inject

/**
 * Every clickable span made here gets the same nullable richContentListener, so taps on creator,
 * space and subscriber tags reach one handler, told apart only by their tag string.
 */
class SocialPostDetailMapper @Inject constructor(
        private val postNetworkMapper: SocialPostNetworkMapper,
        private val resourceHelper: ResourceHelper,
        private val richContentListener: SocialPostSpans.RichContentListener?,
        private val iLogger: ILogger,
        private val commentMapper: SocialCommentMapper,
        private val socialReadRepo: ISocialUserProfileReadRepo
) {

    /**
     * Builds the creator label, an optional badge, then either " posted on <space> · <time ago>"
     * or " posted · <time ago>". For example, with spaceName "Art" the text after the label and
     * badge is " posted on Art · " followed by the relative time, and only "Art" and the label are
     * clickable.
     */
    private fun buildPostHeader(
            creatorId: String,
            handle: String,
            isUserPro: Boolean,
            isUserVerified: Boolean,
            timeElapsed: LocalDateTime,
            spaceName: String?,
            spaceId: String
    ): CharSequence {
        // With no current profile the right side is null, which never equals the non-null
        // creatorId, so the handle is shown; an empty creatorId from a missing creator is also
        // never treated as the current user.
        val isYou = creatorId == socialReadRepo.getCurrentProfile()?.id
        val builder = SpannableStringBuilder()
        val fontType = FontHelper.FontType.MEDIUM
        val creatorTag = SocialTypefaceClickSpan(
                typeface = resourceHelper.getTypeface(fontType),
                spanUiModel = SocialTypefaceClickSpan.SocialTypeFaceClickSpanUiModel("tagPostCreator_$creatorId"),
                listener = richContentListener
        )
        // The start index is taken before appending so the span covers exactly the label.
        // INCLUSIVE_EXCLUSIVE keeps text appended later at the end outside the span, so the
        // following words are not clickable.
        val start = builder.length
        builder.append(if (isYou) "You" else handle.addPrefix("@"))
        builder.setSpan(creatorTag, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // The badge is drawn by an image span laid over a single space placeholder; when no badge
        // applies nothing at all is appended.
        val icon = SocialViewUtils.getVerificationBadge(isUserVerified, isUserPro, resourceHelper)
        icon?.let {
            val imageSpan = VerticalImageSpan(it)
            val postedStart = builder.length
            builder.append(" ")
            builder.setSpan(imageSpan, postedStart, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        // When spaceName is null, spaceId is not used for the header and no space tag is made.
        if (spaceName != null) {
            builder.append(" posted on ")
            val spaceTag = SocialTypefaceClickSpan(
                    typeface = resourceHelper.getTypeface(fontType),
                    spanUiModel = SocialTypefaceClickSpan.SocialTypeFaceClickSpanUiModel("tagPostSpace_$spaceId"),
                    listener = richContentListener
            )
            val spaceStart = builder.length
            builder.append(spaceName)
            builder.setSpan(spaceTag, spaceStart, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            builder.append(" · ${DateTimeHelper.timeAgo(timeElapsed)}")
        } else {
            builder.append(" posted · ${DateTimeHelper.timeAgo(timeElapsed)}")
        }
        return builder
    }

    /**
     * Same creator label as the post header, then badge, an optional crown with a "Subscriber"
     * label, and a relative timestamp in the timestamp color. Unlike the post header, a plain
     * space is added before the badge placeholder.
     */
    private fun buildCommentHeader(
            creatorId: String,
            handle: String,
            isUserPro: Boolean,
            isUserVerified: Boolean,
            timeElapsed: LocalDateTime,
            isSubscriber: Boolean?
    ): CharSequence {


        val builder = SpannableStringBuilder()
        val creatorTag = SocialTypefaceClickSpan(
                typeface = resourceHelper.getTypeface(FontHelper.FontType.MEDIUM),
                spanUiModel = SocialTypefaceClickSpan.SocialTypeFaceClickSpanUiModel("tagPostCreator_$creatorId"),
                listener = richContentListener
        )
        // The current profile is read on each call, so a header built before the profile is
        // available shows the handle rather than "You".
        val userId = socialReadRepo.getCurrentProfile()?.id
        val start = builder.length
        builder.append(if (userId == creatorId) "You" else handle.addPrefix("@"))
        builder.setSpan(creatorTag, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        val icon = SocialViewUtils.getVerificationBadge(isUserVerified, isUserPro, resourceHelper)
        icon?.let {
            builder.append(" ")
            val imageSpan = VerticalImageSpan(it)
            val postedStart = builder.length
            builder.append(" ")
            builder.setSpan(imageSpan, postedStart, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        // Only a true value enters this block; false and null both skip the crown and label.
        isSubscriber?.takeIf { it }?.let {
            val crownIcon = resourceHelper.getDrawable(R.drawable.ic_subscriber_crown)
            // The crown is sized to a 20-unit square converted by toPixels; if the drawable cannot
            // be loaded, the whole subscriber segment, including its " · " separator, is left out.
            crownIcon?.setSquareBounds(resourceHelper.toPixels(20).toInt())
            crownIcon?.let {
                builder.append(" · ")
                val imageSpan = VerticalImageSpan(it)
                val start = builder.length
                builder.append(" ")
                builder.setSpan(imageSpan, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                // The "Subscriber" text gets two spans over the same range: a color and a
                // clickable REGULAR typeface span tagged with the creator id.
                val highlightedSpan = SocialTypefaceClickSpan(
                        typeface = resourceHelper.getTypeface(FontHelper.FontType.REGULAR),
                        spanUiModel = SocialTypefaceClickSpan.SocialTypeFaceClickSpanUiModel("tagPostSubscriber_$creatorId"),
                        listener = richContentListener
                )
                val color = ForegroundColorSpan(resourceHelper.getColor(R.color.subscriber_label))
                val postedStart = builder.length
                builder.append("Subscriber")
                builder.setSpan(color, postedStart, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                builder.setSpan(highlightedSpan, postedStart, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }

        }
        // The timestamp color span starts before the " · " separator, so the separator shares the
        // timestamp color.
        val start2 = builder.length
        builder.append(" · ${DateTimeHelper.timeAgo(timeElapsed)}")
        val color = ForegroundColorSpan(resourceHelper.getColor(R.color.header_timestamp))
        builder.setSpan(color, start2, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        return builder

    }

    /**
     * Maps one post into a space-detail post row. Missing creator fields fall back to "",
     * "nousername" or "noname", and a missing or absent createdAt falls back to the current time
     * for both the header and timestampUploaded.
     */
    suspend fun mapPostNetworkModelToUiModel(
            spaceId: String,
            spaceName: String?,
            spaceDpUrl: String?,
            networkModel: SocialPostNetworkResponseModel,
            postContentModel: SocialPostDataNetworkModel,
            isEngagementCard: Boolean = false
            ): SocialSpaceDetailPostViewHolder.SocialSpaceDetailPostUiItem.UiModel {
        try {
            // The first element of the returned pair becomes postContent and the second becomes
            // widget; postContentVisible is passed so the content mapper can account for content
            // that is not visible.
            val clientModels = postNetworkMapper.mapPostDataNetworkModelToClientData(postContentModel, richContentListener, spaceId, networkModel.id, networkModel.postContentVisible)
            return SocialSpaceDetailPostViewHolder.SocialSpaceDetailPostUiItem.UiModel(
                    postId = networkModel.id,
                    spaceId = spaceId,
                    header = buildPostHeader(networkModel.creator?.id ?: "", networkModel.creator?.handle
                            ?: "nousername", networkModel.isUserPro, networkModel.isUserVerified, networkModel.createdAt?.parseDateTime() ?: LocalDateTime.now(), spaceName, spaceId),
                    postContent = clientModels.first,
                    widget = clientModels.second,
                    creatorId = networkModel.creator?.id ?: "",
                    profileUrl = networkModel.creator?.dpUrl ?: "",
                    handle = (networkModel.creator?.handle ?: "nousername").addPrefix("@"),
                    publisherName = networkModel.creator?.name ?: "noname",
                    reactionsCount = networkModel.counts.reactions,
                    commentsCount = networkModel.counts.comments,
                    viewCount = networkModel.counts.views,
                    reacted = networkModel.reacted to false,
                    isVerified = networkModel.isUserVerified,
                    spaceName = spaceName ?: "",
                    spaceDpUrl = spaceDpUrl,
                    timestampUploaded = networkModel.createdAt?.parseDateTime() ?: LocalDateTime.now(),
                    shares = networkModel.counts.shares,
                    false,
                    false,
                    headerWidget = networkModel.widget?.let {
                        // A loading placeholder carrying post id, space id and the widget's id and
                        // type stands in for the header widget; no widget on the post gives null.
                        SocialPostWidgets.NewWidgetLoading(networkModel.id, spaceId, it.id, it.type)
                    },
                    premium = networkModel.premium ?: false,
                    postContentVisible = !networkModel.postContentVisible,
                    premiumBadgeDrawableRes =
                    if (networkModel.premium != true || networkModel.postContentVisible == false) null
                    else if (networkModel.creator?.id != socialReadRepo.getCurrentProfile()?.id) R.drawable.ic_premium_post
                    else R.drawable.ic_premium_own_post,
                    isEngagementCard = isEngagementCard
            )

        } catch (e: Throwable) {
            // The error is logged and then rethrown, so callers still see the failure and no
            // partial model is returned.
            iLogger.logError(e)
            throw e
        }
    }

    /**
     * Returns a deleted-comment model, a full comment model, or null when mapping throws, so
     * callers must handle all three.
     */
    suspend fun mapCommentNetworkModelToUiModel(
            networkModel: GetCommentNetworkResponseModel,
            isFirstComment: Boolean,
            spaceId: String,
            postId: String,
            highlightedComment: Boolean = false,
    ): BaseViewModel? {
        // A comment counts as deleted only when the creator id is null or blank and the data is
        // also null; if only one is missing, normal mapping is attempted.
        if (networkModel.creator?.id.isNullOrBlank() && networkModel.data == null) {
            return createDeletedCommentUiModel(networkModel.id, networkModel.createdAt.parseDateTime(), isFirstComment)
        }
        try {
            // Any exception from here on, including from the non-null assertions on the creator
            // id, is caught below and gives null.
            val clientModels = commentMapper.mapCommentDataNetworkModelToClientData(networkModel.data, richContentListener, spaceId, postId)
            return SocialPostDetailCommentViewHolder.SocialPostDetailCommentUiItem.UiModel(
                    commentId = networkModel.id,
                    spaceId = spaceId,
                    creatorId = networkModel.creator?.id!!,
                    title = buildCommentHeader(
                            creatorId = networkModel.creator?.id!!,
                            handle = networkModel.creator?.handle ?: "nousername",
                            isUserPro = networkModel.isUserPro,
                            isUserVerified = networkModel.isUserVerified,
                            timeElapsed = networkModel.createdAt.parseDateTime(),
                            isSubscriber = networkModel.creator?.badges?.subscriber == true
                    ),
                    creatorImageUrl = networkModel.creator?.dpUrl ?: "",
                    publishTime = networkModel.createdAt.parseDateTime(),
                    content = clientModels.first,
                    additionalWidget = clientModels.second,
                    reactionCount = networkModel.counts.reactions,
                    isReactionAdded = networkModel.reacted,
                    isFirstComment = isFirstComment,
                    isReactionDisabled = false,
                    creatorHandle = (networkModel.creator?.handle ?: "").addPrefix("@"),
                    isCreatorInfluencer = networkModel.isUserVerified,
                    isCreatorPro = networkModel.isUserPro,
                    creatorDisplayName = networkModel.creator?.name ?: "",
                    toHighlightAnimate = highlightedComment,
                    showPremiumSubscriberBadge = networkModel.creator?.badges?.subscriber == true
            )
        } catch (e: Throwable) {
            // Comments that cannot be mapped are left out
            return when (e) {
                is SocialPostNetworkMapper.WrongVersionPostContentException -> null
                else -> null
            }
        }
    }

    /**
     * The relative time is turned into text once, when the model is created, so it stays fixed
     * after that.
     */
    fun createDeletedCommentUiModel(messageId: String, publishTime: LocalDateTime, isFirstComment: Boolean): SocialPostDetailCommentDeletedViewHolder.SocialPostDetailCommentDeletedUiModel = SocialPostDetailCommentDeletedViewHolder.SocialPostDetailCommentDeletedUiModel(
            commentId = messageId,
            timeStamp = DateTimeHelper.timeAgo(publishTime),
            isFirstComment = isFirstComment
    )

    companion object
}
