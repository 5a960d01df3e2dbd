/*
 * Holds the outcome of a username check: whether it is available, an optional hint icon and the
 * hint text.
 */
package `in`.rensanix.community.profileEdit.presentation.usecase

import android.graphics.drawable.Drawable

data class SocialProfileEditUsernameResult(
    val isAvailable: Boolean,
    val showUsernameHintIcon: Drawable?,
    val hintString: CharSequence
)
