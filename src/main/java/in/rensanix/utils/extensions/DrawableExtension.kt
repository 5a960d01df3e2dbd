/*
 * Sets square bounds from the origin, and tints a drawable after calling mutate() so that other
 * drawables sharing its constant state keep their colour.
 */
package `in`.rensanix.utils.extensions

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.core.graphics.drawable.DrawableCompat

fun Drawable.setSquareBounds(@Px size: Int) {
    setBounds(0, 0, size, size)
}

fun Drawable.tint(@ColorInt color: Int): Drawable {
    mutate()
    DrawableCompat.setTint(this, color)
    return this
}
