package `in`.rensanix.design.helpers

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.core.content.res.getDrawableOrThrow
import `in`.rensanix.design.R

/**
 * Reads padding and the four background drawables from XML attributes, falling back to a default
 * style when attributes are absent.
 */
class TextRoundedBackgroundAttributeReader(context: Context, attrs: AttributeSet?) {
    val horizontalPadding: Int
    val verticalPadding: Int
    val leftDrawable: Drawable
    val midDrawable: Drawable
    val rightDrawable: Drawable
    val singleDrawable: Drawable

    init {
        val typedArray =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.S2,
                0,
                R.style.a
            )

        // Padding defaults to 0 px when it is not set.
        horizontalPadding = typedArray.getDimensionPixelSize(
            R.styleable.X2,
            0
        )

        verticalPadding = typedArray.getDimensionPixelSize(
            R.styleable.Y2,
            0
        )

        // All four drawables are required. getDrawableOrThrow throws if the attrs and the default
        // style both lack one.
        leftDrawable =
            typedArray.getDrawableOrThrow(
                R.styleable.T2
            )

        midDrawable =
            typedArray.getDrawableOrThrow(
                R.styleable.U2
            )

        rightDrawable =
            typedArray.getDrawableOrThrow(
                R.styleable.V2
            )

        singleDrawable =
            typedArray.getDrawableOrThrow(
                R.styleable.W2
            )

        // The TypedArray is recycled only after every value has been read; it must not be used
        // afterwards.
        typedArray.recycle()
    }
}
