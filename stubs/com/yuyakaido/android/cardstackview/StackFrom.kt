// Stand-in for card-stack-view's StackFrom (not served): where the cards below the top peek out.
package com.yuyakaido.android.cardstackview

enum class StackFrom { None, Top, TopAndLeft, TopAndRight, Bottom, BottomAndLeft, BottomAndRight, Left, Right }
