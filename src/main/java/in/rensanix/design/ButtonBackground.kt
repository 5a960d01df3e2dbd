/*
 * Paints a MaterialButton with a label and a rounded two-colour gradient. The radius is converted
 * if needed and the background is swapped for the chosen fill, then the text style and icon
 * padding are set.
 */
package `in`.rensanix.design

import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import com.google.android.material.button.MaterialButton

/** A button label and the two colours of the gradient painted under it. */
data class GradientText(val text: CharSequence, val startColor: Int, val endColor: Int)

/** What paintButtonWithGradient fills a button with. */
sealed class ButtonBackground {
    data class Gradient(val text: GradientText) : ButtonBackground()
}

/**
 * Paints the button as [background] (left-to-right gradient, corners of [cornerRadius], in dp when
 * [cornerRadiusInDp]) with [text]'s label in style [typeFaceStyle] (Typeface bits), moving the icon
 * by [iconPaddingFixer] px.
 */
fun MaterialButton.paintButtonWithGradient(
    text: GradientText,
    cornerRadius: Float,
    cornerRadiusInDp: Boolean,
    typeFaceStyle: Int,
    background: ButtonBackground,
    iconPaddingFixer: Int
) {
    this.text = text.text
    // With cornerRadiusInDp, a radius of 8 at density 2.75 gives 22 px.
    val radius = if (cornerRadiusInDp) cornerRadius * resources.displayMetrics.density else cornerRadius
    when (background) {
        is ButtonBackground.Gradient -> {
            // The tint is removed so it does not recolour the gradient.
            backgroundTintList = null
            setBackground(
                GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(background.text.startColor, background.text.endColor)
                ).apply { this.cornerRadius = radius }
            )
        }
    }
    // Only the bold and italic bits survive: a style of 5 masks to 1, plain bold.
    setTypeface(typeface, typeFaceStyle and Typeface.BOLD_ITALIC)
    // This adds to the current padding, so each call moves the icon again.
    iconPadding += iconPaddingFixer
}
