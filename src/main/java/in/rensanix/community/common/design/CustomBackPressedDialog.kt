/*
 * Dialog that closes on back press only when the callback returns true; a null callback or a false
 * result swallows the press.
 */
package `in`.rensanix.community.common.design

import android.app.Dialog
import android.content.Context

import androidx.annotation.StyleRes

class CustomBackPressedDialog(
    context: Context,
    @StyleRes themeRes: Int,
    private val onBackPressedNotifier: ((Unit) -> Boolean)?,
) : Dialog(context, themeRes) {
    override fun onBackPressed() {
        if (onBackPressedNotifier?.invoke(Unit) == true)
            super.onBackPressed()
    }
}
