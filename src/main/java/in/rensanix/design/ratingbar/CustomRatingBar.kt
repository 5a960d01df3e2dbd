package `in`.rensanix.design.ratingbar

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRatingBar

/**
 * Custom rating bar view to display rating with custom star drawables, width & height
 * instead of default progress style from Android
 */
class CustomRatingBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatRatingBar(context, attrs) {

    var emptyDrawable: Drawable? = null
    var filledDrawable: Drawable? = null
    var ratingWidth = 0
    var ratingHeight = 0
    var ratingGap = 0

    override fun onDraw(canvas: Canvas) {
        // Clearing the progress drawable keeps the default progress style from being drawn; the
        // stars are drawn by hand below.
        progressDrawable = null //clear style

        val height = ratingHeight
        val width = ratingWidth
        for (i in 0 until getNumStars()) {
            val star: Drawable? =
                if (i < getRating()) filledDrawable else emptyDrawable
            // Each star is offset by its width plus the gap. With width 20 and gap 4, star 2 spans
            // 48 to 68.
            val startScale = (width + ratingGap) * i
            val endScale = startScale + width
            star?.setBounds(startScale, 0, endScale, height)
            star?.draw(canvas)
        }
    }
}
