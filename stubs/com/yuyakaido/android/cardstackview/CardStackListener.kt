// Stand-in for card-stack-view's CardStackListener (not served).
package com.yuyakaido.android.cardstackview

import android.view.View

/**
 * Unlike the library's interface, this stub has no DEFAULT no-op listener.
 */
interface CardStackListener {
    fun onCardDragging(direction: Direction?, ratio: Float)
    fun onCardSwiped(direction: Direction?)
    fun onCardRewound()
    fun onCardCanceled()
    fun onCardAppeared(view: View?, position: Int)
    fun onCardDisappeared(view: View?, position: Int)
}
