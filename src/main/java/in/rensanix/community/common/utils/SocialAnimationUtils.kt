/*
 * Provides two view helpers: a short scale pop and a scroll listener that raises an app bar by the
 * list's first visible row.
 */
package `in`.rensanix.community.common.utils

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A short pop: the view grows a little and settles back. */
fun View.startScaleAnimation() {
    // The view grows to 120% in 100 ms, then the end action shrinks it back over another 100 ms,
    // 200 ms in all.
    animate().scaleX(1.2f).scaleY(1.2f).setDuration(100).withEndAction {
        animate().scaleX(1f).scaleY(1f).setDuration(100).start()
    }.start()
}

/**
 * Both functions compile to static methods taking a View in one file class, so JvmName gives this
 * one a different JVM name.
 */
@JvmName("startScaleAnimationOf")
fun startScaleAnimation(view: View) = view.startScaleAnimation()

/** The app bar is raised once the list has scrolled past its first positions rows. */
fun RecyclerView.setupScrolling(appBar: View, positions: Int) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // A layout manager other than LinearLayoutManager reads as position 0.
            val first = (recyclerView.layoutManager as? androidx.recyclerview.widget.LinearLayoutManager)
                ?.findFirstVisibleItemPosition() ?: 0
            // With positions 3, a first visible row of 0 to 2 gives 0f, and row 3 or later gives
            // 8f.
            appBar.elevation = if (first >= positions) 8f else 0f
        }
    })
}
