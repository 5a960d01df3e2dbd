/*
 * Converts social post and poll content between the editor's spanned text and the network models,
 * in both directions. Going out, each LinkSpan and AssetSpan in the text becomes a rich-content
 * entry under a fresh id, and its text is swapped for the marker that
 * SocialBaseDataMapper.toRcTypeMarker builds from that id; the remaining text becomes the body or
 * the poll question. Coming in, the same markers are found in the body or question and replaced
 * with spanned text rebuilt from the matching entry, and attached widgets are reduced to a single
 * SocialPostWidgets value. The suspend mappers run on the injected IO dispatcher, and incoming
 * post data is accepted only for version "v3".
 */
package `in`.rensanix.community.posts.common.mappers

import android.net.Uri
import android.text.SpannableStringBuilder
import `in`.rensanix.common.network.MoshiProvider
import `in`.rensanix.common.social.SocialPostSpans.AssetSpan
import `in`.rensanix.common.social.SocialPostSpans.LinkSpan
import `in`.rensanix.common.social.SocialPostSpans.RichContentListener
import `in`.rensanix.community.R
import `in`.rensanix.community.posts.common.service.SocialMetaParserService
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ResourceHelper
import `in`.rensanix.widgets.models.social.PostRichContentNetworkModel
import `in`.rensanix.widgets.models.social.PostRichContentTypeNetworkModel
import `in`.rensanix.widgets.models.social.PostWidgetContentDataNetworkModel
import `in`.rensanix.widgets.models.social.PostWidgetContentNetworkModel
import `in`.rensanix.widgets.models.social.SocialPollWidgetOptions
import `in`.rensanix.widgets.models.social.SocialPostDataNetworkModel
import `in`.rensanix.widgets.models.social.SocialPostRichContentAssetTagInfoNetworkModel
import `in`.rensanix.widgets.models.social.SocialPostRichContentHyperLinkInfoNetworkModel
import `in`.rensanix.widgets.models.social.SocialPostWidgets
import `in`.rensanix.widgets.models.social.SocialWidgetUtils
import `in`.rensanix.widgets.models.social.poll.SocialCreatePollRequestNetworkModel
import `in`.rensanix.widgets.models.social.poll.SocialPostPollNetworkResponse
import `in`.rensanix.widgets.ui.viewholder.SocialMultiImageItemViewHolder
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.json.JSONArray

/**
 *  Mapping functions from client Side models to Network Models & vice versa for [PostContent]
 */

class SocialPostNetworkMapper @Inject constructor(
    private val resourceHelper: ResourceHelper,
    @Named("ioDispatcher") private val ioDispatcher: CoroutineDispatcher,
    private val socialMetaDataParser: SocialMetaParserService,
    private val moshiProvider: MoshiProvider
) {

    /**
     * Builds a SocialPostDataNetworkModel from the composed post: the body lines with markers in
     * place of links and asset tags, the rich-content map keyed by generated id, and the widget
     * list from mapAddedWidgets.
     */
    suspend fun mapClientDataToNetworkModel(
        presentationModel: SpannableStringBuilder,
        addedWidget: SocialPostWidgets?,
        addedWidgetJsonArray: JSONArray?,
    ) = withContext(ioDispatcher) {
        // Leading and trailing whitespace is dropped before spans are collected, and trimming the
        // spanned builder keeps its spans on the text that remains.
        val contentInfo = presentationModel.trim()
        val presentationContent = SpannableStringBuilder(contentInfo)
        // Spans are collected once, before any edits, so the loops below walk a fixed list even as
        // bodyContent changes.
        val assetsList =
            presentationContent.getSpans(0, presentationContent.length, AssetSpan::class.java)
        val linkSpanList =
            presentationContent.getSpans(0, presentationContent.length, LinkSpan::class.java)
        val richContentList = mutableMapOf<String, PostRichContentNetworkModel>()
        // bodyContent is the copy that gets rewritten, and it carries the same span objects, so
        // their current positions can be read from it after each replacement.
        val bodyContent = SpannableStringBuilder(presentationContent)

        // Start and end are read from bodyContent on each pass rather than from the original text,
        // so the length change from every earlier replacement is already counted. For example, if
        // an earlier 20-character link became a shorter marker, a later link that sat at 30..50
        // has moved left by the difference.
        linkSpanList.forEach { linkSpan ->
            val start = bodyContent.getSpanStart(linkSpan)
            val end = bodyContent.getSpanEnd(linkSpan)
            // An attached link widget is used only when its actualLinkText equals this span's
            // actualLink; any other widget type, or a different link, gives null.
            val matchedWidget =
                (addedWidget as? SocialPostWidgets.LinkWidget)?.takeIf { it.actualLinkText == linkSpan.actualLink }
            // Called once for each link span, inside the IO context.
            val meta = socialMetaDataParser.fetchMetaData(linkSpan.actualLink)
            // The shown text is taken from the matched widget's url, then from the url in the
            // second part of the fetched metadata, then from the span's sanitizedLink. Title,
            // description, image and type come only from the matched widget, and the video fields
            // come only from the metadata.
            val richContentNetworkModel = PostRichContentNetworkModel(
                id = SocialBaseDataMapper.generateId(),
                type = PostRichContentTypeNetworkModel.RICH_CONTENT_LINK,
                info = SocialPostRichContentHyperLinkInfoNetworkModel(
                    text = matchedWidget?.url
                        ?: meta?.second?.url ?: linkSpan.sanitizedLink, // TextView / Description to be shown
                    url = linkSpan.actualLink,
                    title = matchedWidget?.title, // ViewLink Title
                    description = matchedWidget?.description, // ViewLink description
                    image = matchedWidget?.imgUrl, // ViewLink Image
                    type = matchedWidget?.urlType,
                    videoStartTime = meta?.second?.videoStartTime,
                    videoId = meta?.second?.videoId,
                    video = meta?.second?.video
                )
            )

            // Ids come from generateId, so each entry gets its own key, and the marker written
            // below points back to it.
            richContentList[richContentNetworkModel.id] = richContentNetworkModel

            // Replacing the whole span range swaps the visible link text for the id marker, which
            // mapPostDataNetworkModelToClientData later finds with indexOf.
            bodyContent.replace(
                start,
                end,
                SocialBaseDataMapper.toRcTypeMarker(richContentNetworkModel.id)
            )
        }

        // Asset tags are handled after links. Their positions are also read from bodyContent, so
        // the marker swaps made by the link loop are reflected.
        assetsList.forEach { assetSpan ->
            val start = bodyContent.getSpanStart(assetSpan)
            val end = bodyContent.getSpanEnd(assetSpan)
            // The asset's id, type, slug and both display texts are carried over. text is left
            // null, and the reverse mappers fall back from editText or viewText to text.
            val richContentNetworkModel = PostRichContentNetworkModel(
                id = SocialBaseDataMapper.generateId(),
                type = PostRichContentTypeNetworkModel.RICH_CONTENT_ASSET,
                info = SocialPostRichContentAssetTagInfoNetworkModel(
                    sid = assetSpan.assetId,
                    type = assetSpan.assetType,
                    slug = assetSpan.slug,
                    text = null,
                    editText = assetSpan.editableText,
                    viewText = assetSpan.viewableText
                )
            )

            richContentList[richContentNetworkModel.id] = richContentNetworkModel

            bodyContent.replace(
                start,
                end,
                SocialBaseDataMapper.toRcTypeMarker(richContentNetworkModel.id)
            )
        }

        // The body is sent as a list of lines, and the reverse mapper joins it back with the same
        // newline, so "a\nb" becomes ["a", "b"] and round-trips unchanged.
        val body = bodyContent.split("\n")
        // Making widgets
        val widgetList = mapAddedWidgets(addedWidget, addedWidgetJsonArray)
        // This model is the value of withContext, so the caller receives it once the IO work has
        // finished.
        SocialPostDataNetworkModel(
            body = body,
            richContent = richContentList,
            widgetContent = widgetList
        )
    }

    /**
     * Turns an attached image-like widget plus its JSON array into one network widget per array
     * element, each with the widget's type name. Any other widget, or a null array, yields an
     * empty list.
     */
    fun mapAddedWidgets(
        addedWidget: SocialPostWidgets?,
        addedWidgetJsonArray: JSONArray?
    ): MutableList<PostWidgetContentNetworkModel> {
        val widgetList = mutableListOf<PostWidgetContentNetworkModel>()
        if (SocialWidgetUtils.isImageLikeWidget(addedWidget) && addedWidgetJsonArray != null) {
            widgetList.addAll(
                ((0 until addedWidgetJsonArray.length()).map {
                    // Each element is serialized back to a JSON string and converted by
                    // adaptToModel, using the provider's Moshi instance, into a
                    // PostWidgetContentDataNetworkModel.
                    PostWidgetContentNetworkModel(
                        type = SocialWidgetUtils.getWidgetTypeName(addedWidget),
                        data = addedWidgetJsonArray.getJSONObject(it).toString().adaptToModel(
                            PostWidgetContentDataNetworkModel::class.java, moshiProvider.moshi
                        )
                    )
                })
            )
        }
        // A copy is returned, so the list handed out is separate from the local one.
        return widgetList.toMutableList()
    }

    /**
     * Builds the create-poll request: the question text with links and asset tags swapped for
     * markers, the option texts in their order, the expiry in seconds and the rich-content map.
     */
    suspend fun mapPollDataToNetworkModel(pollWidget: SocialPostWidgets.PollWidget) =
        withContext(ioDispatcher) {
            // The question is trimmed and processed the same way as a post body, but with no
            // metadata fetch and no widget matching.
            val contentInfo = pollWidget.questionText.trim()
            val presentationContent = SpannableStringBuilder(contentInfo)
            val assetsList =
                presentationContent.getSpans(0, presentationContent.length, AssetSpan::class.java)
            val linkSpanList =
                presentationContent.getSpans(0, presentationContent.length, LinkSpan::class.java)
            val richContentList: MutableMap<String, PostRichContentNetworkModel> = mutableMapOf()
            val bodyContent = SpannableStringBuilder(presentationContent)

            // Positions are again read from bodyContent on each pass, so text shifted by earlier
            // marker swaps is accounted for.
            linkSpanList.forEach { linkSpan ->
                val start = bodyContent.getSpanStart(linkSpan)
                val end = bodyContent.getSpanEnd(linkSpan)

                // Link entries here carry only the sanitized text and the actual url; the preview
                // fields are set to String.Empty and the video fields to null.
                val richContentNetworkModel = PostRichContentNetworkModel(
                    id = SocialBaseDataMapper.generateId(),
                    type = PostRichContentTypeNetworkModel.RICH_CONTENT_LINK,
                    info = SocialPostRichContentHyperLinkInfoNetworkModel(
                        text = linkSpan.sanitizedLink,
                        url = linkSpan.actualLink,
                        title = String.Empty,
                        description = String.Empty,
                        image = String.Empty,
                        type = String.Empty,
                        video = null,
                        videoId = null,
                        videoStartTime = null
                    )
                )

                richContentList[richContentNetworkModel.id] = richContentNetworkModel

                bodyContent.replace(
                    start,
                    end,
                    SocialBaseDataMapper.toRcTypeMarker(richContentNetworkModel.id)
                )
            }

            // Asset tags are mapped exactly as in mapClientDataToNetworkModel.
            assetsList.forEach { assetSpan ->
                val start = bodyContent.getSpanStart(assetSpan)
                val end = bodyContent.getSpanEnd(assetSpan)
                val richContentNetworkModel = PostRichContentNetworkModel(
                    id = SocialBaseDataMapper.generateId(),
                    type = PostRichContentTypeNetworkModel.RICH_CONTENT_ASSET,
                    info = SocialPostRichContentAssetTagInfoNetworkModel(
                        sid = assetSpan.assetId,
                        type = assetSpan.assetType,
                        slug = assetSpan.slug,
                        text = null,
                        editText = assetSpan.editableText,
                        viewText = assetSpan.viewableText
                    )
                )

                richContentList[richContentNetworkModel.id] = richContentNetworkModel

                bodyContent.replace(
                    start,
                    end,
                    SocialBaseDataMapper.toRcTypeMarker(richContentNetworkModel.id)
                )
            }
            // Unlike a post body, the question is sent as one string with its newlines kept.
            // Expiry is durationDays times 24 * 60 * 60, computed in Long because 24L comes first;
            // for example, 3 days gives 259200 seconds.
            SocialCreatePollRequestNetworkModel(
                question = bodyContent.toString(),
                options = pollWidget.options.map { option -> option.optionText },
                secondsToExpiry = pollWidget.durationDays * 24L * 60 * 60,
                richContent = richContentList
            )
        }

    /**
     * Rebuilds a PollWidget for display from a poll response. Links and asset tags in the question
     * are restored as spans that carry the given listener, and asset spans also get the contentId
     * "spaceId&&postId".
     */
    internal fun createPollWidget(
        networkResponse: SocialPostPollNetworkResponse,
        postId: String,
        spaceId: String,
        userDpUrl: String?,
        toAnimate: Boolean = false,
        richContentClickListener: RichContentListener?
    ): SocialPostWidgets.PollWidget {
        // The question starts out holding the raw markers, and each rich-content entry below
        // replaces its own marker in place.
        val question = SpannableStringBuilder(networkResponse.question)
        networkResponse.richContent.forEach {
            // Types other than asset and link are skipped, as are entries whose info is not of the
            // expected model class.
            when (it.value.type) {
                PostRichContentTypeNetworkModel.RICH_CONTENT_ASSET -> {
                    val info = it.value.info as? SocialPostRichContentAssetTagInfoNetworkModel
                    // An asset entry without a sid is dropped, which leaves its marker in the
                    // question text.
                    if (info?.sid != null) {
                        // The edit and view texts fall back to the plain text field and then to
                        // String.Empty, so entries created with a null text still get a label.
                        val assetSpanName = AssetSpan(
                            assetId = info.sid ?: String.Empty,
                            assetType = info.type,
                            slug = info.slug ?: String.Empty,
                            editableText = info.editText ?: info.text ?: String.Empty,
                            viewableText = info.viewText ?: info.text ?: String.Empty,
                            textColor = resourceHelper.getColor(R.color.rich_content_text),
                            richContentListener = richContentClickListener,
                            contentId = "${spaceId}&&${postId}"
                        )
                        // Only the first occurrence of the marker is replaced, searched
                        // case-sensitively from the start. A marker absent from the question gives
                        // -1, and nothing changes.
                        val start =
                            question.indexOf(
                                SocialBaseDataMapper.toRcTypeMarker(it.value.id),
                                0,
                                false
                            )
                        if (start != -1) {
                            // end covers the whole marker; for example, a 12-character marker
                            // found at 5 is replaced over 5..17.
                            val end =
                                start + SocialBaseDataMapper.toRcTypeMarker(it.value.id).length
                            // The replacement is a fresh builder holding the view text with the
                            // asset span over it, so the span covers exactly the shown label.
                            val assetName =
                                SpannableStringBuilder().apply {
                                    span(
                                        assetSpanName,
                                        builderAction = { this.append(info.viewText ?: info.text ?: String.Empty) }
                                    )
                                }
                            question.replace(start, end, assetName)
                        }
                    }
                }
                // Link entries need only a non-null info, and no preview widget is built for
                // polls.
                PostRichContentTypeNetworkModel.RICH_CONTENT_LINK -> {
                    val info = it.value.info as? SocialPostRichContentHyperLinkInfoNetworkModel
                    if (info != null) {
                        val start =
                            question.indexOf(
                                SocialBaseDataMapper.toRcTypeMarker(it.value.id),
                                0,
                                false
                            )
                        if (start != -1) {
                            val end =
                                start + SocialBaseDataMapper.toRcTypeMarker(it.value.id).length
                            // The visible label is the entry's text field.
                            val linkName = SpannableStringBuilder().apply {
                                span(

                                    LinkSpan(
                                        actualLink = info.text,
                                        sanitizedLink = info.url,
                                        color = resourceHelper.getColor(R.color.rich_content_text),
                                        linkClickInvoker = richContentClickListener
                                    ),
                                    builderAction = { this.append(info.text) }
                                )
                            }
                            question.replace(start, end, linkName)
                        }
                    }
                }
            }
        }
        // durationDays is 0 because the response gives an absolute expiresAtTimeStamp instead.
        // Per-option votes, the total vote count and the option the user voted for all come from
        // the response.
        return SocialPostWidgets.PollWidget(
            pollId = networkResponse.id,
            spaceId = spaceId,
            postId = postId,
            questionText = question,
            durationDays = 0,
            options = networkResponse.options.map { option ->
                SocialPollWidgetOptions(
                    id = option.id,
                    optionText = option.text,
                    voteCount = option.votes
                )
            },
            expiresAtTimeStamp = networkResponse.expiresAtTimeStamp,
            totalVoteCount = networkResponse.counts.votes,
            imageData = null,
            userDpUrl = userDpUrl,
            userVotedId = networkResponse.contributed,
            toAnimate = toAnimate
        )
    }

    /**
     * Turns a received post into display text plus at most one widget. Any version other than "v3"
     * throws WrongVersionPostContentException inside the IO context, and the exception reaches the
     * caller of this suspend function.
     */
    @Throws(WrongVersionPostContentException::class)
    suspend fun mapPostDataNetworkModelToClientData(
        networkModel: SocialPostDataNetworkModel,
        richContentClickListener: RichContentListener?,
        spaceId: String?,
        postId: String?,
        isPostContentVisible: Boolean = true
    ): Pair<CharSequence, SocialPostWidgets?> = withContext(ioDispatcher) {
        return@withContext if (networkModel.version != "v3") {
            throw WrongVersionPostContentException()
        } else {
            // Body lines are joined with the same newline used by the split in
            // mapClientDataToNetworkModel.
            val contentString = networkModel.body.joinToString(separator = "\n")
            val presentationContent = SpannableStringBuilder(contentString)
            // Images are gathered here, and this widget is returned only if at least one image is
            // added.
            val widgetLists =
                SocialPostWidgets.MultiImageWidget(listOfImages = mutableListOf<BaseViewModel>())
            // Parsing RichContent
            var generalWidget: SocialPostWidgets? = null
            // generalWidget holds a link preview or a gif, and each later assignment replaces the
            // earlier one, so the last matching entry in iteration order wins. If richContent is
            // null, the body keeps its text unchanged.
            networkModel.richContent?.forEach { richContent ->
                when (richContent.value.type) {
                    PostRichContentTypeNetworkModel.RICH_CONTENT_ASSET -> {
                        val info =
                            richContent.value.info as? SocialPostRichContentAssetTagInfoNetworkModel
                        // When isPostContentVisible is false, the span is still built but is given
                        // a null listener.
                        if (info?.sid != null) {
                            val assetSpanName = AssetSpan(
                                assetId = info.sid ?: String.Empty,
                                assetType = info.type,
                                slug = info.slug ?: String.Empty,
                                editableText = info.editText ?: info.text ?: String.Empty,
                                viewableText = info.viewText ?: info.text ?: String.Empty,
                                textColor = resourceHelper.getColor(R.color.rich_content_text),
                                richContentListener = if (isPostContentVisible) richContentClickListener
                                else null,
                                contentId = "${spaceId}&&${postId}"
                            )
                            // This uses the same first-occurrence, case-sensitive marker search as
                            // createPollWidget, and an unmatched entry leaves the text unchanged.
                            val start = presentationContent.indexOf(
                                SocialBaseDataMapper.toRcTypeMarker(richContent.value.id),
                                0,
                                false
                            )
                            if (start != -1) {
                                val end = start +
                                        SocialBaseDataMapper.toRcTypeMarker(richContent.value.id).length
                                val assetName = SpannableStringBuilder().apply {
                                    span(
                                        assetSpanName,
                                        builderAction = {
                                            append(info.viewText ?: info.text ?: String.Empty)
                                        }
                                    )
                                }
                                presentationContent.replace(start, end, assetName)
                            }
                        }
                    }

                    PostRichContentTypeNetworkModel.RICH_CONTENT_LINK -> {
                        val info =
                            richContent.value.info as? SocialPostRichContentHyperLinkInfoNetworkModel
                        if (info != null) {
                            val start =
                                presentationContent.indexOf(
                                    SocialBaseDataMapper.toRcTypeMarker(richContent.value.id),
                                    0,
                                    false
                                )
                            if (start != -1) {
                                val end = start +
                                        SocialBaseDataMapper.toRcTypeMarker(richContent.value.id)
                                            .length
                                // The visible label is the entry's text field, and the span's
                                // listener is nulled for posts whose content is not visible.
                                val linkName = SpannableStringBuilder().apply {
                                    span(
                                        LinkSpan(
                                            actualLink = info.text,
                                            sanitizedLink = info.url,
                                            color = resourceHelper.getColor(R.color.rich_content_text),
                                            linkClickInvoker = if (isPostContentVisible) richContentClickListener
                                            else null
                                        ),
                                        builderAction = {
                                            append(info.text)
                                        }
                                    )
                                }
                                presentationContent.replace(start, end, linkName)
                            }
                            // A preview widget is made only for a visible post, and only when the
                            // entry has a non-null image or title.
                            if ((info.image != null || info.title != null) && isPostContentVisible) {
                                // urlAuthority is the authority part parsed from url, falling back
                                // to the whole url when Uri finds none, as with a string that has
                                // no scheme. A missing title, description or image becomes
                                // String.Empty.
                                generalWidget = SocialPostWidgets.LinkWidget(
                                    actualLinkText = info.text,
                                    url = info.url,
                                    urlAuthority = Uri.parse(info.url).authority ?: info.url,
                                    title = info.title ?: String.Empty,
                                    description = info.description ?: String.Empty,
                                    imgUrl = info.image ?: String.Empty,
                                    urlType = info.type,
                                    videoStartTime = info.videoStartTime,
                                    videoId = info.videoId,
                                    embedVideo = info.video
                                )
                            }
                        }
                    }
                }
            }

            // Only supported widget types are read. Of these, "image" and "gif" are handled and
            // anything else is ignored. A null type is passed to the support check as
            // String.Empty.
            networkModel.widgetContent?.forEach { widget ->
                val widgetType = widget.type ?: String.Empty
                if (SocialWidgetUtils.isSupportedWidgetType(widgetType)) {
                    // Each image is appended to the shared multi-image list in order, and the cast
                    // holds because that list was created with mutableListOf.
                    when (widget.type) {
                        "image" -> {
                            (widgetLists.listOfImages as MutableList<BaseViewModel>).add(
                                SocialMultiImageItemViewHolder.SocialPostImageItemUiModel(
                                    imageWidget = SocialPostWidgets.ImageWidget(
                                        null,
                                        url = widget.data?.url,
                                        postId = postId
                                    ), postId = postId
                                )
                            )
                        }
                        "gif" -> {
                            // A gif replaces any link preview chosen above, and a later gif
                            // replaces an earlier one.
                            generalWidget = SocialPostWidgets.GifWidget(
                                url = widget.data?.url,
                                postId = postId
                            )
                        }
                    }
                }
            }
            // Images take priority over everything else. Otherwise the gif or link preview is
            // returned, or null when neither was found.
            val socialPostWidgets =
                if (widgetLists.listOfImages.isNotEmpty()) widgetLists else generalWidget
            // presentationContent is returned as the CharSequence, with spans in place of the
            // markers it started with.
            Pair(presentationContent, socialPostWidgets)
        }
    }

    /**
     * Thrown by mapPostDataNetworkModelToClientData for any version other than "v3". Being a
     * RuntimeException, it does not force callers to catch it.
     */
    class WrongVersionPostContentException : RuntimeException("Version Not Supported for Post Content")
}
