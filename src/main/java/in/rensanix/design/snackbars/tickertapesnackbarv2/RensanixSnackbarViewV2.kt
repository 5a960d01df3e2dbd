/*
 * Content row for RensanixSnackBarV2: a horizontal, vertically centered LinearLayout with a
 * default background and padding, with the shared snackbar layout inflated into it.
 * RensanixSnackBarV2.make calls setMessage, swaps the background for one that matches the type,
 * and then calls setType, which puts a tinted icon into trailingIcon. The content animation hooks
 * do nothing, so only the bar's own show and hide animations run.
 */
package `in`.rensanix.design.snackbars.tickertapesnackbarv2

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
class RensanixSnackbarViewV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), ContentViewCallback {

    /**
     * Because init blocks and property initializers run in declaration order, this styling is
     * applied before the layout below is inflated.
     */
    init {
        setBackgroundColor(ContextCompat.getColor(context, R.color.snackbar_background))
        gravity = Gravity.CENTER_VERTICAL
        orientation = HORIZONTAL
        // toInt truncates each dpToPx result to whole pixels. This gives 24 dp of padding at the
        // sides and 16 dp at the top and bottom.
        setPadding(
            context.dpToPx(24).toInt(),
            context.dpToPx(16).toInt(),
            context.dpToPx(24).toInt(),
            context.dpToPx(16).toInt()
        )
    }

    /**
     * Attached to this layout during inflation, so messageText and trailingIcon are arranged by
     * this row's gravity and orientation.
     */
    internal val binding: LayoutRensanixSnackbarBinding =
        LayoutRensanixSnackbarBinding.inflate(
            LayoutInflater.from(context),
            this
        )

    override fun animateContentIn(delay: Int, duration: Int) {}

    override fun animateContentOut(delay: Int, duration: Int) {}

    /**
     * Only the text changes. make skips this call for a null message, which leaves the layout's
     * own text in place.
     */
    fun setMessage(message: String) {
        binding.messageText.text = message
    }

    /**
     * POSITIVE alone uses the positive icon. NEGATIVE, INFO and WARNING share the status icon and
     * differ only in tint color. Each branch tints the drawable before handing it to trailingIcon.
     */
    fun setType(snackBarType: RensanixSnackBarV2Type) {
        when (snackBarType) {
            RensanixSnackBarV2Type.POSITIVE -> {
                binding.trailingIcon.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.ic_snackbar_positive_v2)!!
                        .apply {
                            tint(ContextCompat.getColor(context, R.color.snackbar_positive))
                        }
                )
            }
            RensanixSnackBarV2Type.NEGATIVE -> {
                binding.trailingIcon.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.ic_snackbar_status_v2)!!
                        .apply {
                            tint(ContextCompat.getColor(context, R.color.snackbar_negative))
                        }
                )
            }
            RensanixSnackBarV2Type.INFO -> {
                binding.trailingIcon.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.ic_snackbar_status_v2)!!
                        .apply {
                            tint(ContextCompat.getColor(context, R.color.snackbar_info))
                        }
                )
            }
            RensanixSnackBarV2Type.WARNING -> {
                binding.trailingIcon.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.ic_snackbar_status_v2)!!
                        .apply {
                            tint(ContextCompat.getColor(context, R.color.snackbar_warning))
                        }
                )
            }
        }
    }
}
