/*
 * Sets the view to GONE when an animation it listens to ends, including after a cancel.
 */
package `in`.rensanix.utils.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class ViewGoneAnimatorListener(private val view: View) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.GONE
    }
}
