/*
 * Card content for SessionSnackBar, holding a login callback that SessionSnackBar.make sets to
 * dismiss the bar and then run the caller's listener.
 */
package `in`.rensanix.design.snackbars

import android.content.Context
import com.google.android.material.card.MaterialCardView
import com.google.android.material.snackbar.ContentViewCallback

class SessionSnackBarView(context: Context) :
    MaterialCardView(context), ContentViewCallback {

    var onLoginClickListener: (() -> Unit)? = null

    override fun animateContentIn(delay: Int, duration: Int) {}

    override fun animateContentOut(delay: Int, duration: Int) {}
}
