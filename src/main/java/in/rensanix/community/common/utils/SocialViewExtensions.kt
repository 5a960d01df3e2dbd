/*
 * Groups small view helpers: app-bar visibility tied to a list's scroll offset, a Lottie
 * completion check, and alpha-based dimming and enabling.
 */
package `in`.rensanix.community.common.utils

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.AppBarLayout

/**
 * Shows appBar only while the list is scrolled away from its top; inside an AppBarLayout it also
 * takes scrollFlags.
 */
fun RecyclerView.attachScrollableAppBar(appBar: View, scrollFlags: Int) {
    (appBar.layoutParams as? AppBarLayout.LayoutParams)?.scrollFlags = scrollFlags
    // This is set once up front so the bar is right before any scroll callback.
    // canScrollVertically(-1) is true while the list can still move up, that is, while it is away
    // from its top.
    appBar.isVisible = canScrollVertically(-1)
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // This is re-evaluated on every scroll, so the bar hides as soon as the list reaches
            // its top.
            appBar.isVisible = recyclerView.canScrollVertically(-1)
        }
    })
}

/** True once the animation has played to its last frame. */
fun LottieAnimationView.isAnimationComplete(): Boolean = progress >= 1f

/** Back to full opacity after a dimmed state. */
fun View.resetAlpha() {
    // This only restores opacity and leaves isEnabled untouched.
    alpha = 1f
}

/** A disabled button is dimmed, like the buttons while a post is being sent. */
fun View.setButtonEnabled(enabled: Boolean) {
    isEnabled = enabled
    // An alpha of 0.3 marks the disabled state, and 1 restores it.
    alpha = if (enabled) 1f else 0.3f
}
