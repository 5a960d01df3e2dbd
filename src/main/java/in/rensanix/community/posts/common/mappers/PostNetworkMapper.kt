/*
 * Converts composed post text into the network group model and turns received post data back into
 * display text. toGroupNetworkModel trims the spanned text and replaces every link span, then
 * every asset span, with a tag holding a new id. It records one RichContentItem per tag, splits
 * the result into trimmed lines and wraps it in a single-post group. toDisplayText goes the other
 * way for version "v1" data by joining the body lines with newlines.
 */
package `in`.rensanix.community.posts.common.mappers

import android.text.SpannableString
import android.text.SpannableStringBuilder
import androidx.core.text.getSpans
import richcontent.RichContentItem
import postcontent.AssetSpan
import postcontent.CommentTracker
import postcontent.LinkSpan
import linkpreview.LinkPreview
import `in`.rensanix.common.helpers.MetaDataParser
import `in`.rensanix.community.posts.common.models.BaseGroupNetworkModel
import `in`.rensanix.community.posts.common.models.BasePostNetworkModel
import `in`.rensanix.community.posts.common.models.PostDataNetworkModel
import `in`.rensanix.community.posts.common.models.PostReactionCountNetworkModel
import `in`.rensanix.community.posts.common.models.PostRichContentTypeNetworkModel
import `in`.rensanix.design.ResourceHelper
import `in`.rensanix.utils.toEpochMillis
import java.time.LocalDateTime
import java.util.Locale
import java.util.UUID

internal class PostNetworkMapper(
    resourceHelper: ResourceHelper,
    metaDataParser: MetaDataParser
) {

    /**
     * The lowercased name becomes the groupType string sent over the network, so SPACE is sent as
     * "space".
     */
    enum class GroupType {
        SPACE,
        CHAT
    }

    /**
     * Builds a group holding one post from senderId, with a fresh UUID message id, the current
     * time as ts and all reaction counts at zero.
     */
    fun toGroupNetworkModel(
        presentationModel: SpannableString,
        linkPreview: LinkPreview?,
        groupType: GroupType,
        groupId: String,
        senderId: String
    ): BaseGroupNetworkModel {
        // Leading and trailing whitespace goes first, so span offsets and the body lines refer to
        // the trimmed text.
        val trim = presentationModel.trim() as SpannableString
        val assetSpans = trim.getSpans<AssetSpan>(0, trim.length)
        val linkSpans = trim.getSpans<LinkSpan>(0, trim.length)
        val richContentItems = ArrayList<RichContentItem>()
        val spannableStringBuilder= SpannableStringBuilder(trim)

        for (span in linkSpans) {
            // Offsets are read from the builder, not from trim, because each replacement shifts
            // the text after it: a 20-char link replaced by a 31-char tag moves later spans 11
            // chars right.
            val start = spannableStringBuilder.getSpanStart(span)
            val end = spannableStringBuilder.getSpanEnd(span)
            val richContentItem =
                RichContentItem(
                    id = generateId(),
                    type = PostRichContentTypeNetworkModel.RICH_CONTENT_LINK
                )
            // Items follow replacement order, all links first and then all assets, whatever their
            // order in the text.
            richContentItems.add(richContentItem)
            spannableStringBuilder.replace(start, end, toRichContentTag(richContentItem.id))
        }

        for (span in assetSpans) {
            val start = spannableStringBuilder.getSpanStart(span)
            val end = spannableStringBuilder.getSpanEnd(span)
            val richContentItem =
                RichContentItem(
                    id = generateId(),
                    type = PostRichContentTypeNetworkModel.RICH_CONTENT_ASSET
                )
            richContentItems.add(richContentItem)
            spannableStringBuilder.replace(start, end, toRichContentTag(richContentItem.id))
        }

        // Splitting on newline and trimming each piece turns "Hi \n\n see X" into ["Hi", "", "see
        // X"], so blank lines stay as empty strings.
        val bodyLines = spannableStringBuilder
            .split("\n")
            .map {
                it.trim().toString()
            }
        // Locale.ENGLISH keeps the lowercased type the same whatever the device language is.
        return BaseGroupNetworkModel(
            groupType = groupType.name.lowercase(Locale.ENGLISH),
            groupId = groupId,
            posts = listOf(
                BasePostNetworkModel(
                    senderId = senderId,
                    messageId = UUID.randomUUID().toString(),
                    ts = LocalDateTime.now().toEpochMillis(),
                    data = PostDataNetworkModel(
                        body = bodyLines,
                        richContent = richContentItems,
                        counts = PostReactionCountNetworkModel(
                            likeCount = 0,
                            dislikeCount = 0,
                            commentCount = 0
                        )
                    )
                )
            )
        )
    }

    /**
     * For version "v1" the body lines are joined with "\n", so ["a", "b"] becomes "a\nb", and
     * returned with no link preview; any other version gives empty text and null.
     */
    suspend fun toDisplayText(
        networkModel: BasePostNetworkModel,
        postTracker: CommentTracker
    ): Pair<CharSequence, LinkPreview?> {
        return with(networkModel.data) {
            if (this.version == "v1") {
                val spannableStringBuilder = SpannableStringBuilder(networkModel.data.body.joinToString("\n"))
                networkModel.data.richContent.forEach {
                    when (it.type) {
                        PostRichContentTypeNetworkModel.RICH_CONTENT_ASSET -> {

                        }
                        PostRichContentTypeNetworkModel.RICH_CONTENT_LINK -> {

                        }
                    }
                }

                Pair(spannableStringBuilder, null)
            } else {
                Pair("", null)
            }
        }
    }

    /**
     * Joins the first five characters of a random UUID and the current epoch millis, e.g. "3f9a2"
     * + "1700000000000", so ids made in the same millisecond are unlikely to match.
     */
    private fun generateId(): String {
        return "${UUID.randomUUID().toString().substring(0, 5)}${LocalDateTime.now().toEpochMillis()}"
    }

    // Placeholder that marks where a rich content item sits inside the body text.
    private fun toRichContentTag(richContentId: String): String {
        // With id "3f9a21700000000000" the tag is "[[[#rcType3f9a21700000000000]]]", 31 characters
        // long.
        return "[[[#rcType${richContentId}]]]"
    }
}
