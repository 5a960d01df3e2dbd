/*
 * Shrinks a profile picture when needed and uploads it through the shared image upload use case,
 * returning the String that use case produces on success. The file is named after the current
 * user's handle with a .jpeg suffix and is sent under the "profile" section.
 */
package `in`.rensanix.community.profileEdit.presentation.usecase

import android.graphics.Bitmap
import dagger.Reusable
import `in`.rensanix.community.common.files.SocialImageUploadUseCase
import `in`.rensanix.community.common.userprofile.SocialUserProfileRepo
import `in`.rensanix.design.ResourceHelper
import `in`.rensanix.network.IResultUseCase
import `in`.rensanix.utils.Result
import javax.inject.Inject

@Reusable
class SocialProfileImageUploadUseCase @Inject constructor(
    private val fileUploadUseCase: SocialImageUploadUseCase,
    private val socialUserProfileRepo: SocialUserProfileRepo,
    private val resourceHelper: ResourceHelper
) : IResultUseCase<Bitmap, String> {
    override suspend fun get(input: Bitmap): Result<String> {
        // Any image wider or taller than 800 is scaled down to fit 800x800, keeping its aspect
        // ratio. For example, 1600x900 becomes 800x450. Smaller images are sent unchanged,
        // whatever their shape.
        val resizedBitmap = if (input.width > 800 || input.height > 800) {
            val scale = 800f / maxOf(input.width, input.height)
            // Each side is clamped to at least 1 pixel because a very thin image would otherwise
            // round to 0. For example, 8000x5 scales by 0.1 to 800x0.5, which truncates to 0, and
            // createScaledBitmap rejects a zero size.
            Bitmap.createScaledBitmap(input, (input.width * scale).toInt().coerceAtLeast(1), (input.height * scale).toInt().coerceAtLeast(1), false)
        } else {
            input
        }
        // On failure the upload's own error is dropped and replaced by a Throwable with no
        // message, so callers cannot tell why it failed.
        return when (val uploadResult = fileUploadUseCase.get(
            SocialImageUploadUseCase.SocialPostImageWidgetUploadUseCaseInputModel(
                fileName = StringBuilder()
                    .append(socialUserProfileRepo.getCurrentProfile()?.handle)
                    .append(".jpeg")
                    .toString(),
                bitmap = resizedBitmap,
                sectionType = "profile",
                maxImageSizeAllowedMb = resourceHelper.getInteger(
                    `in`.rensanix.community.R.integer.social_profile_image_upload_timeout
                )
            )
        )) {
            is Result.Success -> Result.Success(uploadResult.data)
            is Result.Error -> Result.Error(Throwable())
        }
    }
}
