/*
 * Turns a widget the user attached to a post into the JSON array that describes that widget's
 * content when the post is created. get dispatches on the widget's subtype. Single and multiple
 * images are uploaded, and each returned URL becomes an entry. A GIF is either kept as its web URL
 * or copied from a content URI into cache and uploaded. A poll is first created through the
 * widgets service so that its id and type name can be sent. Each path returns Result.Error when a
 * bitmap, file, upload or serialization step fails, and an upload or service error is passed on
 * unchanged.
 */
package `in`.rensanix.community.widgets.domain

import android.app.Application
import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import android.util.Patterns
import `in`.rensanix.common.ILogger
import `in`.rensanix.common.network.MoshiProvider
import `in`.rensanix.community.R
import `in`.rensanix.community.common.files.SocialGifUploadUseCase
import `in`.rensanix.community.common.files.SocialImageUploadUseCase
import `in`.rensanix.community.common.files.SocialMultipleImageUploadUseCase
import `in`.rensanix.community.posts.common.mappers.SocialPostNetworkMapper
import `in`.rensanix.network.IResultUseCase
import `in`.rensanix.utils.IFileHelper
import `in`.rensanix.utils.Result
import `in`.rensanix.widgets.data.RensanixWidgetsService
import `in`.rensanix.widgets.models.social.SocialPostGifWidgetContentDataModel
import `in`.rensanix.widgets.models.social.SocialPostWidgets
import `in`.rensanix.widgets.models.social.SocialWidgetUtils
import `in`.rensanix.widgets.models.social.image.SocialPostImageWidgetContentDataNetworkModel
import `in`.rensanix.widgets.models.social.poll.SocialCreatePostWithNewWidgetNetworkModel
import `in`.rensanix.widgets.ui.viewholder.SocialMultiImageItemViewHolder
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID
import javax.inject.Inject

class SocialPostWidgetDataCreateUseCase @Inject constructor(
    private val application: Application,
    private val imageUploadUseCase: SocialImageUploadUseCase,
    private val multiImageUploadUseCase: SocialMultipleImageUploadUseCase,
    private val gifUploadUseCase: SocialGifUploadUseCase,
    private val moshiProvider: MoshiProvider,
    private val iLogger: ILogger,
    private val widgetsService: RensanixWidgetsService,
    private val postNetworkMapper: SocialPostNetworkMapper,
    private val fileHelper: IFileHelper
) : IResultUseCase<SocialPostWidgets, JSONArray> {
    /**
     * ImageWidget and MultiImageWidget both call continueImageWidgetDetails, and the smart-cast
     * type picks the overload, so the multi-image branch reaches the list-uploading variant below.
     */
    override suspend fun get(input: SocialPostWidgets): Result<JSONArray> {
        return when (input) {
            is SocialPostWidgets.ImageWidget -> continueImageWidgetDetails(input)
            is SocialPostWidgets.PollWidget -> continuePollWidgetDetails(input)
            is SocialPostWidgets.GifWidget -> continueGifWidgetDetails(input)
            is SocialPostWidgets.MultiImageWidget -> continueImageWidgetDetails(input)
            else -> Result.Error(Throwable("Widget not supported"))
        }
    }

    /**
     * A plain image widget (a comment's picture) is uploaded; its entry carries the read URL.
     */
    private suspend fun continueImageWidgetDetails(widget: SocialPostWidgets.ImageWidget): Result<JSONArray> {
        // A widget without a bitmap fails at once, before any upload is attempted.
        val image = widget.bitmap ?: return Result.Error(Throwable())
        // On success the array holds exactly one object whose "url" is the uploaded address.
        return when (val uploadResult = imageUploadUseCase.get(uploadInput(image))) {
            is Result.Success -> Result.Success(JSONArray().put(JSONObject().put("url", uploadResult.data)))
            is Result.Error -> uploadResult
        }
    }

    /** One picture's upload: a random 8-character .jpeg name, with the size limit from resources. */
    private fun uploadInput(image: Bitmap) = SocialImageUploadUseCase.SocialPostImageWidgetUploadUseCaseInputModel(
        UUID.randomUUID().toString().substring(0, 8) + ".jpeg",
        image,
        "post",
        application.resources.getInteger(R.integer.social_post_image_max_size)
    )

    /**
     * Returns a single-entry array for a GIF, either from a web URL as given or from a local
     * content URI after uploading it.
     */
    private suspend fun continueGifWidgetDetails(widget: SocialPostWidgets.GifWidget): Result<JSONArray> {

        val moshi = moshiProvider.getMoshi()
        val networkModel = SocialPostGifWidgetContentDataModel(
            url = widget.url ?: ""
        )

        // The web-URL path sends this model unchanged, so its JSON is built before the kind of URL
        // is checked.
        val networkModelJson = kotlin.runCatching {
            moshi.adapter(SocialPostGifWidgetContentDataModel::class.java).toJson(networkModel)
        }.getOrNull()
            ?: return Result.Error(Throwable())

        // A string that the platform's WEB_URL pattern matches in full, such as an https link to a
        // hosted GIF, is sent without any upload.
        if (Patterns.WEB_URL.matcher(widget.url).matches()) {
            return Result.Success(JSONArray().put(JSONObject(networkModelJson)))

        } else {
            // Only the content scheme has a branch, so any other scheme, such as file, falls
            // through to the closing error.
            when (widget.url?.let { Uri.parse(it).scheme }) {
                ContentResolver.SCHEME_CONTENT -> {
                    // convert the uri to a file and upload for gifs from local
                    val gifUri = Uri.parse(widget.url)
                    val fileName =
                        UUID.randomUUID().toString().substring(0, 8) + ".gif"
                    // A null copy means the content could not be cached, and the method stops
                    // before uploading.
                    val file = fileHelper.copyUriToCache(application, gifUri, fileName, "gifs")
                        ?: return Result.Error(Throwable())
                    val gifUploadUseCaseInputModel =
                        SocialGifUploadUseCase.SocialPostGifWidgetUploadUseCaseInputModel(file, "post")
                    return when (val uploadResult = gifUploadUseCase.get(gifUploadUseCaseInputModel)) {
                        is Result.Success -> {
                            try {
                                // The uploaded GIF is described with the image content model, so
                                // its entry has the same fields as an image entry.
                                val networkModel = SocialPostImageWidgetContentDataNetworkModel(
                                    url = uploadResult.data
                                )
                                val networkModelJson = kotlin.runCatching {
                                    moshi.adapter(SocialPostImageWidgetContentDataNetworkModel::class.java)
                                        .toJson(networkModel)
                                }.getOrNull()

                                Result.Success(JSONArray().put(JSONObject(networkModelJson)))

                            } catch (e: Throwable) {
                                // Serialization or JSON parsing failures are logged and turned
                                // into a plain error instead of being thrown to the caller.
                                iLogger.logError(e)
                                Result.Error(Throwable())
                            }
                        }
                        is Result.Error -> uploadResult
                    }
                }
            }
        }
        // Reached when the URL is neither a matching web URL nor a content URI.
        return Result.Error(Throwable())
    }
    
    /**
     * Uploads every picture of a multi-image widget in one call and builds the array by parsing
     * the JSON text of the whole list of URL models.
     */
    private suspend fun continueImageWidgetDetails(widget: SocialPostWidgets.MultiImageWidget): Result<JSONArray> {
        val multipleImageUploadParam =
            mutableListOf<SocialImageUploadUseCase.SocialPostImageWidgetUploadUseCaseInputModel>()

        // Only list entries that are image item UI models are kept, and other kinds of items are
        // ignored.
        val files = widget.listOfImages.filterIsInstance<SocialMultiImageItemViewHolder.SocialPostImageItemUiModel>()

        files.forEach { file ->
            val image = file.imageWidget.bitmap
            // Items without a bitmap are skipped. For example, three images with one missing
            // bitmap upload two pictures, each under its own random name.
            image?.let { multipleImageUploadParam.add(uploadInput(it)) }
        }

        return when (val uploadResult = multiImageUploadUseCase.get(multipleImageUploadParam)) {
            is Result.Success -> {
                try {
                    val networkModel = uploadResult.data.map {
                        SocialPostImageWidgetContentDataNetworkModel(
                            url = it
                        )
                    }


                    // The models are serialized with a raw List adapter, and the resulting text is
                    // parsed back into a JSONArray.
                    val networkModelJson = kotlin.runCatching {
                        moshiProvider.getMoshi()
                            .adapter(List::class.java).toJson(networkModel)
                    }.getOrNull()

                    Result.Success(JSONArray(networkModelJson!!))

                } catch (e: Throwable) {
                    // Any failure while mapping, serializing or parsing is logged and reported as
                    // a generic error.
                    iLogger.logError(e)
                    Result.Error(Throwable())
                }
            }
            is Result.Error -> uploadResult
        }
    }

    /**
     * A poll has to exist on the server before the post refers to it, so its content is created
     * first. Only the returned id and the widget's type name go into the array.
     */
    private suspend fun continuePollWidgetDetails(widget: SocialPostWidgets.PollWidget): Result<JSONArray> {

        // The mapper turns the poll widget's data into the request body for the widgets service.
        val request = postNetworkMapper.mapPollDataToNetworkModel(widget)
        return when (val pollResult = widgetsService.createSocialPostPollContent(request)) {
            is Result.Success -> {
                try {
                    val networkModel =
                        SocialCreatePostWithNewWidgetNetworkModel(
                            id = pollResult.data.id,
                            type = SocialWidgetUtils.getWidgetTypeName(widget)
                        )

                    val moshi = moshiProvider.getMoshi()

                    val networkModelJson = kotlin.runCatching {
                        moshi.adapter(SocialCreatePostWithNewWidgetNetworkModel::class.java)
                            .toJson(networkModel)
                    }.getOrNull()

                    // The result is a one-element array holding the serialized id and type model.
                    Result.Success(JSONArray().put(JSONObject(networkModelJson!!)))

                } catch (e: Throwable) {
                    iLogger.logError(e)
                    // Local failures become a fixed "Create Poll Failed" error, while an error
                    // from the service is returned as it is.
                    Result.Error(Throwable("Create Poll Failed"))
                }
            }
            is Result.Error -> pollResult
        }

    }
}
