/*
 * Renders spinner rows in a RecyclerView and tracks which row is highlighted. The owning spinner
 * supplies rows through viewList and a click callback through setItemClickListener. Every row tap
 * forwards the tapped item, but only taps on enabled rows move selectedPosition and redraw the
 * list. showExtraMarginAtStart toggles the leading icon on all rows.
 */
package `in`.rensanix.customviews.customspinner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import `in`.rensanix.R
import `in`.rensanix.ViewIds
import `in`.rensanix.helpers.ItemClickListener
import `in`.rensanix.utils.extensions.makeGone
import `in`.rensanix.utils.extensions.makeVisible
import `in`.rensanix.utils.extensions.makeVisibleAsTick

class CustomSpinnerAdapter :
    RecyclerView.Adapter<CustomSpinnerAdapter.MyViewHolder>() {
    private var itemClickListener: ItemClickListener<CustomSpinnerDTO>? = null
    /**
     * Highlighted row index, compared against each row's adapter position during bind; -1 means
     * none.
     */
    var selectedPosition = -1
    /**
     * The setter copies the given items into the existing list instead of keeping the caller's
     * list, and moves a -1 highlight to 0, so the first data load highlights row 0.
     */
    var viewList: MutableList<CustomSpinnerDTO> = ArrayList()
        set(value) {
            field.clear()
            field.addAll(value)

            if (this.selectedPosition < 0)
                this.selectedPosition = 0

            notifyDataSetChanged()
        }

    /**
     * Changing this redraws every row, so the leading icon shows or hides on all of them.
     */
    var showExtraMarginAtStart: Boolean = true
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun setItemClickListener(itemClickListener: ItemClickListener<CustomSpinnerDTO>) {
        this.itemClickListener = itemClickListener
    }

    override fun getItemCount(): Int = viewList.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(viewList[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.custom_spinner_item_viewholder,
            parent,
            false
        )
        return MyViewHolder(view)
    }

    inner class MyViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        fun bind(model: CustomSpinnerDTO) {
            with(itemView) {
                // Disabled rows are drawn at 0.3 alpha but stay tappable.
                findViewById<ImageView>(ViewIds.view_imageview).alpha = if (model.isEnabled) 1f else 0.3f
                findViewById<ImageView>(ViewIds.tick_imageview).alpha = if (model.isEnabled) 1f else 0.3f
                findViewById<TextView>(ViewIds.view_name_textview).alpha = if (model.isEnabled) 1f else 0.3f
                if (showExtraMarginAtStart) {
                    findViewById<ImageView>(ViewIds.view_imageview).makeVisible()
                } else {
                    findViewById<ImageView>(ViewIds.view_imageview).makeGone()
                }
                findViewById<TextView>(ViewIds.view_name_textview).text = model.text
                // Both branches set the text colour, background and tick, because a recycled view
                // still carries the previous row's styling.
                if (bindingAdapterPosition == selectedPosition) {
                    this.findViewById<TextView>(ViewIds.view_name_textview).setTextColor(
                        ContextCompat.getColor(
                            this.context,
                            R.color.brandLink
                        )
                    )
                    this.setBackgroundColor(
                        ContextCompat.getColor(
                            this.context, R.color.colorLinkButtonBackground
                        )
                    )
                    findViewById<ImageView>(ViewIds.tick_imageview).makeVisibleAsTick()
                } else {
                    this.findViewById<TextView>(ViewIds.view_name_textview).setTextColor(
                        ContextCompat.getColor(
                            this.context,
                            R.color.fontNormal
                        )
                    )
                    this.setBackgroundColor(
                        ContextCompat.getColor(
                            this.context, R.color.transparent
                        )
                    )
                    findViewById<ImageView>(ViewIds.tick_imageview).makeGone()
                }
                // A new listener is set on every bind, so it always captures the model currently
                // shown.
                this.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        // The position is read at tap time rather than bind time, since rows can
                        // shift; NO_POSITION means the view is being removed or rebound, so the
                        // tap is dropped.
                        val currentPosition = bindingAdapterPosition
                        if (currentPosition == RecyclerView.NO_POSITION) return
                        if (model.isEnabled) {
                            // A full redraw is used because both the old and the new highlighted
                            // rows must change.
                            selectedPosition = currentPosition
                            notifyDataSetChanged()
                        }
                        // Disabled items are forwarded as well, which lets the spinner report
                        // onDisabledItemClicked.
                        itemClickListener?.onClick(viewList[currentPosition])
                    }
                })
            }
        }
    }
}
