/*
 * Renders spinner entries as rows, dimming disabled ones to 30% alpha. The row at selectedPosition
 * gets the selected colors and its arrow. A click on an enabled row moves selectedPosition and
 * redraws all rows. Every click, enabled or not, is then forwarded to the listener that
 * CustomSpinner installs.
 */
package `in`.rensanix.common.customSpinner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import `in`.rensanix.common.R
import `in`.rensanix.common.databinding.CustomSpinnerItemViewholderBinding
import `in`.rensanix.design.customviews.monthyeardialog.RecyclerViewItemClickListener
import `in`.rensanix.utils.extensions.hide
import `in`.rensanix.utils.extensions.invisible
import `in`.rensanix.utils.extensions.show

/**
 *
 * Adapter for the dropdown items of [CustomSpinner]
 *
 */

class CustomSpinnerAdapter : RecyclerView.Adapter<CustomSpinnerAdapter.MyViewHolder>() {
  
  /**
   * Holds only the binding of the most recently created row; each holder binds its own view again
   * in invoke.
   */
  lateinit var binding: CustomSpinnerItemViewholderBinding
  
  private var itemClickListener: RecyclerViewItemClickListener<CustomSpinnerDTO>?=null
  /**
   * -1 means no row is highlighted; the first items assignment sets it to 0, matching
   * CustomSpinner selecting the first loaded item.
   */
  var selectedPosition = -1
  /**
   * Copies into the existing list instead of swapping the reference, and keeps any non-negative
   * selectedPosition as is.
   */
  var items = mutableListOf<CustomSpinnerDTO>()
    set(value) {
      field.clear()
      field.addAll(value)
      if(selectedPosition<0) selectedPosition=0
      notifyDataSetChanged()
    }
  
  /**
   * Every change redraws all rows.
   */
  var eyeEnabled= true
	set(value) {
		field=value
		notifyDataSetChanged()
	}
  
  override fun getItemCount() = items.size
  
  override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
    holder(items[position])
  }
  
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
    binding = CustomSpinnerItemViewholderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return MyViewHolder(binding.root)
  }
  
  fun setItemClickListener(itemClickListener: RecyclerViewItemClickListener<CustomSpinnerDTO>){
    this.itemClickListener = itemClickListener
  }
  
  inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    operator fun invoke(
      model: CustomSpinnerDTO
    ) {
      with(CustomSpinnerItemViewholderBinding.bind(itemView)) {
        iconView.alpha = if (model.isEnabled) 1.0f else 0.3f
        arrowIcon.alpha = if (model.isEnabled) 1.0f else 0.3f
        labelText.alpha = if (model.isEnabled) 1.0f else 0.3f
        
        if(eyeEnabled)
        iconView.invisible()
        else
          iconView.hide()
        labelText.text = model.text
        // Position-based, so the highlight follows the index, not the item's id.
        if (bindingAdapterPosition == selectedPosition) {
          labelText.setTextColor(ContextCompat.getColor(itemView.context, R.color.spinner_item_selected_text))
          itemView.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.spinner_item_selected_background))
          arrowIcon.show()
        } else {
          labelText.setTextColor(ContextCompat.getColor(itemView.context, R.color.spinner_item_text))
          itemView.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.spinner_item_background))
          arrowIcon.hide()
        }
        // The position is read at click time and ignored while it is NO_POSITION. A disabled row
        // keeps the old highlight but is still reported.
        itemView.setOnClickListener {
          val position = bindingAdapterPosition
          if (position == RecyclerView.NO_POSITION) return@setOnClickListener
          
          if (model.isEnabled) {
            selectedPosition = position
            notifyDataSetChanged()
          }
          itemClickListener?.onItemClick(this@CustomSpinnerAdapter.items[position])
        }
      }
    }
    
  }
  
}
