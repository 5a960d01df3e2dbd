/*
 * Uploads a GIF in two steps: it asks the files endpoint for details about the file, then PUTs the
 * file bytes to the returned upload URL with OkHttp. On success the result holds the read URL
 * rather than the upload URL. All work runs on the IO dispatcher because the OkHttp call blocks.
 * Failures of either step come back as Result.Error, and most of them are also logged.
 */
package `in`.rensanix.community.common.files

import `in`.rensanix.common.ILogger
import `in`.rensanix.network.IResultUseCase
import `in`.rensanix.network.safeApiCall
import `in`.rensanix.utils.Result
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody

class SocialGifUploadUseCase @Inject constructor(
    private val imageUploadApiInterface: SocialFilesApiInterface,
    private val okHttpClient: OkHttpClient,
    private val logger: ILogger
) : IResultUseCase<SocialGifUploadUseCase.SocialPostGifWidgetUploadUseCaseInputModel, String> {

    // Fetches the upload and read links for the file, then PUTs the GIF to the upload link.
    override suspend fun get(input: SocialPostGifWidgetUploadUseCaseInputModel): Result<String> =
        withContext(Dispatchers.IO) {
            // The when needs no else branch, so Success and Error cover every Result here.
            when (
                val fileDetailsResponse = safeApiCall {
                    imageUploadApiInterface.getFileDetails(
                        imageName = input.file.name,
                        sectionType = input.sectionType
                    )
                }
            ) {
                is Result.Success -> {
                    try {
                        // Only the first entry is used, and an empty list gives null and ends in
                        // the generic error below.
                        val fileDetails = fileDetailsResponse.data.firstOrNull()
                        val uploadLink = fileDetails?.uploadUrl
                        val serverLink = fileDetails?.readUrl
                        // Both links must be non-empty, so a missing read URL fails the call
                        // before any bytes are sent.
                        if (fileDetails != null && !uploadLink.isNullOrEmpty() && !serverLink.isNullOrEmpty()) {
                            val request = Request.Builder()
                                .url(uploadLink ?: "")
                                .put(
                                    body = input.file.asRequestBody(
                                        contentType = "image/gif".toMediaType()
                                    )
                                )
                                .build()
                            // close releases the connection at once, since only the status code
                            // and message are read afterwards.
                            val uploadResponse = okHttpClient.newCall(request).execute().apply { close() }
                            if (uploadResponse.isSuccessful) {
                                Result.Success(serverLink ?: "")
                            } else {
                                logger.logError(Throwable(uploadResponse.message))
                                Result.Error(Throwable(uploadResponse.message))
                            }
                        } else {
                            // This error has no message and is not logged.
                            Result.Error(Throwable())
                        }
                    } catch (error: Throwable) {
                        // Catches anything thrown while building or running the request, such as
                        // an invalid URL or an I/O failure, and keeps only its message.
                        logger.logError(error)
                        Result.Error(Throwable(error.message))
                    }
                }
                is Result.Error -> {
                    // The cause is logged, but the returned error carries no message.
                    logger.logError(fileDetailsResponse.error)
                    Result.Error(Throwable())
                }
            }
        }

    /**
     * sectionType is non-null here even though the API parameter accepts null.
     */
    data class SocialPostGifWidgetUploadUseCaseInputModel(
        val file: File,
        val sectionType: String
    )
}
