/*
 * On construction, reads two paddings and four drawables from the TextRoundedBackground
 * attributes, with RoundedTextDefaultStyle filling anything the view's attrs leave out. The
 * results are exposed as read-only fields for the renderers to take.
 */
package `in`.rensanix.design.helpers

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.core.content.res.getDrawableOrThrow
import `in`.rensanix.design.R

class TextRoundedBackgroundAttributeReader(context: Context, attrs: AttributeSet?) {
    val horizontalPadding: Int
    val verticalPadding: Int
    val leftDrawable: Drawable
    val midDrawable: Drawable
    val rightDrawable: Drawable
    val singleDrawable: Drawable

    init {
        // defStyleAttr is 0, so no theme attribute is consulted; defaults come only from the style
        // resource.
        val typedArray =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.TextRoundedBackground,
                0,
                R.style.RoundedTextDefaultStyle
            )

        // A padding set in neither the attrs nor the style is 0.
        horizontalPadding = typedArray.getDimensionPixelSize(
            R.styleable.TextRoundedBackground_roundedTextHorizontalPadding,
            0
        )

        verticalPadding = typedArray.getDimensionPixelSize(
            R.styleable.TextRoundedBackground_roundedTextVerticalPadding,
            0
        )

        // Each drawable must come from the attrs or the style, because getDrawableOrThrow throws
        // IllegalArgumentException when the attribute is absent.
        leftDrawable =
            typedArray.getDrawableOrThrow(
                R.styleable.TextRoundedBackground_roundedTextDrawableLeft
            )

        midDrawable =
            typedArray.getDrawableOrThrow(
                R.styleable.TextRoundedBackground_roundedTextDrawableMid
            )

        rightDrawable =
            typedArray.getDrawableOrThrow(
                R.styleable.TextRoundedBackground_roundedTextDrawableRight
            )

        singleDrawable =
            typedArray.getDrawableOrThrow(
                R.styleable.TextRoundedBackground_roundedTextDrawable
            )

        // The TypedArray is recycled only after every read, and it must not be touched afterwards.
        typedArray.recycle()
    }
}
