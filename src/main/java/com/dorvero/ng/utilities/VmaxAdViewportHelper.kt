/*
 * Tracks whether a view is at least the IAB viewable percentage visible and reports changes to a
 * listener. startObservation adds global-layout and scroll-changed listeners to the view's
 * ViewTreeObserver, and each of them rechecks visibility. checkIfViewIsVisible keeps a three-state
 * value so that enter and exit callbacks fire only on a change. stopObservation removes the
 * listeners and returns the state to DEFAULT, so observation can start again.
 */
package com.dorvero.ng.utilities

import android.view.View
import android.view.ViewTreeObserver
import com.dorvero.ng.interfaces.VmaxViewportListener

internal class VmaxAdViewportHelper(private val viewportListener: VmaxViewportListener) {
    enum class AdViewportState {
        DEFAULT,
        IN_VIEWPORT,
        OUT_OF_VIEWPORT
    }

    private var adViewportState: AdViewportState

    /**
     * Never reset, not even by stopObservation, so entersFirstTimeInViewport fires at most once
     * per helper instance.
     */
    private var enteredFirstTimeInViewport = false

    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var scrollListener: ViewTreeObserver.OnScrollChangedListener? = null
    private var observableView: View? = null

    private fun checkIfViewIsVisible(view: View): Boolean {
        // A view exactly at the threshold counts as visible, because the comparison is inclusive.
        val isVisible = Utility.getVisiblePercent(view) >= Constant.IabSpecs.IAB_VIEWABLE_PERCENTAGE
        if (isVisible) {
            // On the first visible check, the first-time callback fires before
            // viewEntereredViewport.
            if (!enteredFirstTimeInViewport) {
                enteredFirstTimeInViewport = true
                viewportListener.entersFirstTimeInViewport()
            }
            if (adViewportState != AdViewportState.IN_VIEWPORT) {
                adViewportState = AdViewportState.IN_VIEWPORT
                viewportListener.let {
                    it.viewEntereredViewport()
                }
            }
        } else {
            // From DEFAULT, a first check that finds the view hidden fires viewExitedViewport even
            // though the view never entered.
            if (adViewportState != AdViewportState.OUT_OF_VIEWPORT) {
                adViewportState = AdViewportState.OUT_OF_VIEWPORT
                viewportListener.let {
                    it.viewExitedViewport()
                }
            }
        }
        return isVisible
    }

    fun startObservation(observableView: View) {
        try {
            // A second start while in the viewport is ignored; in any other state earlier listeners
            // are removed before new ones are added.
            if (adViewportState == AdViewportState.IN_VIEWPORT) return

            this.observableView?.let { oldView ->
                globalLayoutListener?.let { oldView.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
                scrollListener?.let { oldView.viewTreeObserver?.removeOnScrollChangedListener(it) }
            }

            this.observableView = observableView
            observableView?.let { view ->
                globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                    checkIfViewIsVisible(view)
                }

                scrollListener =
                    ViewTreeObserver.OnScrollChangedListener {
                        checkIfViewIsVisible(view)
                    }

                // Both listener instances are kept in fields because removal needs the same
                // objects that were added.
                observableView.viewTreeObserver.addOnScrollChangedListener(scrollListener)
                observableView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
            }
        } catch (e: Exception) {
        }
    }

    fun stopObservation() {
        try {
            observableView?.let { view ->
                globalLayoutListener?.let {
                    view.viewTreeObserver?.removeOnGlobalLayoutListener(it)
                }

                scrollListener?.let {
                    view.viewTreeObserver?.removeOnScrollChangedListener(it)
                }
            }
        } catch (e: Exception) {
        } finally {
            // The reset runs in finally, even when removal throws, so a later startObservation is
            // not skipped by the IN_VIEWPORT guard.
            adViewportState = AdViewportState.DEFAULT
            globalLayoutListener = null
            scrollListener = null
        }
    }

    init {
        adViewportState = AdViewportState.DEFAULT
    }
}
