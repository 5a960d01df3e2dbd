/*
 * Lays out the content of RensanixSnackBar as a horizontal, vertically centered row with a default
 * background, with the shared snackbar layout inflated into it. RensanixSnackBar.make calls
 * setMessage, replaces the background, and then calls setType to choose the trailing icon and its
 * tint. The two content animation hooks are empty, so the content adds no motion of its own.
 */
package `in`.rensanix.design.snackbars

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.ContentViewCallback
import `in`.rensanix.design.R
import `in`.rensanix.design.databinding.LayoutRensanixSnackbarBinding
import `in`.rensanix.utils.extensions.dpToPx
import `in`.rensanix.utils.extensions.tint

@SuppressLint("ViewConstructor")
class RensanixSnackBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    LinearLayout(context, attrs), ContentViewCallback {

    /**
     * This block runs before binding is assigned, because init blocks and property initializers
     * execute in declaration order.
     */
    init {
        gravity = Gravity.CENTER_VERTICAL
        setPadding(
            context.dpToPx(24).toInt(),
            context.dpToPx(16).toInt(),
            context.dpToPx(24).toInt(),
            context.dpToPx(16).toInt()
        )

        orientation = HORIZONTAL

        // This color shows only while no background resource replaces it, and make replaces it for
        // types 0, 1 and 2.
        setBackgroundColor(ContextCompat.getColor(context, R.color.snackbar_background))
    }

    /**
     * Passing this layout as the parent attaches the inflated views directly to it, so messageText
     * and trailingIcon sit inside this row.
     */
    internal val binding: LayoutRensanixSnackbarBinding = LayoutRensanixSnackbarBinding.inflate(
            LayoutInflater.from(context),
            this
        )


    override fun animateContentIn(delay: Int, duration: Int) {}

    override fun animateContentOut(delay: Int, duration: Int) {}

    fun setMessage(message: String) {
        binding.messageText.text = message
    }

    /**
     * Type 1 and every value other than 0 share the status icon and differ only in tint. Type 0
     * alone uses the positive icon, tinted snackbar_positive.
     */
    fun setType(snackBarType: Int) {
        when (snackBarType) {
            1 -> {

                binding.trailingIcon.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.ic_snackbar_status)!!
                        .apply {
                            tint(ContextCompat.getColor(context, R.color.snackbar_negative))
                        }
                )
            }
            0 -> {

                binding.trailingIcon.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.ic_snackbar_positive)!!
                        .apply {
                            tint(ContextCompat.getColor(context, R.color.snackbar_positive))
                        }
                )
            }
            else -> {

                binding.trailingIcon.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.ic_snackbar_status)!!
                        .apply {
                            tint(ContextCompat.getColor(context, R.color.snackbar_neutral))
                        }
                )
            }
        }
    }
}
