/*
 * A clickable text span that draws its text in a given typeface and, when tapped, passes its
 * tag-carrying model to an optional listener. The nested model compares by tag alone.
 */
package `in`.rensanix.community.common.design

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import `in`.rensanix.common.social.SocialPostSpans
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ViewOnClickListener

class SocialTypefaceClickSpan constructor(
    private val typeface: Typeface,
    private val spanUiModel: SocialTypeFaceClickSpanUiModel,
    private val listener: SocialPostSpans.RichContentListener?
) :
    ClickableSpan() {

    private fun applyTypeface(paint: Paint, tf: Typeface) {
        // Styles of the current typeface that the new one lacks are simulated on the paint
        val oldStyle: Int = paint.typeface?.style ?: 0
        // These are the style bits set on the old typeface but not on the new one. For example,
        // old bold italic (3) with a bold new typeface (1) gives 3 and not 1, which is 2, so only
        // italic is simulated, by skewing.
        val fake = oldStyle and tf.style.inv()
        if (fake and Typeface.BOLD != 0) {
            paint.isFakeBoldText = true
        }
        if (fake and Typeface.ITALIC != 0) {
            paint.textSkewX = -0.25f
        }
        paint.typeface = tf
    }

    override fun onClick(widget: View) {
        listener?.onClick(spanUiModel)
    }

    override fun updateDrawState(ds: TextPaint) {
        // The superclass is not called, so the text keeps its own colour and gets no underline.
        applyTypeface(ds, typeface)
    }

    class SocialTypeFaceClickSpanUiModel(val tag: Any?) : BaseViewModel {
        override var layoutRes: Int = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SocialTypeFaceClickSpanUiModel) return false

            if (tag != other.tag) return false

            return true
        }

        override fun hashCode(): Int {
            // A null tag hashes to 0, matching equals, which treats two null tags as equal.
            return tag?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "SocialTypeFaceClickSpanUiModel(tag=$tag)"
        }
    }

}
