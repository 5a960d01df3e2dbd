/*
 * View helpers: visibility and enabled toggles that write only on change, a parent search for a
 * coordinator or content frame, screen-width measuring, and recursive enabling in which
 * RecyclerViews are blocked by a shared touch interceptor instead of their enabled flag.
 */
package `in`.rensanix.utils.extensions

import android.content.res.Resources
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

fun View.disable() {
    if (isEnabled) {
        isEnabled = false
    }
}

fun View?.findCoordinatorOrContentParent(): ViewGroup? {
    var thisView = this
    var foundContentParent: ViewGroup? = null
    // Walks up from this view: a CoordinatorLayout or the content frame returns at once, otherwise
    // the outermost FrameLayout seen is returned; a parent that is not a View ends the walk.
    do {
        when (thisView) {
            null -> break
            is CoordinatorLayout -> return thisView
            is FrameLayout -> {
                if (thisView.id == android.R.id.content) return thisView
                foundContentParent = thisView
            }
        }
    } while (thisView.parent?.also { thisView = it as? View } != null)
    return foundContentParent
}

fun getScreenWidth(): Int {
    return Resources.getSystem().displayMetrics.let { it.widthPixels }
}

fun View.hide() {
    if (visibility != View.GONE) visibility = View.GONE
}

fun View.invisible() {
    if (visibility != View.INVISIBLE) visibility = View.INVISIBLE
}

fun View.isVisible(): Boolean {
    return View.VISIBLE == visibility
}

fun View.measureHeight(): Int {
    // Width is capped at the full screen width while height is unbounded, giving the height the
    // view wants when laid out across the screen.
    this.measure(View.MeasureSpec.makeMeasureSpec(getScreenWidth(), View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    return this.measuredHeight
}

private val disabledTouchListener = object : RecyclerView.SimpleOnItemTouchListener() {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean = true
}

fun ViewGroup.setEnabledRecursive(enabled: Boolean) {
    children.forEach {
        when (it) {
            is RecyclerView -> {
                // Removing first keeps repeated disable calls from stacking the same listener.
                it.removeOnItemTouchListener(disabledTouchListener)
                if (!enabled) it.addOnItemTouchListener(disabledTouchListener)
            }

            is ViewGroup -> it.setEnabledRecursive(enabled)

            else -> it.isEnabled = enabled
        }
    }
}

fun View.show() {
    if (visibility != View.VISIBLE) visibility = View.VISIBLE
}
