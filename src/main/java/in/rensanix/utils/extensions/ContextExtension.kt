/*
 * Provides unit conversions from the display metrics, a toast helper and color and drawable
 * lookups through ContextCompat. Each conversion takes an Int and returns a Float. dpToPx is also
 * offered as a plain two-argument function for Java callers.
 */
package `in`.rensanix.utils.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * Returns a Float scaled by density; for example 10 dp at density 2.75 gives 27.5 px.
 */
fun Context.dpToPx(dimension: Int) = dimension * resources.displayMetrics.density

/**
 * Divides by density; for example, 55 px at density 2.75 gives 20.0 dp.
 */
fun Context.pxToDp(dimension: Int) = dimension / resources.displayMetrics.density

/**
 * Uses scaledDensity, so the result follows the user's font scale as well as the screen density.
 */
fun Context.spToPx(dimension: Int) = dimension * resources.displayMetrics.scaledDensity

/**
 * The toast is shown at once, so call this from a thread with a Looper, normally the main thread.
 */
fun Context.showToast(message: String, defaultDuration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, message, defaultDuration).show()
}

/**
 * Shadows the platform member of the same name, so extension call sites resolve to the member on
 * newer APIs.
 */
fun Context.getColor(@ColorRes colorRes: Int): Int {
    return ContextCompat.getColor(this, colorRes)
}

fun Context.getDrawable(@DrawableRes drawableRes: Int): Drawable? {
    return ContextCompat.getDrawable(this, drawableRes)
}

/**
 * Gives the same result as getColor above, under a name that cannot be confused with the platform
 * member.
 */
fun Context.getColorCompat(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

fun Context.getDrawableCompat(@DrawableRes drawableRes: Int): Drawable? = ContextCompat.getDrawable(this, drawableRes)

/**
 * The JvmName is needed because this function and the dpToPx extension would both compile to a
 * static dpToPx(Context, int) in the same class. With it, Java calls this one dpToPxOf.
 */
@JvmName("dpToPxOf")
fun dpToPx(context: Context, dimension: Int) = context.dpToPx(dimension)
