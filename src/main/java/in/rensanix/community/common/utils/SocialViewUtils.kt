/*
 * Builds spannable user labels: handles with a trailing badge, the bold "posted on" line and the
 * subscriber crown. An image is placed by appending a space, then a second space that a
 * VerticalImageSpan covers, so the picture sits one space after the text. Drawables are given
 * bounds from their intrinsic size because an image span draws the drawable within its bounds.
 */
package `in`.rensanix.community.common.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import androidx.core.content.ContextCompat
import androidx.core.text.bold
import `in`.rensanix.community.R
import `in`.rensanix.design.ResourceHelper
import `in`.rensanix.design.VerticalImageSpan
import `in`.rensanix.utils.extensions.addPrefix

/**
 * Helpers that build the community's user labels.
 */
object SocialViewUtils {
    /** The badge drawn after a user's handle: pro and verified, pro, verified, or none. */
    fun getVerificationBadge(isVerified: Boolean, isPro: Boolean, resourceHelper: ResourceHelper): Drawable? =
        when {
            // The combined case must come first. Otherwise isPro alone would match a user who is
            // both, and the verified part would be lost.
            isPro && isVerified -> resourceHelper.getDrawable(R.drawable.ic_badge_pro_verified)
            // Each branch fetches a fresh drawable, and the bounds are set on whichever is picked.
            isPro -> resourceHelper.getDrawable(R.drawable.ic_badge_pro)
            isVerified -> resourceHelper.getDrawable(R.drawable.ic_badge_verified)
            else -> null
        }?.apply { setBounds(0, 0, intrinsicWidth, intrinsicHeight) }

    /** "@handle" followed by the user's badge, if any. */
    fun buildUserHandleText(
        handle: String?,
        isPro: Boolean,
        isVerified: Boolean,
        resourceHelper: ResourceHelper
    ): CharSequence = SpannableStringBuilder(handle.orEmpty().addPrefix("@")).apply {
        // With no badge the result is just the prefixed handle, with no trailing spaces.
        getVerificationBadge(isVerified, isPro, resourceHelper)?.let { badge ->
            append(" ")
            // start is taken after the separating space, so the span covers only the second space.
            // For example, for a label of length 3, start is 4 and the span covers index 4 to 5.
            val start = length
            append(" ")
            setSpan(VerticalImageSpan(badge), start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

    /** "@creator posted on space", the creator and the space in bold. */
    fun buildPostedOnText(creatorHandle: String, spaceName: String, context: Context): CharSequence =
        SpannableStringBuilder()
            .bold { append(creatorHandle.addPrefix("@")) }
            .append(" " + context.getString(R.string.social_posted_on) + " ")
            .bold { append(spaceName) }

    /** "@user" and the subscriber crown. */
    fun buildSubscriberText(userHandle: String, context: Context): CharSequence =
        SpannableStringBuilder(userHandle.addPrefix("@")).apply {
            // The drawable is read from the Context, not from ResourceHelper. If it is missing,
            // only the handle is returned.
            ContextCompat.getDrawable(context, R.drawable.ic_subscriber_crown)?.let { crown ->
                crown.setBounds(0, 0, crown.intrinsicWidth, crown.intrinsicHeight)
                append(" ")
                val start = length
                append(" ")
                // The same two-space layout as the handle badge keeps the crown one space away
                // from the text.
                setSpan(VerticalImageSpan(crown), start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
}
