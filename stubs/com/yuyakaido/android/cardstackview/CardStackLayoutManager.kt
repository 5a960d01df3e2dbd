// Stand-in for card-stack-view's CardStackLayoutManager (not served): lays the cards from the top
// position on top of each other (the top card drawn last) and moves the top on a swipe, telling
// the listener as the library does: disappeared, swiped, then appeared.
package com.yuyakaido.android.cardstackview

import android.content.Context
import android.view.animation.Interpolator
import androidx.recyclerview.widget.RecyclerView

class CardStackLayoutManager(
    @Suppress("UNUSED_PARAMETER") context: Context,
    private val listener: CardStackListener? = null,
) : RecyclerView.LayoutManager() {

    var topPosition = 0
        private set
    private var visibleCount = 3
    private var swipeSetting = SwipeAnimationSetting.Builder().build()
    private var stackFrom = StackFrom.None
    private var translationInterval = 8f
    private var scaleInterval = 0.95f
    private var swipeThreshold = 0.3f
    private var maxDegree = 20f
    private var directions: List<Direction> = Direction.HORIZONTAL
    private var canScrollHorizontal = true
    private var canScrollVertical = true
    private var swipeableMethod = SwipeableMethod.AutomaticAndManual
    private var overlayInterpolator: Interpolator? = null

    override fun generateDefaultLayoutParams() = RecyclerView.LayoutParams(
        RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT
    )

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        if (topPosition >= itemCount) return
        val last = minOf(itemCount, topPosition + visibleCount) - 1
        for (position in last downTo topPosition) {
            val view = recycler.getViewForPosition(position)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            layoutDecoratedWithMargins(view, paddingLeft, paddingTop, width - paddingRight, height - paddingBottom)
            val depth = position - topPosition
            view.translationY = depth * translationInterval
            view.scaleX = 1f - depth * (1f - scaleInterval)
            view.scaleY = view.scaleX
        }
    }

    /**
     * Both are fixed at false, whatever canScrollHorizontal, canScrollVertical or swipeableMethod
     * hold, so the top card cannot be dragged by hand; the library lets touch drag and swipe it.
     */
    override fun canScrollHorizontally() = false

    override fun canScrollVertically() = false

    /**
     * Moves the top at once, with no animation, and reads none of the swipe duration,
     * interpolator, threshold, directions or stackFrom; the library animates the card out first.
     */
    internal fun swipeTop() {
        if (topPosition >= itemCount || swipeableMethod == SwipeableMethod.None || swipeableMethod == SwipeableMethod.Manual) return
        listener?.onCardDisappeared(findViewByPosition(topPosition), topPosition)
        topPosition++
        requestLayout()
        listener?.onCardSwiped(swipeSetting.direction)
        if (topPosition < itemCount) listener?.onCardAppeared(findViewByPosition(topPosition), topPosition)
    }

    fun setStackFrom(stackFrom: StackFrom) { this.stackFrom = stackFrom }
    fun setVisibleCount(visibleCount: Int) { this.visibleCount = visibleCount }
    fun setTranslationInterval(translationInterval: Float) { this.translationInterval = translationInterval }
    fun setScaleInterval(scaleInterval: Float) { this.scaleInterval = scaleInterval }
    fun setSwipeThreshold(swipeThreshold: Float) { this.swipeThreshold = swipeThreshold }
    fun setMaxDegree(maxDegree: Float) { this.maxDegree = maxDegree }
    fun setDirections(directions: List<Direction>) { this.directions = directions }
    fun setCanScrollHorizontal(canScrollHorizontal: Boolean) { this.canScrollHorizontal = canScrollHorizontal }
    fun setCanScrollVertical(canScrollVertical: Boolean) { this.canScrollVertical = canScrollVertical }
    fun setSwipeableMethod(swipeableMethod: SwipeableMethod) { this.swipeableMethod = swipeableMethod }
    fun setOverlayInterpolator(overlayInterpolator: Interpolator) { this.overlayInterpolator = overlayInterpolator }
    fun setSwipeAnimationSetting(setting: SwipeAnimationSetting) { this.swipeSetting = setting }
}
