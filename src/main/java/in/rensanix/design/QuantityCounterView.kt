/*
 * A counter with increment and decrement buttons around a numeric text field that keeps an integer
 * quantity and reports changes to a QuantityCounterListener. Button presses update the stored
 * quantity and call onQuantityChanged; every text edit reports its parse through
 * onQuantityTextChanged; pressing Done either reports a parsed number or restores the stored
 * quantity. Until setUp or setQuantityCounterListener supplies a listener, changes are shown but
 * not reported.
 */
package `in`.rensanix.design

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.core.widget.doAfterTextChanged
import `in`.rensanix.design.databinding.QuantityCounterLayoutBinding
import `in`.rensanix.utils.extensions.dpToPx

class QuantityCounterView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val binding = QuantityCounterLayoutBinding.bind(
        inflate(context, R.layout.quantity_counter_layout, this)
    )
    /**
     * Only decrement enforces this floor; setQuantity, setUp and typed input accept any integer,
     * including 0 or negatives.
     */
    private val minQuantity: Int = 1
    private var quantity = 1
    private var listener: QuantityCounterListener? = null

    init {
        binding.incrementButton.setOnClickListener {
            increment()
        }

        binding.decrementButton.setOnClickListener {
            decrement()
        }

        binding.quantityInput.doAfterTextChanged {
            // toIntOrNull yields null for empty, non-numeric or out-of-range text, so "" reports
            // null.
            val value = it.toString().toIntOrNull()
            listener?.onQuantityTextChanged(value)
        }

        binding.quantityInput.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val quantity = view.text.toString().toIntOrNull()
                if (quantity != null) {
                    // A parsed number only goes to the listener; the stored quantity is unchanged
                    // until setQuantity is called.
                    listener?.onQuantityChanged(quantity)
                } else {
                    setQuantity(this.quantity)
                }
                view.clearFocus()
            }
            // Returning false leaves the action unconsumed, so the default Done handling still
            // runs.
            false
        }

        applyAttributes(attrs)
    }

    private fun setQuantityText(quantity: Int) {
        // Clearing and then appending are two text changes, so onQuantityTextChanged receives null
        // and then the new number.
        binding.quantityInput.setText("")
        binding.quantityInput.append(quantity.toString())
    }

    fun increment() {
        // No upper limit is checked here.
        quantity += 1
        setQuantity(quantity)
        listener?.onQuantityChanged(quantity)
    }

    fun decrement() {
        // At quantity 1 a press does nothing and no callback fires.
        if (quantity > minQuantity) {
            quantity -= 1
            setQuantity(quantity)
            listener?.onQuantityChanged(quantity)
        }
    }

    /**
     * Applies the text size given in the view attributes.
     */
    fun applyAttributes(attrs: AttributeSet?) {
        // When attrs is null, as for a view built in code, the layout's text size is kept.
        attrs?.let {
            context.theme.obtainStyledAttributes(
                it,
                R.styleable.QuantityCounterView,
                0,
                0,
            ).apply {
                // getDimension returns pixels, falling back to 12dp converted to pixels;
                // COMPLEX_UNIT_PX then applies that value without further scaling.
                val textSize = getDimension(R.styleable.QuantityCounterView_quantityTextSize, context.dpToPx(12))
                binding.quantityInput.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize)
                // The TypedArray must be recycled after its values are read.
                recycle()
            }
        }
    }

    fun setUp(initialQuantity: Int, quantityCounterListener: QuantityCounterListener) {
        this.listener = quantityCounterListener
        this.quantity = initialQuantity
        setQuantityText(initialQuantity)
        // The listener hears the starting quantity immediately, before any user action.
        quantityCounterListener.onQuantityChanged(quantity)
    }

    /**
     * Updates the stored value and the field without calling onQuantityChanged.
     */
    fun setQuantity(quantity: Int) {
        this.quantity = quantity
        setQuantityText(quantity)
    }

    fun setQuantityCounterListener(quantityCounterListener: QuantityCounterListener) {
        this.listener = quantityCounterListener
    }

    interface QuantityCounterListener {
        fun onQuantityChanged(quantity: Int)
        fun onQuantityTextChanged(quantity: Int?)
    }
}
