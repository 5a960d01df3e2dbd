/*
 * Prepares a picture for a space and uploads it, returning the uploaded image as a string. The
 * bitmap is shrunk when it is too large and named after the space id as a JPEG. It goes to the
 * shared image upload use case with the literal "space" and a size limit taken from resources. A
 * success value is passed through unchanged.
 */
package `in`.rensanix.community.spaceEdit.domain

import android.graphics.Bitmap
import `in`.rensanix.community.R
import `in`.rensanix.community.common.files.SocialImageUploadUseCase
import `in`.rensanix.design.ResourceHelper
import `in`.rensanix.network.IResultUseCase
import `in`.rensanix.utils.Result
import java.util.UUID
import javax.inject.Inject

class SocialSpaceImageUploadUseCase @Inject constructor(
    private val imageUploadUseCase: SocialImageUploadUseCase,
    private val resourceHelper: ResourceHelper
) : IResultUseCase<SocialSpaceImageUploadUseCase.SocialSpaceImageUploadUseCaseInputModel, String> {

    override suspend fun get(
        input: SocialSpaceImageUploadUseCase.SocialSpaceImageUploadUseCaseInputModel
    ): Result<String> {
        var imageBitmapMax = input.imageBitmap
        // Images are scaled only when a side exceeds 800, keeping their aspect ratio: a 1600x400
        // image becomes 800x200; 800x600 passes unchanged.
        if(!(imageBitmapMax.width <= 800 && imageBitmapMax.height <= 800)) {
            // Dividing 800 by the longer side puts that side at exactly 800. coerceAtLeast(1)
            // stops a very thin image's short side from rounding to 0: an 8000x5 image gives a
            // scale of 0.1 and a height of 0.5, which truncates to 0 and is raised to 1.
            val scale = 800f / maxOf(imageBitmapMax.width, imageBitmapMax.height)
            imageBitmapMax = Bitmap.createScaledBitmap(input.imageBitmap, (imageBitmapMax.width * scale).toInt().coerceAtLeast(1), (imageBitmapMax.height * scale).toInt().coerceAtLeast(1), false)
        }
        // Without a space id, the first 8 characters of a random UUID name the file, so each such
        // upload gets a fresh name.
        val spaceName = input.spaceId ?: UUID.randomUUID().toString().substring(0, 8)
        val fileName = "$spaceName.jpeg"
        // The limit is read from an integer resource and forwarded to the upload use case
        // unchanged.
        val maxImageSizeAllowedMB = resourceHelper.getInteger(R.integer.max_image_upload_size)

        val socialPostImageUploadUseCaseInputModel =
            SocialImageUploadUseCase.SocialPostImageWidgetUploadUseCaseInputModel(
                fileName,
                imageBitmapMax,
                "space",
                maxImageSizeAllowedMB
            )
        val responseResult = imageUploadUseCase.get(socialPostImageUploadUseCaseInputModel)
        return when(responseResult) {
            is Result.Success -> {
                val image = responseResult.data
                Result.Success(image)
            }
            is Result.Error -> {
                // The upstream error is replaced by an empty Throwable, so callers get neither its
                // message nor its cause.
                Result.Error(Throwable())
            }
        }
    }

    data class SocialSpaceImageUploadUseCaseInputModel(
        val spaceId: String?,
        val imageBitmap: Bitmap
    )
}
