/*
 * View extensions for animated show and hide: fadeIn and slideUp make the view visible through
 * setVisible before animating, and fadeOut hides it through setVisible only after its fade ends.
 */
package com.example

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.Interpolator

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Fades the view in over duration ms; onProgress gets 0..1 as it goes. */
fun View.fadeIn(duration: Long, onProgress: ((Float) -> Unit)? = null) {
    // Setting the view transparent before making it visible keeps it from flashing at full opacity
    // on the first frame.
    alpha = 0f
    setVisible(true)
    ValueAnimator.ofFloat(0f, 1f).apply {
        this.duration = duration
        addUpdateListener {
            val progress = it.animatedValue as Float
            alpha = progress
            onProgress?.invoke(progress)
        }
    }.start()
}

fun View.fadeOut(duration: Long) {
    animate().alpha(0f).setDuration(duration).withEndAction { setVisible(false) }.start()
}

/** Slides the view up from distance px below its place, then calls onEnd. */
fun View.slideUp(
    startDelay: Long?,
    interpolator: Interpolator?,
    duration: Long,
    distance: Int,
    show: Boolean,
    onEnd: () -> Unit
) {
    translationY = distance.toFloat()
    if (show) setVisible(true)
    animate().translationY(0f).setDuration(duration).apply {
        // A null delay or interpolator leaves the view's animator with whatever it already had.
        startDelay?.let { setStartDelay(it) }
        interpolator?.let { setInterpolator(it) }
    }.withEndAction(onEnd).start()
}
