/*
 * Uploads a picture in three steps: it asks the space API for upload credentials for the given
 * key, posts a multipart form with those credential fields plus the compressed JPEG to the URL it
 * gets back, then asks the space API to update the picture for that key. The same key,
 * input.first, is used for the credential request, the file name and the update call. A failed
 * credential request, a non-2xx upload, a failed update or an exception during the upload or
 * update each come back as Result.Error.
 */
package `in`.rensanix.community.spaceCreate.domain

import android.app.Application
import android.graphics.Bitmap
import `in`.rensanix.common.ErrorLogger
import `in`.rensanix.community.common.spaceService.SocialSpaceApiService
import `in`.rensanix.community.common.utils.ImageUtils
import `in`.rensanix.community.profileEdit.models.SocialProfilePictureBucketCredentialsNetworkModel
import `in`.rensanix.utils.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class SocialSpacePictureUploadUseCase(
    private val okHttpClient: OkHttpClient,
    private val spaceApiService: SocialSpaceApiService,
    private val imageUtils: ImageUtils,
    private val application: Application,
    private val iLogger: ErrorLogger
) {

    /**
     * Runs on the IO dispatcher because the OkHttp execute() call below blocks the thread until
     * the response arrives.
     */
    suspend fun get(input: Pair<String, Bitmap>): Result<Unit> =
        withContext(Dispatchers.IO) {
            when (val credentialsResult =
                spaceApiService.getUploadCredentials(input.first)
            ) {
                is Result.Error -> {
                    iLogger.log(credentialsResult.throwable)
                    // The cause is only logged, so the caller always sees the fixed "Upload
                    // Failed" message for this step.
                    return@withContext Result.Error(Throwable("Upload Failed"))
                }
                is Result.Success -> {
                    val bucketCredentials: SocialProfilePictureBucketCredentialsNetworkModel =
                        credentialsResult.data
                    val formBodyBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
                    // Each credential field becomes its own text part and is added before the file
                    // part; toString() sends any non-string value in its string form.
                    bucketCredentials.fields.keys().forEach {
                        formBodyBuilder.addFormDataPart(it, bucketCredentials.fields[it].toString())
                    }
                    // For key "abc" the part is named "file" with file name "abc.jpg" and holds
                    // the bitmap compressed by ImageUtils as image/jpeg.
                    formBodyBuilder.addFormDataPart(
                        "file",
                        "${input.first}.jpg",
                        imageUtils.compressBitmap(application, input.second)
                            .toRequestBody("image/jpeg".toMediaType())
                    )
                    val request = Request.Builder()
                        .url(bucketCredentials.url)
                        .post(formBodyBuilder.build())
                        .build()
                    // Only the upload and the follow-up update are turned into an error result on failure
                    runCatching {
                        // use closes the response when the block ends. Only a 2xx response
                        // (isSuccessful) leads to the update call, whose Result.Error is passed
                        // back unchanged.
                        okHttpClient.newCall(request).execute().use { response ->
                        if (response.isSuccessful) {
                            when (val updateResult = spaceApiService.updateSpacePicture(
                                setOf(input.first)
                            )) {
                                is Result.Success -> Result.Success(Unit)
                                is Result.Error -> updateResult
                            }
                        } else {
                            // For a non-2xx reply, the HTTP status message is both logged and used
                            // as the error message.
                            iLogger.log(Throwable(response.message))
                            Result.Error(Throwable(response.message))
                        }
                        }
                    }.getOrElse { e ->
                        Result.Error(Throwable(e.message))
                    }
                }
            }
        }

}
