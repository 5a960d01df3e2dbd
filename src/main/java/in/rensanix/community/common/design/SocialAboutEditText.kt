/*
 * Card-framed text input that shows how many characters remain, tints its stroke by focus and
 * forwards each text change to afterTextChangeNotifier. Styled attributes read in init set the
 * hint, the length limit and which watcher is attached. The same maxLength drives both the input
 * filter and the remaining-count label. updateStrokeColor runs on every focus change and once at
 * the end of init, so the first stroke matches the starting focus.
 */
package `in`.rensanix.community.common.design

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText

import androidx.core.content.ContextCompat

import com.google.android.material.card.MaterialCardView

import `in`.rensanix.community.R
import `in`.rensanix.community.databinding.DesignSocialAboutEditTextBinding
import `in`.rensanix.community.posts.create.presentation.SocialPostSearchTextWatcher
import `in`.rensanix.utils.extensions.dpToPx
import `in`.rensanix.utils.extensions.getColorCompat
import `in`.rensanix.utils.extensions.hideKeyboard

@SuppressLint("ClickableViewAccessibility")
class SocialAboutEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialCardView(context, attrs) {
    private val binding: DesignSocialAboutEditTextBinding =
        DesignSocialAboutEditTextBinding.inflateInto(LayoutInflater.from(context), this)
    /**
     * Defaults to 100 unless saetMaxLength overrides it; a negative value removes the length
     * filter.
     */
    private var maxLength = 100
    private var showCounter = true
    var afterTextChangeNotifier: ((Editable?) -> Unit)? = null

    init {
        val a =
            context.theme.obtainStyledAttributes(attrs, R.styleable.SocialAboutEditText, 0, 0)
        maxLength = a.getInteger(R.styleable.SocialAboutEditText_saetMaxLength, 100)
        a.getString(R.styleable.SocialAboutEditText_saetHint)?.also { binding.editText.hint = it }
        showCounter = a.getBoolean(R.styleable.SocialAboutEditText_saetCounterVisible, true)
        // A 1dp stroke, 4dp corners and zero elevation on every elevation property give a flat
        // outlined card.
        strokeWidth = context.dpToPx(1).toInt()
        setCardElevation(0f)
        maxCardElevation = 0f
        elevation = 0f
        radius = context.dpToPx(4)
        binding.editText.setOnFocusChangeListener(::onFocusChange)
        // Stops the parent from intercepting touches so the text can scroll inside a scrolling
        // container; ACTION_SCROLL gives interception back. Returning false leaves normal EditText
        // touch handling in place.
        binding.editText.setOnTouchListener { v: View, event: MotionEvent ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            if (event.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_SCROLL)
                v.parent.requestDisallowInterceptTouchEvent(false)
            return@setOnTouchListener false
        }
        // saetCounterVisible only picks the watcher: false attaches a plain TextWatcher, true
        // attaches a SocialPostSearchTextWatcher. Both update the label and notify
        // afterTextChangeNotifier.
        if (!showCounter)
            binding.editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
                    Unit

                override fun afterTextChanged(s: Editable?) {
                    // The label shows maxLength minus the current length, so a limit of 100 with
                    // "hello" shows 95; empty text shows an empty label, not 100.
                    binding.textView.text =
                        if (s.isNullOrEmpty()) "" else (maxLength - s.length).toString()
                    afterTextChangeNotifier?.invoke(s)
                }
            })
        else
            SocialPostSearchTextWatcher(getEditText()).apply {
                binding.editText.addTextChangedListener(this)
                setTextListener {
                    binding.textView.text =
                        if (it.isNullOrEmpty()) "" else (maxLength - it.length).toString()
                    afterTextChangeNotifier?.invoke(it)
                }
            }
        setupMaxLimit(maxLength)
        updateStrokeColor()
    }

    private fun onFocusChange(v: View?, hasFocus: Boolean) {
        updateStrokeColor()
    }

    private fun setupMaxLimit(maxLength: Int) {
        // A maxLength of 0 keeps a length filter that rejects every character; only negative
        // values clear the filters.
        if (maxLength >= 0)
            binding.editText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        else
            binding.editText.filters = emptyFilters
    }

    fun setText(newValue: CharSequence?) {
        binding.editText.setText(newValue)
    }

    fun getEditText(): EditText {
        return binding.editText
    }

    fun getText(): String {
        return binding.editText.text.toString()
    }

    /**
     * Sets stroke_default directly; the next focus change replaces it through updateStrokeColor.
     */
    fun setDefaultStroke() {
        strokeColor = ContextCompat.getColor(context, R.color.stroke_default)
    }

    fun isEditTextFocused(): Boolean {
        return binding.editText.isFocused
    }

    fun updateStrokeColor() {
        setStrokeColor(
            ColorStateList.valueOf(
                if (binding.editText.isFocused)
                    context.getColorCompat(R.color.stroke_focused)
                else
                    context.getColorCompat(R.color.stroke_unfocused)
            )
        )
    }

    fun hideKeyboard() {
        context.hideKeyboard(getEditText())
    }

    companion object {
        /**
         * One shared empty array, used whenever no length limit applies.
         */
        private val emptyFilters = arrayOf<InputFilter>()
    }
}
