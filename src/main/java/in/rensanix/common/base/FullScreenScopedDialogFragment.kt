/*
 * Makes scoped dialog fragments fill the screen by changing their dialog style.
 */
package `in`.rensanix.common.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import `in`.rensanix.common.R
import `in`.rensanix.common.ScopedDialogFragment

/**
 * A [ScopedDialogFragment] whose dialog fills the whole screen.
 */
abstract class FullScreenScopedDialogFragment(@LayoutRes contentLayoutId: Int) :
    ScopedDialogFragment(contentLayoutId) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is built, so it has to run in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.FullScreenScopedDialog)
    }
}
