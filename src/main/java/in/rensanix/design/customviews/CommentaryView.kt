/*
 * Shows a mood icon, a tappable title and a message, and opens a description tooltip when the
 * title is tapped. The init block fills the title, message and icon from XML attributes and wires
 * the title tap to showTooltip. setMood then switches the icon, the text color, the message view's
 * rounded-background flag and the click handling between locked and other moods. Taps on a locked
 * icon or message go to onProItemClick, while taps on other messages are passed to the title so
 * they open the same tooltip. The tooltip reads descriptionText when it opens and reports each
 * opening through onTooltipViewed.
 */
package `in`.rensanix.design.customviews

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import `in`.rensanix.design.DashedUnderlineSpan
import `in`.rensanix.design.R
import `in`.rensanix.design.ResourceHelper
import `in`.rensanix.design.databinding.CommentaryLayoutBinding
import `in`.rensanix.design.databinding.TooltipLayoutBinding
import `in`.rensanix.utils.extensions.dpToPx
import `in`.rensanix.utils.extensions.hide
import `in`.rensanix.utils.extensions.show

@SuppressLint("ClickableViewAccessibility")
class CommentaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Called after each tooltip is shown.
     */
    var onTooltipViewed: (() -> Unit)? = null
    /**
     * Called when the icon or the message is tapped while the mood is locked.
     */
    var onProItemClick: (() -> Unit)? = null
    /**
     * Text shown in the tooltip; it is read each time the tooltip opens, so a change shows on the
     * next tap.
     */
    var descriptionText: String = ""

    private val resourceHelper = ResourceHelper(context)
    /**
     * Inflating with this as parent attaches the layout's views to this view; it is declared
     * before init so the init block can use it.
     */
    private val binding = CommentaryLayoutBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Order matches the integer values of the mood attribute: 0 positive, 1 negative, 2 neutral, 3
     * locked; any other value throws when looked up.
     */
    private val moods = listOf(
        HoldingMood.POSITIVE.mood,
        HoldingMood.NEGATIVE.mood,
        HoldingMood.NEUTRAL.mood,
        HoldingMood.LOCKED.mood
    )

    init {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        attrs?.let {
            val typedArray = context.theme.obtainStyledAttributes(it, R.styleable.CommentaryView, 0, 0)

            binding.also {
                it.timeText.text = typedArray.getString(R.styleable.CommentaryView_titleText)
                it.commentaryText.text = typedArray.getString(R.styleable.CommentaryView_messageText)
                var isTitleOnly = typedArray.getBoolean(R.styleable.CommentaryView_titleOnly, false)
                // Defaults to index 2, the neutral icon, when the attribute is missing.
                setIconDrawable(moods[typedArray.getInt(R.styleable.CommentaryView_mood, 2)])
                // Title-only hides the message view but has still set its text above.
                if (isTitleOnly) {
                    it.commentaryText.hide()
                }
            }

        }
        // Set whether or not attributes were given, so a title tap always opens the tooltip.
        binding.timeText.setOnClickListener {
            Companion.showTooltip(context, this, it)
        }
    }

    fun setMessageText(text: String) {
        binding.commentaryText.text = text
    }

    /**
     * Only an exact match with HoldingMood.LOCKED.mood counts as locked; any other string gets the
     * regular color and, through setIconDrawable, the neutral icon unless it matches positive or
     * negative.
     */
    fun setMood(mood: String) {
        if (mood == HoldingMood.LOCKED.mood) {
            // basicStatus turns on the rounded background that RoundedBackgroundTextView draws.
            binding.commentaryText.basicStatus = true
            binding.commentaryText.setTextColor(resourceHelper.getColor(R.color.commentary_locked_text))
        }
        else {
            binding.commentaryText.basicStatus = false
            binding.commentaryText.setTextColor(resourceHelper.getColor(R.color.commentary_message_text))
        }
        // Replaced on every call so the listener follows the latest mood.
        binding.commentaryText.setOnClickListener { onMoodClicked(mood,this,it) }
        setIconDrawable(mood)
    }

    /**
     * Only swaps the icon and its listener; the message color, basicStatus and the message click
     * listener keep their earlier state.
     */
    fun setMood(mood : HoldingMood){
        setIconDrawable(mood.mood)
    }

    /**
     * Wraps the whole title in a dashed underline span; text set straight on the title view would
     * have no underline.
     */
    fun setTitleText(text: String) {
        val spannableString = SpannableString(text)
        spannableString.setSpan(
            DashedUnderlineSpan(
                binding.timeText,
                ContextCompat.getColor(context, R.color.dashed_underline),
                context.dpToPx(1),
                context.dpToPx(2),
                context.dpToPx(1),
                context.dpToPx(3)
            ),
            0,
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.timeText.text = spannableString
    }

    /**
     * Strings that match no other mood fall through to the neutral icon. Only the locked icon gets
     * a click listener; other moods clear it so an earlier locked handler does not stay.
     */
    private fun setIconDrawable(mood: String) {
        binding.icon.setImageDrawable(if (mood == HoldingMood.POSITIVE.mood) {
            resourceHelper.getDrawable(R.drawable.ic_mood_positive)
        } else if (mood == HoldingMood.NEGATIVE.mood) {
            resourceHelper.getDrawable(R.drawable.ic_mood_negative)
        } else if(mood == HoldingMood.LOCKED.mood){
            resourceHelper.getDrawable(R.drawable.ic_mood_locked)
        }
        else {
            resourceHelper.getDrawable(R.drawable.ic_mood_neutral)
        })
        if (mood == HoldingMood.LOCKED.mood) {
            binding.icon.setOnClickListener { onProIconClicked(this,it) }
        } else {
            binding.icon.setOnClickListener(null)
        }
    }

    /**
     * Locked moods go to onProItemClick; other moods fake a title tap, which opens the tooltip.
     */
    private fun onMoodClicked(mood: String, commentaryView: CommentaryView, view: View) {
        if(mood == HoldingMood.LOCKED.mood){
            commentaryView.onProItemClick?.invoke()
        }
        else{
            commentaryView.binding.timeText.callOnClick()
        }
    }

    private fun onProIconClicked(commentaryView: CommentaryView, view:View) {
        commentaryView.onProItemClick?.invoke()
    }

    companion object {
        private fun showTooltip(context: Context, commentaryView: CommentaryView, view: View) {
            val tooltipView = TooltipLayoutBinding.inflate(LayoutInflater.from(context))
            tooltipView.messageText.text = commentaryView.descriptionText
            tooltipView.messageText.background =
                GradientDrawable().apply {
                    cornerRadius = context.dpToPx(4)
                    setColor(commentaryView.resourceHelper.getColor(R.color.tooltip_background))
                }

            // The popup is not focusable, so the screen below keeps input; isOutsideTouchable lets
            // the interceptor receive ACTION_OUTSIDE.
            val popup = PopupWindow(
                tooltipView.root,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                false
            )

            popup.apply {
                isOutsideTouchable = true
                animationStyle = R.style.TooltipAnimation
                setTouchInterceptor { touchedView, event -> dismissOnTouch(this, touchedView, event) }
            }

            // Measured before showing so its height can decide placement; the width is capped at
            // the screen width and the height is unlimited.
            val widthMeasureSpec: Int = View.MeasureSpec.makeMeasureSpec(
                Resources.getSystem().displayMetrics.widthPixels, View.MeasureSpec.AT_MOST
            )
            val heightMeasureSpec: Int = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            tooltipView.root.measure(widthMeasureSpec, heightMeasureSpec)


            val location = intArrayOf(0, 0)
            commentaryView.binding.timeText.getLocationOnScreen(location)

            // Gap in pixels between the title and the tooltip, not converted from dp.
            val y = 20

            // Place the tooltip above the title when there is room on screen, otherwise below it
            val popupHeight = tooltipView.root.measuredHeight * 1.5f
            // Example: the tooltip measures 100 px and the title is 40 px tall at screen y 400;
            // 400 ≥ 150, so offsetY is -(100+40+20) = -160, which lifts the popup above the title
            // with the pointer icon shown. Nearer the top of the screen it drops 20 px below the
            // title and shows the close icon instead.
            val offsetY = if (location[1].toFloat() >= popupHeight) {
                tooltipView.iconView.show()
                tooltipView.closeIcon.hide()
                -(tooltipView.root.measuredHeight + commentaryView.binding.timeText.measuredHeight + y)
            } else {
                tooltipView.iconView.hide()
                tooltipView.closeIcon.show()
                y
            }

            commentaryView.binding.timeText.run {
                // The x offset shifts the popup left by the title's distance from the icon, so it
                // lines up with the icon's left edge.
                popup.showAsDropDown(
                    this,
                    (-(x - commentaryView.binding.icon.x)).toInt(),
                    offsetY,
                    Gravity.BOTTOM
                )
            }
            // Fires on every opening.
            commentaryView.onTooltipViewed?.invoke()
        }

        /**
         * Returning false leaves each touch to normal popup handling; only touches outside the
         * popup dismiss it.
         */
        private fun dismissOnTouch(
            popupWindow: PopupWindow, view: View, event: MotionEvent,
        ): Boolean {
            if (event.action == MotionEvent.ACTION_OUTSIDE) {
                popupWindow.dismiss()
            }
            return false
        }
    }

    /**
     * These strings are what setMood(String) and setIconDrawable compare against.
     */
    enum class HoldingMood(val mood: String) {

        POSITIVE("Positive"), NEGATIVE("Negative"), NEUTRAL("Neutral"),LOCKED("Locked");
    }

}
