/*
 * Builds the edit screen's UI model from the presentation model plus local image state, and
 * formats the market-experience line from the start year. Deleting the image clears both the
 * stored url and any newly picked bitmap. The social-accounts list is fixed: three entries built
 * from resource strings and drawables tinted with one colour, each with isChecked null and not
 * taken from the user's saved links. formatMarketExperience is public and also works on its own.
 */
package `in`.rensanix.community.profileEdit.presentation

import android.graphics.Bitmap
import `in`.rensanix.community.R
import `in`.rensanix.community.profileEdit.models.SocialProfileEditPresentationModel
import `in`.rensanix.community.profileEdit.models.SocialProfileEditUiModel
import `in`.rensanix.community.profileEdit.ui.viewholder.SocialProfileEditSocialAccountViewHolder.SocialProfileEditSocialAccountsUiModel
import `in`.rensanix.design.ResourceHelper
import java.time.Year
import javax.inject.Inject

class SocialProfileEditUiMapper @Inject constructor(
    private val resourceHelper: ResourceHelper
) {

    fun toUiModel(
        userModel: SocialProfileEditPresentationModel,
        newImageBitmap: Bitmap?,
        isImageDeleted: Boolean
    ): SocialProfileEditUiModel {

        // When deleted, the url is null even if the profile still has one.
        val dpUrl = if (isImageDeleted) {
            null
        } else {
            userModel.dpUrl
        }

        val imageBitmap = if (isImageDeleted) {
            null
        } else {
            newImageBitmap
        }

        val name = userModel.name
        val userName = userModel.userName
        // The title is the year as text, or a resource string when no year is set.
        val expSinceValue =
            userModel.expSince?.toString() ?: resourceHelper.getString(R.string.I0)
        val marketExperience =
            formatMarketExperience(userModel.expSince?.let { year -> Year.of(year) })
        val userAbout = userModel.about

        val socialAccounts = listOf(
            SocialProfileEditSocialAccountsUiModel(
                resourceHelper.getString(R.string.G1),
                resourceHelper.getDrawable(R.drawable.E)!!.apply {
                    setTint(
                        resourceHelper.getColor(
                            R.color.s
                        )
                    )
                },
                isChecked = null
            ),

            SocialProfileEditSocialAccountsUiModel(
                resourceHelper.getString(R.string.b2),
                resourceHelper.getDrawable(R.drawable.I)!!.apply {
                    setTint(
                        resourceHelper.getColor(
                            R.color.s
                        )
                    )
                },
                isChecked = null
            ),

            SocialProfileEditSocialAccountsUiModel(
                resourceHelper.getString(R.string.W),
                resourceHelper.getDrawable(R.drawable.s)!!.apply {
                    setTint(
                        resourceHelper.getColor(
                            R.color.s
                        )
                    )
                },
                isChecked = null
            )
        )

        return SocialProfileEditUiModel(
            imgUrl = dpUrl,
            imageBitmap = imageBitmap,
            displayName = name,
            userName = userName,
            marketSinceTitle = expSinceValue,
            marketSinceSubTitle = marketExperience,
            userAboutYou = userAbout,
            socialAccounts = socialAccounts
        )
    }

    fun formatMarketExperience(year: Year?): String {
        // With no year, the whole line is this resource string.
        if (year == null) return resourceHelper.getString(R.string.A)

        val now = Year.now()
        // Year.compareTo returns this year minus the other, so 2019 compared in 2024 gives 5.
        val difference = now.compareTo(year)
        val displayDifference = when {
            // Zero, or a future year giving a negative difference, shows "<1".
            difference < 1 -> "<1"
            else -> "${difference}"
        }
        // The plural form never uses a count of zero
        val finalDifference = if (difference == 0) {
            1
        } else {
            // A negative difference reaches the plural lookup unchanged, for example -6 for a year
            // six ahead.
            difference
        }
        // For 2019 in 2024 this gives the prefix, "5" and the plural text for 5.
        return "\uD83D\uDCBC Market experience: $displayDifference ${
            resourceHelper.getQuantityString(
                R.plurals.c,
                finalDifference,
                finalDifference
            )
        }"
    }
}
