/*
 * Builds the shared gradient label for pricing buttons from string and color resources, so every
 * button gets the same text and colors.
 */
package `in`.rensanix.pricing.pricing

import android.content.Context
import androidx.core.content.ContextCompat
import `in`.rensanix.R
import `in`.rensanix.design.GradientText

/** The blue gradient of the pricing screens' main buttons, under the "proceed to pay" label. */
object ButtonBlueGradient {
    /**
     * The colors are resolved through the given context each time this is called.
     */
    fun createText(context: Context): GradientText = GradientText(
        context.getString(R.string.proceed_to_pay),
        ContextCompat.getColor(context, R.color.gradientBlueStart),
        ContextCompat.getColor(context, R.color.gradientBlueEnd)
    )
}
