// Stand-in for card-stack-view's CardStackView (not served): a RecyclerView whose
// CardStackLayoutManager shows the cards as a stack; swipe() takes the top card away.
package com.yuyakaido.android.cardstackview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class CardStackView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {

    /** Swipes the top card away in the direction of the manager's swipe setting. */
    fun swipe() {
        (layoutManager as? CardStackLayoutManager)?.swipeTop()
    }
}
