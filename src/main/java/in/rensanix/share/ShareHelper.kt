/*
 * Lets the user pick a share target, then sends text to it, optionally with an image.
 * showShareOptions lists every ShareType in a popup and reports the tapped one. share builds an
 * ACTION_SEND intent that is either aimed at one app's package or, when there is no package,
 * offered through the system chooser.
 */
package `in`.rensanix.share

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.PopupMenu

/** The apps a screen's text can be shared to; [packageName] null lets the user choose. */
enum class ShareType(val platformName: String, val packageName: String?) {
    WHATSAPP("WhatsApp", "com.whatsapp"),
    TWITTER("Twitter", "com.twitter.android"),
    OTHERS("Others", null)
}

/** Told which share option the user picked. */
interface ShareItemListener {
    fun onClickShareItem(shareType: ShareType)
}

object ShareHelper {
    /** A menu of the share options under [anchor]; the picked one goes to [listener]. */
    fun showShareOptions(anchor: View, listener: ShareItemListener) {
        val menu = PopupMenu(anchor.context, anchor)
        // Each item's id and order are the enum ordinal, so the click handler maps itemId straight
        // back through values(). Both sides read the same array, so reordering ShareType stays
        // consistent.
        ShareType.values().forEachIndexed { index, type -> menu.menu.add(0, index, index, type.platformName) }
        menu.setOnMenuItemClickListener { item ->
            listener.onClickShareItem(ShareType.values()[item.itemId])
            true
        }
        menu.show()
    }

    /** Sends [text] (and the image at [imageUri], when given) to the app of [shareType]. */
    fun share(shareType: ShareType, text: String, imageUri: Uri?, activity: Activity) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = if (imageUri == null) "text/plain" else "image/*"
            putExtra(Intent.EXTRA_TEXT, text)
            imageUri?.let { putExtra(Intent.EXTRA_STREAM, it) }
            shareType.packageName?.let { setPackage(it) }
        }
        activity.startActivity(if (shareType.packageName == null) Intent.createChooser(intent, null) else intent)
    }
}
