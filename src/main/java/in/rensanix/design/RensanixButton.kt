/*
 * A horizontal button built on LinearLayout that inflates a layout with a label and two image
 * views, then uses one image view as the icon slot and hides the other. XML attributes are read
 * once in init. After that, every change to text, type, icon or locked passes through
 * updateAppearance, which redraws the colors, background, icon visibility, text size, minimum
 * width, padding and target height from the current fields. Those fields must therefore be set
 * before updateAppearance runs. onMeasure then forces the height chosen there, whatever height the
 * parent allows.
 */
package `in`.rensanix.design

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide

import `in`.rensanix.utils.extensions.dpToPx
import `in`.rensanix.utils.extensions.hide
import `in`.rensanix.utils.extensions.show

class RensanixButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Drawable resource shown in the icon slot; null means no drawable icon, so the slot is hidden
     * unless a URL image was loaded.
     */
    @DrawableRes
    private var icon: Int? = null

    /**
     * Set by setIcon(url) and cleared by setIconDrawable; while true, updateAppearance does not
     * hide the slot even though icon is null.
     */
    private var urlIconLoaded: Boolean = false

    /**
     * getString returns null when rbText is absent, so the label can receive null text from init.
     */
    var text: String? = ""
        set(value) {
            field = value
            updateAppearance()
        }

    /**
     * Holds one of the SIZE_* values; the default 3 equals SIZE_S.
     */
    private var size: Int = 3

    private var type: Int = TYPE_PRIMARY

    private var compact: Boolean = false
    private var tinted: Boolean = true
    private lateinit var label: TextView
    private lateinit var leftIcon: ImageView
    private lateinit var rightIcon: ImageView
    private lateinit var activeIcon: ImageView
    /**
     * ICON_SIDE_LEFT (0) selects the left image view; any other value selects the right one.
     */
    private var iconSide: Int = 0
    private var iconPaddingTop: Int = 0
    private var iconPaddingBottom: Int = 0

    /**
     * Pixel height picked by the size branch in updateAppearance and forced in onMeasure; a size
     * matching no branch leaves it unchanged, 0 at first.
     */
    private var height: Int = 0

    /**
     * Locking replaces any icon with the lock drawable; unlocking clears the drawable icon and the
     * URL flag, so the slot is hidden rather than showing the earlier icon again.
     */
    var locked: Boolean = false
        set(value) {
            field = value
            if (field) {
                setIconDrawable(R.drawable.ic_lock)
            } else {
                setIconDrawable(null)
            }
        }

    init {
        // The layout must be inflated before the findViewById calls below, or they would find
        // nothing.
        View.inflate(context, R.layout.rensanix_button_layout, this)
        gravity = Gravity.CENTER
        leftIcon = findViewById(R.id.g)!!
        rightIcon = findViewById(R.id.h)!!
        // Default slot for the case where there are no attributes and the side-selection block
        // below is skipped.
        activeIcon = leftIcon
        label = findViewById(R.id.i)!!
        if (attrs != null) {
            val a = context.theme.obtainStyledAttributes(
                attrs, R.styleable.RensanixButton, 0, 0
            )
            type = a.getInt(R.styleable.RensanixButton_rbType, TYPE_PRIMARY)
            size = a.getInt(R.styleable.RensanixButton_rbSize, SIZE_S)
            // -1 is the fallback when rbIcon is absent, and the next line turns it into null.
            icon = a.getResourceId(R.styleable.RensanixButton_rbIcon, -1)
            if (icon == -1) icon = null
            text = a.getString(R.styleable.RensanixButton_rbText)
            iconPaddingTop = a.getDimensionPixelSize(R.styleable.RensanixButton_rbIconPaddingTop, 0)
            iconPaddingBottom = a.getDimensionPixelSize(R.styleable.RensanixButton_rbIconPaddingBottom, 0)
            paddingTop
            compact = a.getBoolean(R.styleable.RensanixButton_rbCompact, false)
            tinted = a.getBoolean(R.styleable.RensanixButton_rbTinted, true)
            // Font loading is skipped in the layout editor preview.
            if (!this.isInEditMode) {
                val typeface = FontHelper.loadFont(
                    context,
                    FontHelper.FontType.MEDIUM
                )
                label.typeface = typeface
            }
            iconSide = a.getInt(R.styleable.RensanixButton_rbIconSide, 0)
            // The unused slot is hidden once here and never shown again.
            if (iconSide == ICON_SIDE_LEFT) {
                activeIcon = leftIcon
                rightIcon.hide()
            } else {
                activeIcon = rightIcon
                leftIcon.hide()
            }
            // The TypedArray is returned to the pool after its last read.
            a.recycle()
        }
        // The slot starts hidden; updateAppearance shows it only if a drawable icon was given.
        activeIcon.hide()
        updateAppearance()
    }

    fun disable() {
        // 0.3 alpha dims the view; with isEnabled false it no longer reacts to clicks.
        alpha = 0.3f
        isEnabled = false
    }

    fun enable() {
        alpha = 1f
        isEnabled = true
    }

    /**
     * Applies type colors first, then removes the tint if untinted, then sets icon visibility and
     * padding, then applies size metrics; each call rebuilds everything from the fields.
     */
    private fun updateAppearance() {
        label.text = text
        // A type value outside the TYPE_* constants matches no branch and keeps the previous
        // colors and background.
        when (type) {
            TYPE_PRIMARY -> {
                val color = ContextCompat.getColor(context, R.color.rensanix_button_blue)
                label.setTextColor(color)
                setBackgroundResource(R.drawable.rensanix_button_primary_background)
                activeIcon.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            }
            TYPE_OUTLINED -> {
                label.setTextColor(Color.WHITE)
                setBackgroundResource(R.drawable.rensanix_button_outlined_background)
                activeIcon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
            }
            TYPE_NEUTRAL -> {
                label.setTextColor(Color.WHITE)
                setBackgroundResource(R.drawable.rensanix_button_neutral_background)
                activeIcon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
            }
            TYPE_OUTLINED_BLUE -> {
                val color = ContextCompat.getColor(context, R.color.rensanix_button_blue)
                label.setTextColor(color)
                setBackgroundResource(R.drawable.rensanix_button_outlined_blue_background)
                activeIcon.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            }
            TYPE_FILLED -> {
                setBackgroundResource(R.drawable.rensanix_button_filled_background)
                label.setTextColor(Color.WHITE)
                activeIcon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
            }
            TYPE_OUTLINED_RED -> {
                val color = ContextCompat.getColor(context, R.color.rensanix_button_red)
                label.setTextColor(color)
                setBackgroundResource(R.drawable.rensanix_button_outlined_red_background)
                activeIcon.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            }
            TYPE_FILLED_WHITE -> {
                val color = ContextCompat.getColor(context, R.color.rensanix_button_dark_text)
                setBackgroundResource(R.drawable.rensanix_button_filled_white_background)
                label.setTextColor(color)
                activeIcon.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            }
        }
        if (!tinted) {
            // This runs after the type branch so that it removes the tint just applied.
            activeIcon.colorFilter = null
        }
        // A drawable icon takes precedence and overwrites any URL image already in the slot.
        icon?.let {
            activeIcon.show()
            activeIcon.setImageResource(it)

        } ?: run {
            if (!urlIconLoaded) activeIcon.hide()
        }
        activeIcon.setPadding(0, iconPaddingTop, 0, iconPaddingBottom)
        // Only the horizontal padding is set, and the current vertical padding is kept; for
        // example, SIZE_M gives 14 sp text, a 118 dp minimum width, a 36 dp height and 16 dp side
        // padding.
        when (size) {
            SIZE_J -> {
                label.textSize = 16f
                minimumWidth = context.dpToPx(328).toInt()
                height = context.dpToPx(48).toInt()
                setPadding(
                    context.dpToPx(16).toInt(),
                    paddingTop,
                    context.dpToPx(16).toInt(),
                    paddingBottom
                )
            }
            SIZE_L -> {
                label.textSize = 16f
                height = context.dpToPx(40).toInt()
                // Compact only affects SIZE_L: it uses a 180 dp minimum width and 8 dp side
                // padding instead of 312 dp and 16 dp.
                if (compact) {
                    minimumWidth = context.dpToPx(180).toInt()
                    setPadding(
                        context.dpToPx(8).toInt(),
                        paddingTop,
                        context.dpToPx(8).toInt(),
                        paddingBottom
                    )
                } else {
                    minimumWidth = context.dpToPx(312).toInt()
                    setPadding(
                        context.dpToPx(16).toInt(),
                        paddingTop,
                        context.dpToPx(16).toInt(),
                        paddingBottom
                    )
                }
            }
            SIZE_M -> {
                label.textSize = 14f
                minimumWidth = context.dpToPx(118).toInt()
                height = context.dpToPx(36).toInt()
                setPadding(
                    context.dpToPx(16).toInt(),
                    paddingTop,
                    context.dpToPx(16).toInt(),
                    paddingBottom
                )
            }
            SIZE_S -> {
                label.textSize = 12f
                minimumWidth = context.dpToPx(60).toInt()
                height = context.dpToPx(28).toInt()
                setPadding(
                    context.dpToPx(16).toInt(),
                    paddingTop,
                    context.dpToPx(16).toInt(),
                    paddingBottom
                )
            }
            // SIZE_XS does not set minimumWidth, so it keeps whatever minimum was set before.
            SIZE_XS -> {
                label.textSize = 12f
                height = context.dpToPx(36).toInt()
                setPadding(
                    context.dpToPx(16).toInt(),
                    paddingTop,
                    context.dpToPx(16).toInt(),
                    paddingBottom
                )
            }
            SIZE_XL -> {
                label.textSize = 14f
                minimumWidth = context.dpToPx(328).toInt()
                height = context.dpToPx(44).toInt()
                setPadding(
                    context.dpToPx(16).toInt(),
                    paddingTop,
                    context.dpToPx(16).toInt(),
                    paddingBottom
                )
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // super measures the children and the width; the height is then replaced by the
        // size-derived value, e.g. 28 dp converted by dpToPx for SIZE_S.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(this.measuredWidth, this.height)
    }

    /**
     * Glide loads into the slot asynchronously; icon is not cleared, so a later updateAppearance
     * with a drawable icon overwrites the loaded image.
     */
    fun setIcon(imageUrl: String) {
        urlIconLoaded = true
        activeIcon.show()
        Glide.with(context)
            .load(imageUrl)
            .into(activeIcon)
    }

    fun setIconDrawable(@DrawableRes drawableRes: Int?) {
        // A null argument hides the slot, because the URL flag is cleared as well.
        urlIconLoaded = false
        icon = drawableRes
        updateAppearance()
    }

    fun setType(type: Int) {
        this.type = type
        updateAppearance()
    }

    /**
     * These are the values compared against the rbType, rbSize and rbIconSide attributes; the size
     * numbers do not follow size order.
     */
    companion object {
        const val TYPE_PRIMARY = 0
        const val TYPE_OUTLINED = 1
        const val TYPE_NEUTRAL = 2
        const val TYPE_OUTLINED_BLUE = 3
        const val TYPE_FILLED = 4
        const val TYPE_OUTLINED_RED = 5
        const val TYPE_FILLED_WHITE = 6

        const val SIZE_S = 3
        const val SIZE_M = 2
        const val SIZE_L = 1
        const val SIZE_XL = 5
        const val SIZE_J = 0
        const val SIZE_XS = 4
        const val ICON_SIDE_LEFT = 0
    }

}
