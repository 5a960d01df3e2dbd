/*
 * Compound ConstraintLayout that shows an icon, a title and a message, and pops up a tooltip when
 * the title is tapped. XML attributes set the title, message, icon mood and message visibility at
 * inflation, and setters change them later. For the locked mood, the mood string styles the
 * message and sends icon and message taps to onProItemClick. Other moods forward message taps to
 * the title's click, which opens the tooltip. The tooltip text is the stored description and is
 * read when each tooltip is built.
 */
package `in`.rensanix.customviews

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.Spanned
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import android.widget.PopupWindow
import `in`.rensanix.R
import `in`.rensanix.StyleableAttributes
import `in`.rensanix.design.PaddedTextSpan
import `in`.rensanix.helpers.ResourceHelper
import `in`.rensanix.databinding.CommentaryLayoutBinding
import `in`.rensanix.databinding.TooltipLayoutBinding
import `in`.rensanix.utils.extensions.dp
import `in`.rensanix.utils.extensions.hide
import `in`.rensanix.utils.extensions.show

@SuppressLint("ClickableViewAccessibility")
@SuppressWarnings("TooManyFunctions")
class CommentaryView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Called after each tooltip is shown. When it is null, nothing is notified.
     */
    var onTooltipViewed: (() -> Unit)? = null
    /**
     * Invoked by taps on the icon or the message while the mood is locked.
     */
    var onProItemClick: (() -> Unit)? = null

    private val binding = CommentaryLayoutBinding.inflate(LayoutInflater.from(context), this)
    private val helper = ResourceHelper(context)
    private var description = ""
    /**
     * The order matters because the XML mood attribute is an index into this list. 0 is Positive,
     * 1 Negative, 2 Neutral and 3 Locked.
     */
    private val moods = listOf(HoldingMood.POSITIVE.mood, HoldingMood.NEGATIVE.mood, HoldingMood.NEUTRAL.mood,
            HoldingMood.LOCKED.mood)

    /**
     * Strings outside the four moods fall back to the neutral icon.
     */
    private fun setIconDrawable(mood: String) {
        binding.iconImageview.setImageDrawable(when (mood) {
            HoldingMood.POSITIVE.mood -> helper.getDrawable(R.drawable.ic_positive_comment)
            HoldingMood.NEGATIVE.mood -> helper.getDrawable(R.drawable.ic_negative_comment)
            HoldingMood.NEUTRAL.mood -> helper.getDrawable(R.drawable.ic_neutral_comment)
            HoldingMood.LOCKED.mood -> helper.getDrawable(R.drawable.ic_inv_checklist_locked)
            else -> helper.getDrawable(R.drawable.ic_neutral_comment)
        })
        if (mood == HoldingMood.LOCKED.mood) {
            binding.iconImageview.setOnClickListener {
                onProItemClick?.invoke()
            }
        } else {
            // Clearing the listener means a view moved off the locked mood no longer forwards icon
            // taps.
            binding.iconImageview.setOnClickListener(null)
        }
    }

    fun setTitleText(text: String) {
        // The span covers the whole text and draws the tertiary text colour with dp insets of 1,
        // 2, 1 and 3.
        val string = SpannableString(text)
        val titleView = binding.titleTextview
        val color = ContextCompat.getColor(context, R.color.textTeritiary)
        string.setSpan(PaddedTextSpan(titleView, color, context.dp
        (1), context.dp(2), context.dp(1), context.dp(3)), 0, text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.titleTextview.text = string
    }

    fun setDescriptionText(text: String) {
        // This is only stored here. The next title tap copies it into a freshly built tooltip.
        description = text
    }

    fun setMessageText(text: String) {
        binding.messageTextview.text = text
    }

    fun setMood(mood: String) {
        if (mood == HoldingMood.LOCKED.mood) {
            binding.messageTextview.setBasicStatus(true)
            binding.messageTextview.setTextColor(helper.getColor(R.color.roundedTextBg))
        } else {
            binding.messageTextview.setBasicStatus(false)
            binding.messageTextview.setTextColor(helper.getColor(R.color.textSecondary))
        }
        // Each call replaces the message listener, and the listener captures this call's mood.
        binding.messageTextview.setOnClickListener {
            if (mood == HoldingMood.LOCKED.mood) {
                onProItemClick?.invoke()
            } else {
                // Reuses the title's click, so tapping the message opens the same tooltip.
                binding.titleTextview.callOnClick()
            }
        }
        setIconDrawable(mood)
    }

    /**
     * This overload swaps only the icon and its listener. It leaves the message colour,
     * setBasicStatus and the message listener as they were.
     */
    fun setMood(mood: HoldingMood) {
        setIconDrawable(mood.mood)
    }

    /**
     * The mood strings are the values the String overload of setMood and setIconDrawable compare
     * against.
     */
    enum class HoldingMood(val mood: String) {
        POSITIVE("Positive"),
        NEGATIVE("Negative"),
        NEUTRAL("Neutral"),
        LOCKED("Locked")
    }

    init {
        // Full width and content height are the defaults here, and a parent can still replace them
        // when adding the view.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        if (attrs != null) {
            // Index 0 holds the message, 1 the title, 2 the mood index and 3 the hide-message
            // flag.
            val attributes = context.theme.obtainStyledAttributes(attrs, StyleableAttributes
                    .CommentaryView, 0, 0)
            binding.titleTextview.text = attributes.getString(1)
            binding.messageTextview.text = attributes.getString(0)
            val hideMessage = attributes.getBoolean(3, false)
            // When no mood is given the default index is 2, which gives the Neutral icon.
            setIconDrawable(moods[attributes.getInt(2, 2)])
            if (hideMessage) {
                hide(binding.messageTextview)
            }
        }
            // Every tap inflates and shows a new popup, so the current description is used each
            // time.
            binding.titleTextview.setOnClickListener {
                val tooltipView = TooltipLayoutBinding.inflate(LayoutInflater.from(context))
                tooltipView.tooltipTextview.text = description
                tooltipView.tooltipTextview.background = GradientDrawable().apply {
                    cornerRadius = context.dp(4).toFloat()
                    setColor(helper.getColor(R.color.textBrand))
                }
                // The popup is not focusable, so outside touches reach the DismissOnTouchListener
                // as ACTION_OUTSIDE and close it.
                val window = PopupWindow(tooltipView.root, ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, false)
                window.isOutsideTouchable = true
                window.animationStyle = R.style.TooltipFadeAnimation
                window.setTouchInterceptor(
                        DismissOnTouchListener(window)
                )
                // Measuring up to the screen width with an unbounded height gives the popup's
                // height before it is shown, which the placement check below needs.
                val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(Resources
                        .getSystem().displayMetrics.widthPixels, View.MeasureSpec.AT_MOST)
                val heightMeasureSpec = View.MeasureSpec
                        .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                tooltipView.root.measure(widthMeasureSpec, heightMeasureSpec)
                val location = intArrayOf(0, 0)
                binding.titleTextview.getLocationOnScreen(location)
                // Show the tooltip above the title when there is room for it, otherwise below
                val offset: Int
                // Example: a 100 px tooltip over a title whose top is at y 200 passes, because 150
                // ≤ 200. The offset is then -(100 + 40 title height) - 20 = -160. A title at y 120
                // fails the check, and the tooltip sits 20 px below.
                if ((tooltipView.root.measuredHeight * 1.5f) <= location[1]) {
                    offset = -(tooltipView.root.measuredHeight + binding.titleTextview.measuredHeight) - 20
                    show(tooltipView.tooltipDownArrowImageview)
                    hide(tooltipView.tooltipUpArrowImageview)
                } else {
                    offset = 20
                    hide(tooltipView.tooltipDownArrowImageview)
                    show(tooltipView.tooltipUpArrowImageview)
                }
                // The negative x offset shifts the popup left by the gap between title and icon,
                // so it lines up with the icon.
                window.showAsDropDown(binding.titleTextview, -(binding.titleTextview.x -
                        binding.iconImageview.x).toInt(), offset, Gravity.BOTTOM
                )
                onTooltipViewed?.invoke()
            }
    }

}
