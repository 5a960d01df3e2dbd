/*
 * Style for rating widgets, built from an existing InAppStyle plus an optional border, a height
 * and a rating count.
 */
package com.moengage.inapp.internal.model.style

import com.moengage.inapp.internal.model.Border

internal open class BaseRatingStyle(
    inAppStyle: InAppStyle,
    val border: Border?,
    val realHeight: Double,
    val numberOfRatings: Int
) : InAppStyle(inAppStyle)
