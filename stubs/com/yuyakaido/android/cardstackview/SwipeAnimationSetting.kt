// Stand-in for card-stack-view's SwipeAnimationSetting (not served): the direction of a swipe made
// from code, with its duration and interpolator.
package com.yuyakaido.android.cardstackview

import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator

class SwipeAnimationSetting private constructor(
    val direction: Direction,
    val duration: Int,
    val interpolator: Interpolator,
) {
    class Builder {
        private var direction = Direction.Right
        private var duration = 200
        private var interpolator: Interpolator = LinearInterpolator()

        fun setDirection(direction: Direction) = apply { this.direction = direction }
        fun setDuration(duration: Int) = apply { this.duration = duration }
        fun setInterpolator(interpolator: Interpolator) = apply { this.interpolator = interpolator }
        fun build() = SwipeAnimationSetting(direction, duration, interpolator)
    }
}
