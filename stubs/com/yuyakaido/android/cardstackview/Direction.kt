// Stand-in for card-stack-view's Direction (com.yuyakaido.android:card-stack-view is not served).
package com.yuyakaido.android.cardstackview

enum class Direction {
    Left, Right, Top, Bottom;

    companion object {
        @JvmField val HORIZONTAL = listOf(Left, Right)
        @JvmField val VERTICAL = listOf(Top, Bottom)
        @JvmField val FREEDOM = listOf(Left, Right, Top, Bottom)
    }
}
