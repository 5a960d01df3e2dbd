/*
 * Paints rounded backgrounds behind a TextView's text before the normal text drawing. Attributes
 * read from XML at construction configure a helper. onDraw hands the helper the current text and
 * layout, and basicStatus switches the background painting on or off.
 */
package `in`.rensanix.customviews

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import `in`.rensanix.helpers.TextRoundedBackgroundAttributes
import `in`.rensanix.helpers.TextRoundedBackgroundHelper

class RoundedBackgroundTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) :
    AppCompatTextView(context, attrs, defStyleAttr) {
    private val roundedHelper: TextRoundedBackgroundHelper

    /**
     * When false, onDraw skips the helper and only the plain text is drawn. Nothing here calls
     * invalidate, so a change shows on the next redraw.
     */
    var basicStatus = true;

    init {
        val textRoundedBackgroundAttributes =
            TextRoundedBackgroundAttributes(context, attrs)
        roundedHelper =
            TextRoundedBackgroundHelper(
                textRoundedBackgroundAttributes.backgroundColor,
                textRoundedBackgroundAttributes.cornerRadius,
                textRoundedBackgroundAttributes.horizontalPadding,
                textRoundedBackgroundAttributes.verticalPadding,
                textRoundedBackgroundAttributes.textColor,
                textRoundedBackgroundAttributes.strokeWidth
            )
    }

    protected override fun onDraw(canvas: Canvas) {
        // layout is null until the view has been measured, so nothing is drawn before then.
        if (layout != null && basicStatus) {
            // Total padding includes compound drawables. Translating by it lets the helper work in
            // layout coordinates: with 16px left padding, layout x 0 lands at canvas x 16.
            val startX = totalPaddingLeft.toFloat()
            val startY = totalPaddingTop.toFloat()
            // The finally block restores the canvas, so the translation never reaches
            // super.onDraw, even if the helper throws.
            val save = canvas.save()
            canvas.translate(startX, startY)
            try {
                roundedHelper.draw(canvas, text.toString(), layout)
            } finally {
                canvas.restoreToCount(save)
            }
        }
        // Called last so the text is painted on top of the rounded backgrounds.
        super.onDraw(canvas)
    }
}
