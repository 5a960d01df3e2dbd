/*
 * Uploads a list of in-memory images to per-file upload URLs and returns the read URLs for all of
 * them, or an error. For each input it asks the file-details API for an upload URL and a read URL,
 * resizes and saves the bitmap through the file helper, then PUTs the saved file as JPEG with
 * OkHttp. Read URLs go into one list shared by the loop. The result succeeds only if one URL was
 * gathered per input.
 */
package `in`.rensanix.community.common.files

import android.app.Application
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
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/*
1. Take in a list of inputs : List<SocialPostImageWidgetUploadUseCaseInputModel>
2. Iterate over them and call the file details API
3. Upload each resized image to the upload url
4. Collect the read urls of the uploaded images and post them back
 */
class SocialMultipleImageUploadUseCase @Inject constructor(
    private val imageUploadApiInterface: SocialFilesApiInterface,
    private val application: Application,
    private val okHttpClient: OkHttpClient,
    private val logger: ILogger,
    private val fileHelper: IFileHelper,
) :
    IResultUseCase<List<SocialImageUploadUseCase.SocialPostImageWidgetUploadUseCaseInputModel>, List<String>> {


    override suspend fun get(input: List<SocialImageUploadUseCase.SocialPostImageWidgetUploadUseCaseInputModel>): Result<List<String>> {

        val listOfUrls = arrayListOf<String>()
        // Runs on the Default dispatcher, and the OkHttp execute call below blocks that thread
        // until each upload ends.
        return withContext(Dispatchers.Default) {
            input.forEach {
                val result = safeApiCall {
                    imageUploadApiInterface.getFileDetails(
                        it.fileName,
                        it.sectionType
                    )
                }

                if (result is Result.Success) {
                    try {
                        // Only the first file-details entry is used; an empty list skips this
                        // input without adding a URL, which later fails the count check.
                        result.data.firstOrNull()?.run {
                            // Both URLs must be non-empty, otherwise nothing is uploaded for this
                            // input.
                            if (uploadUrl.isNullOrEmpty().not() && readUrl.isNullOrEmpty().not()) {
                                (fileHelper.saveResizedImage(
                                    application,
                                    it.bitmap,
                                    fileName = it.fileName,
                                    it.maxImageSizeAllowedMb
                                ) as? Result.Success)!!.run {
                                    // Reached only when the resize returned Success; any other
                                    // result makes the !! throw, which the catch logs, leaving
                                    // this input without a URL.
                                    val requestBody: RequestBody =
                                        data.first.asRequestBody("image/jpeg".toMediaType())
                                    val imageUploadRequest: Request = Request.Builder()
                                        .url(uploadUrl ?: "")
                                        .put(requestBody)
                                        .build()
                                    // The call is synchronous, so each upload ends before the next
                                    // input's API call and URLs keep input order.
                                    val imageUploadResponse: okhttp3.Response =
                                        okHttpClient.newCall(imageUploadRequest).execute()

                                    // Only a successful HTTP response adds the read URL; a failed
                                    // one is logged and the input is skipped.
                                    if (imageUploadResponse.isSuccessful) {
                                        listOfUrls.add(readUrl ?: "")
                                    } else {
                                        logger.logError(Throwable(imageUploadResponse.message))
                                        Result.Error(Throwable(imageUploadResponse.message))
                                    }
                                    // Closes the response after either branch.
                                    imageUploadResponse.close()
                                }
                            } else {
                                Result.Error(Throwable())
                            }
                        }
                    } catch (t: Throwable) {
                        logger.logError(t)
                        Result.Error(Throwable(t.message))
                    }
                } else {
                    // An API error ends the whole loop at once and returns an error, dropping URLs
                    // already gathered.
                    if (result is Result.Error) {
                        logger.logError(result.error)
                        return@withContext Result.Error(Throwable())
                    }
                }

            }
            // Any skipped input leaves fewer URLs than inputs: 3 inputs with one failed upload
            // give 2 URLs and an error, while an empty input list gives an empty success.
            if (listOfUrls.size == input.size) {
                Result.Success(listOfUrls)
            } else {
                return@withContext Result.Error(Throwable("Something went wrong"))
            }
        }
    }
}
