/*
 * Uploads a bitmap as the user's profile picture, then refreshes the cached profile. It first asks
 * the edit API for credentials tied to the cached user id; these supply an endpoint and a set of
 * form fields. Those fields and the JPEG file are posted as one multipart form. Everything runs on
 * the IO dispatcher. Each failed step logs where shown and returns Result.Error, and
 * Result.Success(true) comes only when both the upload and the refresh succeed.
 */
package `in`.rensanix.community.profileEdit.presentation.usecase

import android.app.Application
import android.graphics.Bitmap
import `in`.rensanix.common.ILogger
import `in`.rensanix.community.common.userprofile.SocialUserProfileService
import `in`.rensanix.community.profileEdit.domain.SocialProfileEditApiService
import `in`.rensanix.utils.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.io.FileOutputStream

class SocialProfilePictureUploadUseCase(
    private val okHttpClient: OkHttpClient,
    private val service: SocialProfileEditApiService,
    private val userProfileService: SocialUserProfileService,
    private val application: Application,
    private val iLogger: ILogger
) {

    /**
     * Compresses at JPEG quality 100 into memory, then writes to a fixed name in the app cache
     * dir, so each call overwrites the previous file.
     */
    private fun writeBitmapToCache(bitmap: Bitmap): File {
        val bytes = java.io.ByteArrayOutputStream().apply {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, this)
        }.toByteArray()
        val file = File(application.cacheDir, "image.jpg")
        FileOutputStream(file).use {
            it.write(bytes)
        }
        return file
    }


    suspend fun uploadProfilePicture(bitmap: Bitmap): Result<Boolean> =
        withContext(Dispatchers.IO) {
            //get bucket credentials
            val userId = userProfileService.getCachedUserProfile()?.id ?: ""
            // A missing cached profile leaves userId empty, and that empty id is still sent to the
            // service.
            val bucketCredentials = when (val result = service.getBucketCredentials(userId)) {
                is Result.Success -> result.data
                is Result.Error -> {
                    iLogger.logError(result.error)
                    return@withContext Result.Error(Throwable("Upload Failed"))
                }
            }

            //upload image
            val uploadResponse = MultipartBody.Builder().apply {
                setType(MultipartBody.FORM)
                with(bucketCredentials) {
                    // Every entry of fields is added as a text form part, using toString on its
                    // value, before the file part is appended.
                    for (key in fields.keys()) {
                        this@apply.addFormDataPart(key, fields[key].toString())
                    }
                }
            }.apply {
                // The cached id is read again here; if the profile is missing, the template yields
                // "null.jpg".
                val id = userProfileService.getCachedUserProfile()?.id
                val fileName = "$id.jpg"
                val file = writeBitmapToCache(bitmap)
                addFormDataPart(
                    "file",
                    fileName,
                    file.asRequestBody("image/jpeg".toMediaType())
                )
            }.run {
                val request = Request.Builder()
                    .url(bucketCredentials.endpoint)
                    .post(build())
                    .build()
                // execute blocks the IO thread. The response is closed immediately, because only
                // its status and message are read afterwards.
                okHttpClient.newCall(request).execute().apply { close() }
            }

            // isSuccessful holds only for HTTP status codes 200 to 299.
            if (!uploadResponse.isSuccessful) {
                iLogger.logError(Throwable((uploadResponse.message)))
                return@withContext Result.Error(Throwable(uploadResponse.message))
            }

            // The upload is already stored at this point, so a failed refresh is still reported as
            // an error, carrying the upload response's message.
            when (userProfileService.refreshUserProfile()) {
                is Result.Success -> {
                    return@withContext Result.Success(true)
                }
                is Result.Error -> {
                    return@withContext Result.Error(Throwable(uploadResponse.message))
                }
            }

        }

}
