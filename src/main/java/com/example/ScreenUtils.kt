/*
 * Reads the activity's display height in pixels from its resources.
 */
package com.example

import android.app.Activity

object ScreenUtils {
    fun getScreenHeight(activity: Activity): Int = activity.resources.displayMetrics.heightPixels
}
