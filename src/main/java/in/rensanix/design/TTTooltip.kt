/*
 * Tooltip view whose look follows the assigned type: a Message only sets the text, while Pricing
 * also recolors the text, background and icons, raises them with elevation and pins the content
 * with 8dp margins. The binding is lateinit and nothing here assigns it, so a caller must set it
 * before it sets type, showArrow or message, because each of those setters writes to it. Setting
 * message to null or empty hides the text view.
 */
package `in`.rensanix.design

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import `in`.rensanix.design.databinding.DesignLayoutTooltipBinding

@SuppressLint("ViewConstructor")
class TTTooltip(context: Context) : ConstraintLayout(context) {
  lateinit var binding: DesignLayoutTooltipBinding

  /**
   * This backs type, so reading type before any assignment throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var tooltipType: TTTooltipType

  var type: TTTooltipType
    get() = tooltipType
    set(value) {
      tooltipType = value
      // The Message branch changes only the text, so colors, elevation and constraints from an
      // earlier Pricing assignment stay in place.
      when (value) {
        is TTTooltipType.Message -> this.message = value.messageText
        is TTTooltipType.Pricing -> {
          this.message = value.pricingText
          setColors(R.color.pricing_tooltip_background, R.color.pricing_tooltip_text)
          applyShadowAndConstraints()
        }
      }
    }

  var showArrow: Boolean = false
    set(value) {
      field = value
      binding.arrowIcon.visibility = if (value) VISIBLE else GONE
      binding.closeIcon.visibility = if (value) VISIBLE else GONE
    }

  var message: CharSequence? = null
      set(value) {
        field = value
        binding.tooltipText.visibility = if (value.isNullOrEmpty()) GONE else VISIBLE
        binding.tooltipText.text = value
      }

  fun applyShadowAndConstraints() {
    // This uses the class's own dpToPx below, so 4dp at density 3 gives 12px of elevation.
    binding.tooltipText.elevation = context.dpToPx(4)
    binding.arrowIcon.elevation = context.dpToPx(4)
    binding.closeIcon.elevation = context.dpToPx(4)

    // Pin the content to the parent's top, start and end with an 8dp margin
    ConstraintSet().apply {
      // Cloning first keeps every child's current constraints, so applyTo changes only these three
      // connections.
      clone(this@TTTooltip)
      connect(R.id.tooltipContent, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, context.dpToPx(8).toInt())
      connect(R.id.tooltipContent, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, context.dpToPx(8).toInt())
      connect(R.id.tooltipContent, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, context.dpToPx(8).toInt())
      applyTo(this@TTTooltip)
    }
  }

  /**
   * This multiplies by the display density, e.g. 8dp at density 2.5 gives 20f; margin callers
   * truncate the result with toInt.
   */
  fun Context.dpToPx(dimension: Int) = dimension * resources.displayMetrics.density

  fun setColors(@ColorRes bgRes: Int, @ColorRes textRes: Int) {
    binding.tooltipText
      .setTextColor(ContextCompat.getColor(this@TTTooltip.context, textRes))
    binding.tooltipText.setBackgroundColor(
      ContextCompat.getColor(
        this@TTTooltip.context,
        bgRes
      )
    )

    // The arrow is tinted with the background color so it matches the text bubble.
    binding.arrowIcon.setImageDrawable(
      ContextCompat.getDrawable(this.context, R.drawable.ic_tooltip_arrow)?.let {
        it.setTint(ContextCompat.getColor(this@TTTooltip.context, bgRes))
        it
      }
    )

    binding.closeIcon.setImageDrawable(
      ContextCompat.getDrawable(this.context, R.drawable.ic_tooltip_arrow)?.let {
        it.setTint(ContextCompat.getColor(this@TTTooltip.context, bgRes))
        it
      }
    )
  }
}
