/*
 * Converts comment text between the editor's spannable form and the network comment model, in both
 * directions. On the way out, each link and asset span in the text is swapped for a marker built
 * from a generated id, the id keys a rich-content entry, the text is split into body lines, and an
 * attached image-like widget is parsed from JSON into widget content. On the way in, body lines
 * are joined, each marker is found and replaced by display text carrying a fresh span, and link
 * previews or image/gif entries yield one returned widget. Both public methods run on the injected
 * IO dispatcher.
 */
package `in`.rensanix.community.posts.comment.presentation

import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import `in`.rensanix.common.network.MoshiProvider
import `in`.rensanix.common.social.SocialPostSpans
import `in`.rensanix.community.R
import `in`.rensanix.community.posts.comment.models.CommentWidgetContentNetworkModel
import `in`.rensanix.community.posts.comment.models.SocialCommentNetworkModel
import `in`.rensanix.community.posts.common.mappers.SocialBaseDataMapper
import `in`.rensanix.community.posts.common.mappers.SocialPostNetworkMapper
import `in`.rensanix.community.posts.common.service.SocialMetaParserService
import `in`.rensanix.design.ResourceHelper
import `in`.rensanix.widgets.models.social.CommentWidgetContentDataNetworkModel
import `in`.rensanix.widgets.models.social.PostRichContentNetworkModel
import `in`.rensanix.widgets.models.social.PostRichContentTypeNetworkModel
import `in`.rensanix.widgets.models.social.SocialPostRichContentAssetTagInfoNetworkModel
import `in`.rensanix.widgets.models.social.SocialPostRichContentHyperLinkInfoNetworkModel
import `in`.rensanix.widgets.models.social.SocialPostWidgets
import `in`.rensanix.widgets.models.social.SocialWidgetUtils
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.json.JSONArray
import timber.log.Timber

/**
 * resourceHelper only supplies the span colour, socialMetaDataParser only provides a fallback URL
 * for outgoing links, and moshiProvider only parses outgoing widget JSON.
 */
class SocialCommentMapper @Inject constructor(
    private val resourceHelper: ResourceHelper,
    @Named("ioDispatcher") private val ioDispatcher: CoroutineDispatcher,
    private val socialMetaDataParser: SocialMetaParserService,
    private val moshiProvider: MoshiProvider,
) {

    /**
     * Returns an empty list unless the widget is image-like and a JSON array is present; otherwise
     * it yields one entry per array element, all sharing the same type name.
     */
    private fun buildCommentWidgets(
        addedWidget: SocialPostWidgets?,
        addedWidgetJsonArray: JSONArray?
    ): List<CommentWidgetContentNetworkModel> {
        val widgetList = mutableListOf<CommentWidgetContentNetworkModel>()
        if (SocialWidgetUtils.isImageLikeWidget(addedWidget) && addedWidgetJsonArray != null) {
            widgetList.addAll((0 until addedWidgetJsonArray.length()).map { index ->
                val type = SocialWidgetUtils.getWidgetTypeName(addedWidget)
                val json = addedWidgetJsonArray.getJSONObject(index).toString()
                CommentWidgetContentNetworkModel(
                    type = type,
                    data = runCatching {
                        moshiProvider.moshi.adapter(CommentWidgetContentDataNetworkModel::class.java)
                            .fromJson(json)
                    }.getOrElse {
                        Timber.e(it)
                        null
                    }
                )
            })
        }
        return widgetList.toList()
    }

    /**
     * Rich spans leave the text as markers, so the server sees plain lines plus an id-keyed map of
     * link and asset details.
     */
    suspend fun mapClientDataToNetworkModel(
        presentationModel: SpannableStringBuilder,
        addedWidget: SocialPostWidgets?,
        addedWidgetJsonArray: JSONArray?
    ): SocialCommentNetworkModel {
        return withContext(ioDispatcher) {
            // trim drops leading and trailing whitespace but returns a plain CharSequence, so it
            // is wrapped again to allow getSpans and, through the copy below, replace.
            var commentText = presentationModel.trim()
            commentText = SpannableStringBuilder(commentText)
            val assetSpans =
                commentText.getSpans(0, commentText.length, SocialPostSpans.AssetSpan::class.java)
            val linkSpans =
                commentText.getSpans(0, commentText.length, SocialPostSpans.LinkSpan::class.java)
            val richContentMap = mutableMapOf<String, PostRichContentNetworkModel>()

            // Span objects were collected from commentText, but positions are read from this copy
            // because each replace shifts later text. If a 20-character link at 0..20 becomes a
            // marker of length m, a span that began at 30 then begins at 30 - 20 + m.
            var textMap = SpannableStringBuilder(commentText)

            //link
            for (linkSpan in linkSpans) {
                val start = textMap.getSpanStart(linkSpan)
                val end = textMap.getSpanEnd(linkSpan)

                // Title, description, image and type come only from the attached link widget, and
                // only when its actualLinkText equals this span's link; every other link is sent
                // with these fields null.
                val widget =
                    (addedWidget as? SocialPostWidgets.LinkWidget)?.takeIf { it.actualLinkText == linkSpan.actualLink }

                // Metadata is fetched once per link span, but only its URL is used, as the second
                // choice after the widget URL and before the span's sanitized link.
                val metaData = socialMetaDataParser.fetchMetaData(linkSpan.actualLink)
                val parsedMetaData = metaData?.second
                val richContentWidget =
                    PostRichContentNetworkModel(
                        SocialBaseDataMapper.generateId(),
                        PostRichContentTypeNetworkModel.RICH_CONTENT_LINK,
                        SocialPostRichContentHyperLinkInfoNetworkModel(
                            url = widget?.url ?: parsedMetaData?.url ?: linkSpan.sanitizedLink,
                            text = linkSpan.actualLink,
                            title = widget?.title,
                            description = widget?.description,
                            image = widget?.imgUrl,
                            type = widget?.urlType,
                            null,
                            null,
                            null
                        )
                    )

                richContentMap[richContentWidget.id] = richContentWidget
                // The span's text is replaced by the marker for this id, which is the exact string
                // the inbound mapper later searches for with indexOf.
                textMap.replace(
                    start,
                    end,
                    SocialBaseDataMapper.toRcTypeMarker(
                        richContentWidget.id
                    )
                )
            }


            //asset
            for (assetSpan in assetSpans) {
                // Offsets are read from textMap here too, so they already reflect every marker
                // inserted for links above.
                val start = textMap.getSpanStart(assetSpan)
                val end = textMap.getSpanEnd(assetSpan)

                // Both the view and edit text are kept so the inbound mapper can rebuild the span,
                // and the text field is left null.
                val richContentWidget =
                    PostRichContentNetworkModel(
                        SocialBaseDataMapper.generateId(),
                        PostRichContentTypeNetworkModel.RICH_CONTENT_ASSET,
                        SocialPostRichContentAssetTagInfoNetworkModel(
                            sid = assetSpan.assetId,
                            type = assetSpan.assetType,
                            slug = assetSpan.slug,
                            viewText = assetSpan.viewableText,
                            editText = assetSpan.editableText,
                            text = null,
                        )
                    )
                richContentMap[richContentWidget.id] = richContentWidget
                textMap.replace(
                    start,
                    end,
                    SocialBaseDataMapper.toRcTypeMarker(
                        richContentWidget.id
                    )
                )
            }


            // Body lines are the inverse of the joinToString below; "hi\nthere" becomes ["hi",
            // "there"], and an empty comment becomes a single empty line.
            val textToBeSent = textMap.split("\n")
            // Widget content is built separately from the text and does not depend on any marker.
            val widgetToBeSent = buildCommentWidgets(addedWidget, addedWidgetJsonArray)

            return@withContext SocialCommentNetworkModel(
                body = textToBeSent,
                richContent = richContentMap,
                widgetContent = widgetToBeSent
            )
        }
    }

    /**
     * A null model gives empty text and a null widget, since every step below goes through a safe
     * call.
     */
    @Throws(SocialPostNetworkMapper.WrongVersionPostContentException::class)
    suspend fun mapCommentDataNetworkModelToClientData(
        networkModel: SocialCommentNetworkModel?,
        richContentClickListener: SocialPostSpans.RichContentListener?,
        spaceId: String?,
        postId: String?
    ): Pair<CharSequence, SocialPostWidgets?> {
        return withContext(ioDispatcher) {
            // Lines are rejoined with "\n" so that markers inside them can be found by plain
            // string search.
            val parsedText =
                SpannableStringBuilder(networkModel?.body?.joinToString("\n") ?: "")
            var widget: SocialPostWidgets? = null
            // Entries are applied one by one, and each replace changes the text in place, so a
            // later indexOf searches text that already holds the spans added before it.
            networkModel?.richContent?.forEach {
                when (it.value.type) {
                    PostRichContentTypeNetworkModel.RICH_CONTENT_ASSET -> {
                        val assetTagInfo =
                            it.value.info as? SocialPostRichContentAssetTagInfoNetworkModel
                        if (assetTagInfo != null) {
                            // Assets without an sid are skipped, which leaves their marker visible
                            // in the text.
                            if (assetTagInfo.sid != null) {
                                // Editable and viewable text fall back to the plain text field and
                                // then to ""; contentId joins both ids with "&&", so a space s1
                                // and post p9 give "s1&&p9", and a null id is written as "null".
                                val span = SocialPostSpans.AssetSpan(
                                    assetId = assetTagInfo.sid ?: "",
                                    assetType = assetTagInfo.type,
                                    slug = assetTagInfo.slug ?: "",
                                    editableText = assetTagInfo.editText ?: assetTagInfo.text
                                    ?: "",
                                    viewableText = assetTagInfo.viewText ?: assetTagInfo.text
                                    ?: "",
                                    textColor = resourceHelper.getColor(R.color.primary_blue_color),
                                    richContentListener = richContentClickListener,
                                    contentId = "$spaceId&&$postId"
                                )

                                val marker =
                                    SocialBaseDataMapper.toRcTypeMarker(
                                        it.value.id
                                    )
                                // indexOf finds only the first occurrence, so a marker repeated in
                                // the body is expanded once and any later copy stays as raw marker
                                // text.
                                val start = parsedText.indexOf(marker)
                                val end =
                                    if (start != -1) start + marker.length else -1
                                if (start != -1 && end != -1) {
                                    // The span is set on a separate builder so that it covers
                                    // exactly the display text before that text is spliced over
                                    // the marker; with exclusive-exclusive flags, text typed at
                                    // either edge is not absorbed into it.
                                    val preSpannableString = SpannableStringBuilder()
                                    val spanStart = preSpannableString.length
                                    preSpannableString.append(
                                        assetTagInfo.viewText ?: assetTagInfo.text ?: ""
                                    )
                                    preSpannableString.setSpan(
                                        span,
                                        spanStart,
                                        preSpannableString.length,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                    parsedText.replace(start, end, preSpannableString)
                                }
                            }
                        }
                    }

                    PostRichContentTypeNetworkModel.RICH_CONTENT_LINK -> {
                        val hyperLinkInfo =
                            it.value.info as? SocialPostRichContentHyperLinkInfoNetworkModel
                        if (hyperLinkInfo != null) {

                            // Link markers are resolved the same way as asset markers, but with
                            // the original link text as the display text.
                            val marker =
                                SocialBaseDataMapper.toRcTypeMarker(
                                    it.value.id
                                )
                            val start = parsedText.indexOf(marker)
                            val end =
                                if (start != -1) start + marker.length else -1
                            if (start != -1 && end != -1) {
                                val preSpannableString = SpannableStringBuilder()
                                val span = SocialPostSpans.LinkSpan(
                                    actualLink = hyperLinkInfo.text,
                                    sanitizedLink = hyperLinkInfo.url,
                                    color = resourceHelper.getColor(R.color.primary_blue_color),
                                    linkClickInvoker = richContentClickListener
                                )

                                val spanStart = preSpannableString.length
                                preSpannableString.append(hyperLinkInfo.text)
                                preSpannableString.setSpan(
                                    span,
                                    spanStart,
                                    preSpannableString.length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                parsedText.replace(start, end, preSpannableString)
                            }

                            // A preview widget is built only when an image or title is present,
                            // and it is built even if the marker was not found; with several such
                            // links, the last one the loop visits wins.
                            if (hyperLinkInfo.image != null || hyperLinkInfo.title != null) {
                                widget = SocialPostWidgets.LinkWidget(
                                    actualLinkText = hyperLinkInfo.text,
                                    url = hyperLinkInfo.url,
                                    urlAuthority = Uri.parse(hyperLinkInfo.url).authority
                                        ?: hyperLinkInfo.url,
                                    title = hyperLinkInfo.title ?: "",
                                    description = hyperLinkInfo.description ?: "",
                                    imgUrl = hyperLinkInfo.image ?: "",
                                    urlType = hyperLinkInfo.type,
                                    videoId = null,
                                    embedVideo = null,
                                    videoStartTime = null
                                )
                            }
                        }
                    }

                    else -> {}
                }
            }

            // Widget content is read after rich content, so an image or gif replaces any link
            // preview widget, and among several entries the last usable one wins.
            networkModel?.widgetContent?.forEach { widgetNetworkModel ->
                val type = widgetNetworkModel.type.orEmpty()
                if (SocialWidgetUtils.isSupportedWidgetType(type)) {
                    // Even if isSupportedWidgetType accepts other types, only "image" and "gif"
                    // produce a widget, and an entry without a URL is skipped.
                    if (widgetNetworkModel.type == "image") {
                        widgetNetworkModel.data?.url?.let {
                            widget = SocialPostWidgets.ImageWidget(
                                bitmap = null,
                                url = it,
                                postId = postId
                            )
                        }
                    } else if (widgetNetworkModel.type == "gif") {
                        widgetNetworkModel.data?.url?.let {
                            widget = SocialPostWidgets.GifWidget(
                                url = it,
                                postId = postId
                            )
                        }
                    }
                }
            }
            // The builder is returned as a CharSequence, so the spans and their click listener
            // travel with the text.
            return@withContext Pair(parsedText, widget)
        }
    }
}
