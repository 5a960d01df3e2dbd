/*
 * Uploads a bitmap as a JPEG through a two-step flow: it first asks the files API for details
 * about the named file and section, then PUTs the resized image to the returned upload URL. The
 * result is the returned read URL. Failures are logged and returned as Result.Error rather than
 * thrown, and any exception in the upload step is caught and wrapped. The work runs on
 * Dispatchers.Default, including the blocking OkHttp call.
 */
package `in`.rensanix.community.common.files

import android.app.Application
import android.graphics.Bitmap
import `in`.rensanix.common.ILogger
import `in`.rensanix.network.IResultUseCase
import `in`.rensanix.network.safeApiCall
import `in`.rensanix.utils.IFileHelper
import `in`.rensanix.utils.Result
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody

class SocialImageUploadUseCase @Inject constructor(
    private val imageUploadApiInterface: SocialFilesApiInterface,
    private val application: Application,
    private val okHttpClient: OkHttpClient,
    private val logger: ILogger,
    private val fileHelper: IFileHelper,
) :
    IResultUseCase<SocialImageUploadUseCase.SocialPostImageWidgetUploadUseCaseInputModel, String> {
    companion object

    data class SocialPostImageWidgetUploadUseCaseInputModel(
        val fileName: String,
        val bitmap: Bitmap,
        val sectionType: String,
        val maxImageSizeAllowedMb: Int?
    )

    override suspend fun get(input: SocialPostImageWidgetUploadUseCaseInputModel): Result<String> =
        withContext(Dispatchers.Default) {
            val fileDetails = safeApiCall {
                imageUploadApiInterface.getFileDetails(input.fileName, input.sectionType)
            }
            when (fileDetails) {
                is Result.Success -> {
                    try {
                        // Only the first entry of the returned list is used. An empty list gives
                        // null and falls through to the bare Result.Error below, as does a blank
                        // upload or read URL.
                        val imageUploadUrlResponseModel = fileDetails.data.firstOrNull()
                        if (imageUploadUrlResponseModel != null && imageUploadUrlResponseModel.uploadUrl.isNullOrEmpty()
                                .not() && imageUploadUrlResponseModel.readUrl.isNullOrEmpty()
                                .not()
                        ) {
                            // If saveResizedImage does not succeed, the when yields null and !!
                            // throws a NullPointerException. The catch block below turns that into
                            // Result.Error. The first element of the returned pair is used as the
                            // file.
                            val imageFile =
                                when (val imageSaveResultInfo = fileHelper.saveResizedImage(
                                    application, input.bitmap, input.fileName,
                                    input.maxImageSizeAllowedMb
                                )) {
                                    is Result.Success -> imageSaveResultInfo
                                    else -> null
                                }!!.data.first
                            val requestBody =
                                imageFile.asRequestBody("image/jpeg".toMediaType())
                            val request = Request.Builder()
                                .url(imageUploadUrlResponseModel.uploadUrl ?: "")
                                .put(requestBody)
                                .build()

                            // The response is closed at once because only its status and message
                            // are read afterwards.
                            val response = okHttpClient.newCall(request).execute().apply { close() }

                            if (response.isSuccessful) {
                                // On success the caller receives the read URL, not the upload URL.
                                Result.Success(imageUploadUrlResponseModel.readUrl ?: "")
                            } else {
                                logger.logError(Throwable(response.message))
                                Result.Error(Throwable(response.message))
                            }
                        } else Result.Error(Throwable())
                    } catch (throwable: Throwable) {
                        logger.logError(throwable)
                        Result.Error(Throwable(throwable.message))
                    }
                }
                is Result.Error -> {
                    logger.logError(fileDetails.error)
                    // The caller gets an empty Throwable, and the original API error is only
                    // logged.
                    Result.Error(Throwable())
                }
            }
        }
}
