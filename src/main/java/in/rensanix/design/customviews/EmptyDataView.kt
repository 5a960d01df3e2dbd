/*
 * Shows a centered message inside a padded, bordered box for empty data. The message comes from
 * the emptyText attribute and falls back to the data_unavailable string; setEmptyText replaces it
 * later.
 */
package `in`.rensanix.design.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import `in`.rensanix.design.R
import `in`.rensanix.design.databinding.NoDataWithBorderLayoutBinding
import `in`.rensanix.utils.extensions.dpToPx

class EmptyDataView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val defaultText: String = context.resources.getString(R.string.data_unavailable)
    private val binding = NoDataWithBorderLayoutBinding.inflate(LayoutInflater.from(context), this)

    init {
        gravity = Gravity.CENTER
        // 24 dp converted to pixels and used on all four sides.
        val padding = context.dpToPx(24).toInt()
        setPadding(padding, padding, padding, padding)
        orientation = VERTICAL
        setBackgroundResource(R.drawable.no_data_border_background)
        // When the view is created without attributes, the message view is left as inflated until
        // setEmptyText is called.
        attrs?.let {
            val ta = context.theme.obtainStyledAttributes(it, R.styleable.EmptyDataView, 0, 0)
            val message = ta.getString(R.styleable.EmptyDataView_emptyText)

            // A missing attribute and an empty one both give the default text.
            if(message.isNullOrEmpty())
                binding.messageText.text = defaultText
            else
                binding.messageText.text = message
        }
    }

    fun setEmptyText(text : String){
        binding.messageText.text = text
    }

}
