/*
 * Shows a text label inside a LinearLayout by inflating a layout with one TextView and centring
 * it. The init block reads the label and an optional color state list from XML attributes once.
 * Later assignments to text reuse whatever color was captured then, falling back to a fixed color
 * resource. Selection is passed down to the inner TextView so its color can follow the selected
 * state.
 */
package `in`.rensanix.stockpickr.leaderboard.ui

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import `in`.rensanix.stockpickr.R

class LeaderboardPeriodButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var textView: TextView
    /**
     * Stays null when the view is built in code or the XML omits textColor, which makes
     * setupButtonText use defaultTextColor.
     */
    private var textColor: ColorStateList? = null
    private val defaultTextColor = ContextCompat.getColor(context, R.color.period_button_default_text)
    var text: String = ""
        set(value) {
            field = value
            // Routing through setupButtonText re-applies the color as well as the label on every
            // assignment.
            setupButtonText(value)
        }

    init {
        inflate(context, R.layout.leaderboard_period_button, this)
        gravity = android.view.Gravity.CENTER
        // The non-null assertion throws during construction if the inflated layout has no view
        // with this id.
        textView = findViewById<TextView>(R.id.button_text_view)!!

        if (attrs != null) {
            val typedArray: TypedArray =
                context.theme.obtainStyledAttributes(attrs, R.styleable.LeaderboardPeriodButton, 0, 0)
            val textStr = typedArray.getString(R.styleable.LeaderboardPeriodButton_text)
            textColor = typedArray.getColorStateList(R.styleable.LeaderboardPeriodButton_textColor)
            setupButtonText(textStr)
            // Recycling is done only after both attributes are read, since the TypedArray cannot
            // be used afterwards.
            typedArray.recycle()
        }
    }

    private fun setupButtonText(textStr: String?) {
        textView.text = textStr

        textColor?.let {
            textView.setTextColor(it)
        } ?: run {
            textView.setTextColor(defaultTextColor)
        }
    }

    override fun setSelected(selected: Boolean) {
        // The child gets the selected state so a color state list on it can switch to its selected
        // color.
        textView.isSelected = selected
        super.setSelected(selected)
    }
}
