/*
 * Ties a LottieAnimationView's visibility to its animation: showing starts playback and hiding
 * cancels it first. Each call does nothing when its visibility check finds no change is needed, so
 * repeated calls don't restart the animation.
 */
package `in`.rensanix.design

import android.view.View
import com.airbnb.lottie.LottieAnimationView
import `in`.rensanix.utils.extensions.hide
import `in`.rensanix.utils.extensions.isVisible
import `in`.rensanix.utils.extensions.show

fun LottieAnimationView.setAnimatedVisible(visible: Boolean) {
    if (visible) {
        showAnimated()
    } else {
        hideAnimated()
    }
}

fun LottieAnimationView.showAnimated() {
    if (visibility != View.VISIBLE) {
        show()
        playAnimation()
    }
}

fun LottieAnimationView.hideAnimated() {
    if (isVisible()) {
        cancelAnimation()
        hide()
    }
}
