/*
 * Draws rounded background shapes behind the text and then the text itself, by calling a helper in
 * onDraw before the normal text drawing. The helper's paddings and drawables come from XML
 * attributes read once in the constructor. basicStatus turns the background off without changing
 * the text.
 */
package `in`.rensanix.design.customviews

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import `in`.rensanix.design.helpers.TextRoundedBackgroundAttributeReader
import `in`.rensanix.helpers.TextRoundedBackgroundHelper

class RoundedBackgroundTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val textRoundedBackgroundHelper: TextRoundedBackgroundHelper
    var basicStatus = true

    init {
        val reader = TextRoundedBackgroundAttributeReader(context, attrs)
        textRoundedBackgroundHelper = TextRoundedBackgroundHelper(
            reader.horizontalPadding,
            reader.verticalPadding,
            reader.singleDrawable,
            reader.leftDrawable,
            reader.midDrawable,
            reader.rightDrawable
        )
    }

    override fun onDraw(canvas: Canvas) {
        // layout is null until the text has been laid out, so nothing extra is drawn before then.
        if (layout != null && basicStatus) {
            val xOffset = totalPaddingLeft.toFloat()
            val yOffset = totalPaddingTop.toFloat()
            val saveCount = canvas.save()
            // Moves the origin to where the text starts, so the helper can work in layout
            // coordinates directly.
            canvas.translate(xOffset, yOffset)
            try {
                textRoundedBackgroundHelper.draw(canvas, text.toString(), layout)
            } finally {
                canvas.restoreToCount(saveCount)
            }
        }
        super.onDraw(canvas)
    }
}
