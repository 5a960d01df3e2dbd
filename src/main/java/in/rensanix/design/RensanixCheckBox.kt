/*
 * A checkbox drawn purely as a View background that swaps between checked, unchecked and lock
 * drawables. Taps go through toggle, which respects the lock and lets the listener veto the
 * change. Assigning checked directly always notifies the listener and ignores its answer.
 */
package `in`.rensanix.design

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

class RensanixCheckBox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    var locked: Boolean = false
        set(value) {
            field = value
            // Unlocking shows the drawable matching the current checked state.
            background = if (field) lockedDrawable else if (checked) checkedDrawable else uncheckedDrawable
        }
    /**
     * Assigning directly notifies the listener after the drawable changes, and the listener's
     * return value is ignored.
     */
    var checked: Boolean = false
        set(value) {
            field = value
            setDrawable(field)
            checkListener?.onCheckChanged(field)
        }

    /**
     * Locked boxes ignore taps. The listener is asked once before the change and is not
     * notified again through the setter.
     */
    fun toggle() {
        if (!locked) {
            // the listener may refuse the change by returning false
            val allowed = checkListener?.onCheckChanged(!checked) ?: true
            if (allowed) {
                // The listener is detached around the assignment so that the setter does not call
                // it a second time.
                val listener = checkListener
                checkListener = null
                checked = !checked
                checkListener = listener
                setDrawable(checked)
            }
        }
    }

    private var checkListener: CheckStatusChangedListener? = null
    private val checkedDrawable = ContextCompat.getDrawable(context, R.drawable.ic_checkbox_checked)
    private val uncheckedDrawable = ContextCompat.getDrawable(context, R.drawable.ic_checkbox_unchecked)
    private val lockedDrawable = ContextCompat.getDrawable(context, R.drawable.ic_lock)

    /**
     * Kotlin runs initializers in declaration order, so the drawables and checkListener above are
     * ready before the checked setter runs here.
     */
    init {
        attrs?.let {
            val a = context.theme.obtainStyledAttributes(
                attrs, R.styleable.RensanixCheckBox, 0, 0
            )
            checked = a.getBoolean(R.styleable.RensanixCheckBox_rcbChecked, false)
        }
        setOnClickListener {
            toggle()
        }
        setDrawable(checked)
    }

    fun setCheckStatusChangedListener(checkedStatusChangedListener: CheckStatusChangedListener?) {
        checkListener = checkedStatusChangedListener
    }

    private fun setDrawable(checked: Boolean) {
        background = if (checked) {
            checkedDrawable
        } else {
            uncheckedDrawable
        }
    }

    interface CheckStatusChangedListener {
        /**
         * The returned value is read by toggle as permission to change; true allows the change.
         */
        fun onCheckChanged(checked: Boolean): Boolean
    }
}
