package `in`.rensanix.mixtape.utils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.view.ContextThemeWrapper
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat

private val DISABLED = intArrayOf(-android.R.attr.state_enabled)
private val ENABLED = intArrayOf()

/** The context a component is drawn with: [context] themed by [styleRes] when one is given. */
fun wrapWithStyle(context: Context, @StyleRes styleRes: Int): Context =
    if (styleRes == 0) context else ContextThemeWrapper(context, styleRes)

/** One colour for every state. */
fun Context.createColorStateList(@ColorRes color: Int): ColorStateList =
    ColorStateList.valueOf(ContextCompat.getColor(this, color))

/** [color] when enabled, [disabledColor] when disabled. */
fun Context.createTwoColorStateList(@ColorRes color: Int, @ColorRes disabledColor: Int): ColorStateList =
    ColorStateList(
        arrayOf(DISABLED, ENABLED),
        intArrayOf(ContextCompat.getColor(this, disabledColor), ContextCompat.getColor(this, color))
    )

private fun Context.roundedShape(@ColorInt fill: Int, @ColorInt disabledFill: Int): GradientDrawable =
    GradientDrawable().apply {
        cornerRadius = resources.displayMetrics.density * CORNER_DP
        color = ColorStateList(arrayOf(DISABLED, ENABLED), intArrayOf(disabledFill, fill))
    }

/** A rounded button background filled with [background] ([disabled] when disabled), rippling in [ripple]. */
fun Context.createRippleDrawable(@ColorInt background: Int, @ColorInt ripple: Int, @ColorInt disabled: Int): Drawable =
    RippleDrawable(ColorStateList.valueOf(ripple), roundedShape(background, disabled), null)

/** As [createRippleDrawable], with an outline of [stroke] ([strokeDisabled] when disabled). */
fun Context.createOutlinedRippleDrawable(
    @ColorInt background: Int,
    @ColorInt ripple: Int,
    @ColorInt disabled: Int,
    @ColorInt stroke: Int,
    @ColorInt strokeDisabled: Int
): Drawable {
    val shape = roundedShape(background, disabled).apply {
        setStroke(
            (resources.displayMetrics.density * STROKE_DP).toInt(),
            ColorStateList(arrayOf(DISABLED, ENABLED), intArrayOf(strokeDisabled, stroke))
        )
    }
    return RippleDrawable(ColorStateList.valueOf(ripple), shape, null)
}

private const val CORNER_DP = 8f
private const val STROKE_DP = 1f
