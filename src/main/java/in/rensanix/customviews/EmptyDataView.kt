/*
 * Shows one message inside a centered, bordered vertical box as an empty-data state. The
 * constructor inflates the message layout into this view, sets padding, border and orientation,
 * then picks the message from an XML attribute, falling back to the default string. setEmptyText
 * can replace the message later.
 */
package `in`.rensanix.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import `in`.rensanix.R
import `in`.rensanix.StyleableAttributes
import `in`.rensanix.databinding.NoDataWithBorderLayoutBinding
import `in`.rensanix.utils.extensions.dpToPx

class EmptyDataView : LinearLayout {

    private val binding: NoDataWithBorderLayoutBinding

    private val defaultText: String

    fun getDefaultText(): String = defaultText

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : super(context, attrs, defStyleAttr) {
        defaultText = context.resources.getString(R.string.data_unavailable)

        // Passing this as the parent adds the inflated views as children of this LinearLayout.
        binding = NoDataWithBorderLayoutBinding.inflate(LayoutInflater.from(context), this)

        gravity = Gravity.CENTER
        // dpToPx scales by screen density, so 24dp at density 2 becomes 48px, and that one value
        // pads all four sides.
        val horizontalPadding = context.dpToPx(24).toInt()
        setPadding(horizontalPadding, horizontalPadding, horizontalPadding, horizontalPadding)
        orientation = VERTICAL
        setBackgroundResource(R.drawable.no_data_border)
        if (attrs != null) {
            val styledAttributes =
                context.theme.obtainStyledAttributes(attrs, StyleableAttributes.EmptyDataView, 0, 0)

            // index 0 of the EmptyDataView styleable holds the text to show
            val attrText = styledAttributes.getString(0)
            // A missing or empty attribute falls back to defaultText. When attrs is null this
            // block is skipped, and the text view keeps whatever text the inflated layout gives
            // it.
            if (attrText.isNullOrEmpty()) {
                binding.emptyTextTextview.text = defaultText
            } else {
                binding.emptyTextTextview.text = attrText
            }
        }
    }

    fun setEmptyText(text: String) {
        binding.emptyTextTextview.text = text
    }
}
