// Stand-in for card-stack-view's SwipeableMethod (not served): whether code, touch or both swipe.
package com.yuyakaido.android.cardstackview

enum class SwipeableMethod { AutomaticAndManual, Automatic, Manual, None }
