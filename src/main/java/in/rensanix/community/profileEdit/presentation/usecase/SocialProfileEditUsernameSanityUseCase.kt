/*
 * Validates a proposed username for the profile editor. It returns a result made of an accepted
 * flag, an optional status icon and a message, and returns Success unless there is no current
 * profile. Checks run in a fixed order and the first that applies wins: the user's own current
 * handle, then allowed characters, then minimum length, and only then a network availability
 * lookup. Messages are colored spans built through ResourceHelper, so the UI can show them
 * directly.
 */
package `in`.rensanix.community.profileEdit.presentation.usecase

import android.text.SpannableStringBuilder
import androidx.core.text.color
import `in`.rensanix.community.R
import `in`.rensanix.community.common.userprofile.SocialUserProfileRepo
import `in`.rensanix.community.profileEdit.domain.SocialProfileEditApiService
import `in`.rensanix.design.ResourceHelper
import `in`.rensanix.network.IResultUseCase
import `in`.rensanix.utils.Result
import `in`.rensanix.utils.extensions.tint
import javax.inject.Inject

class SocialProfileEditUsernameSanityUseCase @Inject constructor(
    private val userProfileService: SocialUserProfileRepo,
    private val userEditService: SocialProfileEditApiService,
    private val resourceHelper: ResourceHelper,
) : IResultUseCase<String, SocialProfileEditUsernameResult> {
    override suspend fun get(input: String): Result<SocialProfileEditUsernameResult> {
        // Without a current profile there is nothing to compare against, so this is the only path
        // that returns an Error rather than a Success.
        val userModel =
            userProfileService.getCurrentProfile()
                ?: return Result.Error(Throwable("Profile Not Found"))

        // Keeping the current handle counts as accepted, with no icon and a plain message, and
        // never reaches the server call.
        if (input == userModel.handle) {
            return Result.Success(
                SocialProfileEditUsernameResult(
                    true,
                    null,
                    resourceHelper.getString(R.string.social_profile_edit_username_current)
                )
            )
        }

        // Only lowercase letters, digits and dots pass. This runs before the length check, so "Ab"
        // reports invalid characters rather than too short. The empty string skips this check and
        // falls through to the length check.
        if (input.isNotEmpty() && !input.matches(Regex("[a-z0-9.]*"))) {
            return Result.Success(
                SocialProfileEditUsernameResult(
                    false,
                    resourceHelper.getDrawable(R.drawable.ic_username_invalid),
                    SpannableStringBuilder().apply {
                        color(
                            color = resourceHelper.getColor(R.color.social_username_error),
                            builderAction = {
                                append(resourceHelper.getString(R.string.social_profile_edit_username_invalid_characters))
                            }
                        )
                    },
                )
            )
        }

        // The minimum length comes from an integer resource and is also formatted into the
        // message. With a minimum of 3, "ab" would be rejected here.
        if (input.isEmpty() || input.length < resourceHelper.getInteger(R.integer.social_username_min_length)) {
            return Result.Success(
                SocialProfileEditUsernameResult(
                    false,
                    resourceHelper.getDrawable(R.drawable.ic_username_invalid),
                    SpannableStringBuilder().apply {
                        color(
                            color = resourceHelper.getColor(R.color.social_username_error),
                            builderAction = {
                                append(
                                    resourceHelper.getFormattedString(
                                        R.string.social_profile_edit_username_too_short,
                                        resourceHelper.getInteger(
                                            R.integer.social_username_min_length
                                        )
                                    )
                                )
                            }
                        )
                    },
                )
            )
        }

        // Any Error from the lookup, such as a network failure, is treated the same as a taken
        // name, so the user sees the unavailable message.
        val resultModel = userEditService.checkUsernameAvailability(input)
        val available =
            resultModel is Result.Success && resultModel.data.isAvailable

        val drawable = if (available) {
            // The available icon is tinted with the available color. If the drawable resource
            // yields null, the result simply has no icon.
            resourceHelper.getDrawable(R.drawable.ic_username_available)?.let {
                it.tint(resourceHelper.getColor(R.color.social_username_available))
            }
        } else {
            resourceHelper.getDrawable(R.drawable.ic_username_invalid)
        }

        return Result.Success(
            SocialProfileEditUsernameResult(
                available,
                drawable,
                SpannableStringBuilder().apply {
                    if (available) {
                        color(
                            color = resourceHelper.getColor(R.color.social_username_available),
                            builderAction = {
                                append(resourceHelper.getString(R.string.social_profile_edit_username_available))
                            }
                        )
                    } else {
                        color(
                            color = resourceHelper.getColor(R.color.social_username_error),
                            builderAction = {
                                append(resourceHelper.getString(R.string.social_profile_edit_username_unavailable))
                            }
                        )
                    }
                },
            )
        )
    }

    companion object
}
