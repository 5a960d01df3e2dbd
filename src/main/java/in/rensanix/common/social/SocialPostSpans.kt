/*
 * Groups the spans used in social post text. Link and asset spans style their text and pass clicks
 * to an optional listener, and marker spans tag a search query and the rupee sign. The clickable
 * spans also implement BaseViewModel, so the listener receives the clicked span itself as its
 * item. Their layoutRes is 0.
 */
package `in`.rensanix.common.social

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.annotation.ColorInt
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ViewOnClickListener

class SocialPostSpans {

    interface RichContentListener : ViewOnClickListener<BaseViewModel>

    class LinkSpan(
        val actualLink: String,
        val sanitizedLink: String,
        val color: Int,
        private val linkClickInvoker: RichContentListener?

    ) : ClickableSpan(),BaseViewModel {


        override var layoutRes: Int = 0

        override fun onClick(widget: View) {
            linkClickInvoker?.onClick(this)
        }

        override fun updateDrawState(ds: TextPaint) {
            // The default ClickableSpan styling runs first, so the underline and color set after
            // it take precedence.
            super.updateDrawState(ds)
            ds.isUnderlineText = true
            ds.color = color
        }

    }

    class AssetSpan(
        val assetId: String,
        val assetType: String,
        val slug: String,
        val editableText: String,
        val viewableText: String,
        @ColorInt
        val textColor :  Int = Color.BLUE,
        val richContentListener: RichContentListener?,
        val contentId :String? = null
    ) : ClickableSpan(),BaseViewModel{

        override var layoutRes: Int = 0

        override fun onClick(widget: View) {
            richContentListener?.onClick(this)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Asset spans apply their own color after the default styling and turn the underline
            // back off.
            ds.color = textColor
            ds.isUnderlineText = false
        }

        override fun toString(): String {
            return "AssetSpan($assetId,$assetType,$slug,$editableText)"
        }

        companion object {
            /**
             * Prefixes the rupee sign and wraps the slug in braces, e.g. "Tata Steel" gives
             * "₹{Tata-Steel}".
             */
            fun formatRupeeWithBraces(title: String) = "₹" + "{${toSlug(title)}}"
            fun formatRupee(title: String) = "₹" + toSlug(title)
            /**
             * Spaces become hyphens, then runs of two or more hyphens collapse to one; e.g. "Tata
             * Steel - Ltd" becomes "Tata--Steel---Ltd" and then "Tata-Steel-Ltd".
             */
            fun toSlug(textToEdit: String) = textToEdit.replace(" ", "-").replace("-{2,}".toRegex(), "-")
        }
    }

    class SearchQuerySpan: UnderlineSpan()

    /** Marks the rupee sign typed to start an asset search; the sign is drawn bold. */
    class RupeeSpan : StyleSpan(Typeface.BOLD)
}
