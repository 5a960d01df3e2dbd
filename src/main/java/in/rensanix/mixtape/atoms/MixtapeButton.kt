/*
 * Builds a composite button by inflating a layout that holds a text label, a progress loader and
 * start and end icons inside this horizontal LinearLayout. XML attributes are read once in init,
 * and each public property setter re-runs the refresh routines it affects: applyStyle picks a
 * background and a text and icon color list from buttonType, applyDimensions picks paddings and
 * sizes from buttonSize, and updateIcons with updateLoading decide which children are shown. The
 * child views must be looked up before any setter runs, because every refresh routine touches
 * them. The enabled flag is cached and pushed to the children again on every layout pass.
 */
package `in`.rensanix.mixtape.atoms

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import `in`.rensanix.mixtape.R
import `in`.rensanix.mixtape.annotations.ButtonDimension
import `in`.rensanix.mixtape.annotations.ButtonType
import `in`.rensanix.mixtape.utils.createColorStateList
import `in`.rensanix.mixtape.utils.createOutlinedRippleDrawable
import `in`.rensanix.mixtape.utils.createRippleDrawable
import `in`.rensanix.mixtape.utils.createTwoColorStateList
import `in`.rensanix.mixtape.utils.wrapWithStyle
import `in`.rensanix.utils.extensions.hide
import `in`.rensanix.utils.extensions.show
import kotlin.jvm.JvmOverloads

/** Button Component
 *  It has 2 sizes,
 *  Large and Small.
 *  Sizes are selected using
 *  [ButtonDimension].
 *
 *  [ButtonType] can be used
 *  to set the type of color for the button.
 */

open class MixtapeButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0,
) : LinearLayout(wrapWithStyle(context, defStyleRes), attrs, defStyleAttr) {

    /**
     * Last enabled value, first read from android:enabled in init and then kept in step by
     * setEnabled; onLayout applies it again on every pass.
     */
    private var enabledState = true
    var text: String? = ""
    set(value) {
        field = value
        applyStyle()
        applyDimensions()
    }

    /**
     * Assigned in init from the inflated layout; the !! there throws at construction if the layout
     * lacks one of these ids.
     */
    private lateinit var buttonText: TextView
    private lateinit var loader: ProgressBar
    private lateinit var startIcon: ImageView
    private lateinit var endIcon: ImageView

    /**
     * Codes 0 to 7 each pick a branch in applyStyle; any other value leaves no background and the
     * default text color. The setter returns early on an unchanged value, so assigning the current
     * type does not restyle.
     */
    @ButtonType
    var buttonType: Int = 0
    set(value) {
        if (value == field) return
        field = value
        applyStyle()
        applyDimensions()
    }

    /**
     * 0 selects the large dimensions and 1 the small ones in applyDimensions.
     */
    @ButtonDimension
    var buttonSize: Int = 0
    set(value) {
        if (value == field) return
        field = value
        applyDimensions()
    }

    /**
     * Null hides the start icon. While loading, the setter only stores the value, and
     * updateLoading shows the icon once loading ends.
     */
    @DrawableRes
    var iconStart: Int? = null
    set(value) {
        field = value
        if (!loading) {
            applyDimensions()
            updateIcons()
        }
    }

    @DrawableRes
    var iconEnd: Int? = null
    set(value) {
        field = value
        if (!loading) {
            applyDimensions()
            updateIcons()
        }
    }

    /**
     * Read only inside applyTint, so changing it later takes effect on the next applyStyle call.
     */
    var skipIconTint = false

    /**
     * When true, the loader replaces the text and both icons and the button stops being clickable.
     */
    var loading: Boolean = false
    set(value) {
        if (value == field) return
        field = value
        updateLoading()
    }

    init {
        // Passing this as the root attaches the inflated views as children of this button.
        inflate(context, R.layout.mixtape_button, this)
        buttonText = findViewById(R.id.button_text)!!
        loader = findViewById(R.id.loader)!!
        startIcon = findViewById(R.id.drawable_start)!!
        endIcon = findViewById(R.id.drawable_end)!!
        gravity = Gravity.CENTER
        // defStyleRes is not passed here; the style is applied by wrapping the context in the
        // constructor call.
        context.theme?.obtainStyledAttributes(attrs, R.styleable.MixtapeButton, defStyleAttr, 0)
            ?.also {
                enabledState = it.getBoolean(R.styleable.MixtapeButton_android_enabled, true)
                // Setters that see a value equal to their default return early. For example, with
                // no buttonType in XML, getInt returns 0, the setter skips, and the primary style
                // comes only from the explicit applyStyle call below.
                buttonType = it.getInt(R.styleable.MixtapeButton_buttonType, 0)
                buttonSize = it.getInt(R.styleable.MixtapeButton_buttonSize, 0)
                iconStart = it.getResourceId(R.styleable.MixtapeButton_iconStart, -1)
                iconEnd = it.getResourceId(R.styleable.MixtapeButton_iconEnd, -1)
                skipIconTint = it.getBoolean(R.styleable.MixtapeButton_skipIconTint, false)
                // Assigned after both icons, so a button declared as loading ends with its icons
                // hidden by updateLoading.
                loading = it.getBoolean(R.styleable.MixtapeButton_loading, false)
                // Null when android:text is absent, and applyStyle then passes null to the label.
                text = it.getText(R.styleable.MixtapeButton_android_text)?.toString()
                // -1 means the icon attribute was not set
                if (iconStart == -1) iconStart = null
                if (iconEnd == -1) iconEnd = null
                // These calls run even when every setter above returned early, so the views always
                // match the attributes once init ends.
                applyStyle()
                applyDimensions()
                updateIcons()
                updateLoading()
                it.recycle()
            }
    }

    /**
     * Makes each child take its drawable state from the button, so one color list resolves against
     * the button's pressed and enabled states. applyStyle calls this last, so a tint passed in
     * from outside lasts only until the next restyle.
     */
    fun applyTint(colorStateList: ColorStateList) {
        // Safe call: if the layout has no container with this id, that step is skipped.
        findViewById<FrameLayout>(R.id.button_container)?.isDuplicateParentStateEnabled = true
        buttonText.isDuplicateParentStateEnabled = true
        buttonText.setTextColor(colorStateList)
        if (!skipIconTint) {
            startIcon.isDuplicateParentStateEnabled = true
            startIcon.imageTintList = colorStateList
            endIcon.isDuplicateParentStateEnabled = true
            endIcon.imageTintList = colorStateList
        } else {
            startIcon.imageTintList = null
            endIcon.imageTintList = null
        }
        loader.isDuplicateParentStateEnabled = true
        loader.indeterminateTintList = colorStateList
    }

    /**
     * Each icon is shown with its drawable when its resource id is non-null and hidden when it is
     * null. This does not check loading, so callers such as updateLoading decide when it may run.
     */
    fun updateIcons() {
        iconStart?.run {
            startIcon.setImageResource(this)
            startIcon.show()
        } ?: run {
            startIcon.hide()
        }
        iconEnd?.run {
            endIcon.setImageResource(this)
            endIcon.show()
        } ?: run {
            endIcon.hide()
        }
    }

    /**
     * Ending a load restores the icons from iconStart and iconEnd through updateIcons instead of
     * simply showing both.
     */
    fun updateLoading() {
        loader.isVisible = loading
        buttonText.isVisible = !loading
        if (loading) {
            startIcon.hide()
            endIcon.hide()
        } else {
            updateIcons()
        }
        isClickable = !loading
    }

    /**
     * Starts from the large values so that a size other than 0 or 1 still gets large padding and
     * icon height. Such a size leaves the minimum width, minimum height and text appearance as
     * they were before.
     */
    fun applyDimensions() {
        // default dimension for LARGE
        var horizontalPadding = resources.getDimensionPixelSize(R.dimen.button_padding_horizontal_large)
        var iconHeight = resources.getDimensionPixelSize(R.dimen.button_icon_height_large)
        var iconPaddings = resources.getDimensionPixelSize(R.dimen.button_icon_margin_large)
        when (buttonSize) {
            0 -> {
                horizontalPadding = resources.getDimensionPixelSize(R.dimen.button_padding_horizontal_large)
                iconHeight = resources.getDimensionPixelSize(R.dimen.button_icon_height_large)
                iconPaddings = resources.getDimensionPixelSize(R.dimen.button_icon_margin_large)
                this.minimumHeight = resources.getDimensionPixelSize(R.dimen.button_min_height_large)
                this.minimumWidth = resources.getDimensionPixelSize(R.dimen.button_min_width_large)
                buttonText.setTextAppearance(context, R.style.TextAppearance_MixtapeButton_Large)
            }
            1 -> {
                horizontalPadding = resources.getDimensionPixelSize(R.dimen.button_padding_horizontal_small)
                iconHeight = resources.getDimensionPixelSize(R.dimen.button_icon_height_small)
                iconPaddings = resources.getDimensionPixelSize(R.dimen.button_icon_margin_small)
                this.minimumHeight = resources.getDimensionPixelSize(R.dimen.button_min_height_small)
                this.minimumWidth = resources.getDimensionPixelSize(R.dimen.button_min_width_small)
                buttonText.setTextAppearance(context, R.style.TextAppearance_MixtapeButton_Small)
            }
        }
        // Vertical padding is zero, so the button's height comes from its minimum height and its
        // content.
        setPadding(
            horizontalPadding,
            0,
            horizontalPadding, 0
        )
        startIcon.layoutParams.height = iconHeight
        startIcon.layoutParams.height = iconHeight
        // The start icon gets a right margin and the end icon a left margin, which puts the same
        // gap between each icon and the label.
        startIcon.updateLayoutParams<ViewGroup.MarginLayoutParams> { setMargins(0, 0, iconPaddings, 0) }
        endIcon.layoutParams.height = iconHeight
        endIcon.layoutParams.height = iconHeight
        endIcon.updateLayoutParams<ViewGroup.MarginLayoutParams> { setMargins(iconPaddings, 0, 0, 0) }
        // The loader takes the icon height, so switching to loading keeps the same content height.
        loader.layoutParams.height = iconHeight
        loader.layoutParams.height = iconHeight
    }

    /**
     * Sets the label text, then clears the background before the switch, so a type with no branch
     * ends up with no background and the default text color.
     */
    fun applyStyle() {
        buttonText.text = text
        background = null
        var colorStateList = context.createColorStateList(R.color.button_text_default)
        when (buttonType) {
            0 -> {
                background = context.createRippleDrawable(
                    ContextCompat.getColor(context, R.color.button_primary_background),
                    ContextCompat.getColor(context, R.color.button_primary_ripple),
                    ContextCompat.getColor(context, R.color.button_primary_disabled)
                )
                colorStateList = context.createTwoColorStateList(R.color.button_text_on_solid, R.color.button_text_disabled)
            }
            // Types 2 and 7 share the clear background and ripple and differ only in their text
            // colors. They pass the ripple color where the solid types pass a disabled background
            // color.
            2 -> {
                background = context.createRippleDrawable(
                    ContextCompat.getColor(context, R.color.button_clear_background),
                    ContextCompat.getColor(context, R.color.button_clear_ripple),
                    ContextCompat.getColor(context, R.color.button_clear_ripple)
                )
                colorStateList = context.createTwoColorStateList(R.color.button_ghost_text, R.color.button_text_disabled)
            }
            // Types 1 and 5 both draw an outline and differ only in their stroke and text colors.
            1 -> {
                background = context.createOutlinedRippleDrawable(
                    ContextCompat.getColor(context, R.color.button_clear_background),
                    ContextCompat.getColor(context, R.color.button_clear_ripple),
                    ContextCompat.getColor(context, R.color.button_clear_ripple),
                    ContextCompat.getColor(context, R.color.button_outline_stroke),
                    ContextCompat.getColor(context, R.color.button_outline_stroke_disabled)
                )
                colorStateList = context.createTwoColorStateList(R.color.button_outline_text, R.color.button_outline_text_disabled)
            }
            // Types 3, 4 and 6 build their text colors from a single color resource through
            // createColorStateList.
            3 -> {
                background = context.createRippleDrawable(
                    ContextCompat.getColor(context, R.color.button_secondary_background),
                    ContextCompat.getColor(context, R.color.button_secondary_ripple),
                    ContextCompat.getColor(context, R.color.button_secondary_disabled)
                )
                colorStateList = context.createColorStateList(R.color.button_text_on_solid)
            }
            4 -> {
                background = context.createRippleDrawable(
                    ContextCompat.getColor(context, R.color.button_tertiary_background),
                    ContextCompat.getColor(context, R.color.button_tertiary_ripple),
                    ContextCompat.getColor(context, R.color.button_tertiary_disabled)
                )
                colorStateList = context.createColorStateList(R.color.button_text_on_solid)
            }
            5 -> {
                background = context.createOutlinedRippleDrawable(
                    ContextCompat.getColor(context, R.color.button_clear_background),
                    ContextCompat.getColor(context, R.color.button_clear_ripple),
                    ContextCompat.getColor(context, R.color.button_clear_ripple),
                    ContextCompat.getColor(context, R.color.button_outline_alt_stroke),
                    ContextCompat.getColor(context, R.color.button_outline_alt_stroke_disabled)
                )
                colorStateList = context.createTwoColorStateList(R.color.button_outline_alt_text, R.color.button_outline_alt_text_disabled)
            }
            6 -> {
                background = context.createRippleDrawable(
                    ContextCompat.getColor(context, R.color.button_accent_background),
                    ContextCompat.getColor(context, R.color.button_accent_ripple),
                    ContextCompat.getColor(context, R.color.button_accent_disabled)
                )
                colorStateList = context.createColorStateList(R.color.button_text_on_accent)
            }
            7 -> {
                background = context.createRippleDrawable(
                    ContextCompat.getColor(context, R.color.button_clear_background),
                    ContextCompat.getColor(context, R.color.button_clear_ripple),
                    ContextCompat.getColor(context, R.color.button_clear_ripple)
                )
                // The second color is the accent background resource, not a disabled text color.
                colorStateList = context.createTwoColorStateList(
                    R.color.button_ghost_alt_text,
                    R.color.button_accent_background
                )
            }
        }
        applyTint(
            colorStateList
        )
    }

    /**
     * Super lays out first, then the cached enabled value is applied again, which goes through
     * setEnabled below and so reaches every child.
     */
    public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // re-applying the enable state
        isEnabled = enabledState
    }

    /**
     * Caches the value for onLayout and copies it to each direct child, so the inflated views
     * match the button's enabled state.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        enabledState = enabled
        children.forEach { it.isEnabled = enabled }
    }
}
