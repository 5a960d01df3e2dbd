/*
 * Sends a post's link either to the clipboard or to a share intent; the shared text is the title
 * and the url joined by a space.
 */
package `in`.rensanix.community.common.share

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import `in`.rensanix.community.common.sheets.FragmentSocialShareSheet.SharedPlatform

/**
 * Shares a link: copies it, or hands "title url" to a messaging app. Starting an app that is not
 * installed throws, which the share sheet reports.
 */
class SocialShareHelper {

    fun share(context: Context, title: String, url: String, platform: SharedPlatform) {
        // A blank title sends the url alone; title "Read this" with url u gives "Read this u".
        val text = if (title.isBlank()) url else "$title $url"
        when (platform) {
            SharedPlatform.COPIED_LINK -> {
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Only the url is copied; the title is used just as the clip's label.
                clipboard.setPrimaryClip(ClipData.newPlainText(title, url))
            }
            // setPackage makes sure only that one app can take the intent.
            SharedPlatform.WHATSAPP -> context.startActivity(sendIntent(text).setPackage(WHATSAPP))
            SharedPlatform.TELEGRAM -> context.startActivity(sendIntent(text).setPackage(TELEGRAM))
            SharedPlatform.TWITTER -> context.startActivity(sendIntent(text).setPackage(TWITTER))
            SharedPlatform.MORE_OPTIONS -> context.startActivity(
                Intent.createChooser(sendIntent(text), title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    private fun sendIntent(text: String) = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, text)
        // NEW_TASK lets a context that is not an activity start the intent.
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    companion object {
        private const val WHATSAPP = "com.whatsapp"
        private const val TELEGRAM = "org.telegram.messenger"
        private const val TWITTER = "com.twitter.android"
    }
}
