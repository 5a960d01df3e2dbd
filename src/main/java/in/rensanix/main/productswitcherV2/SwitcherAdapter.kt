/*
 * Builds the rows of one product switcher section and switches them between grid and list without
 * recreating the adapter. The adapter starts with a grid layout manager of COLUMNS columns.
 * setToggleChecked swaps the layout manager and rebinds every row. Each view holder reads the
 * shared listMode flag when it binds, which is how it picks the row's orientation.
 */
package `in`.rensanix.main.productswitcherV2

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import `in`.rensanix.R
import `in`.rensanix.design.BaseRecyclerAdapter
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.LayoutProvider
import `in`.rensanix.utils.extensions.dpToPx

/**
 * The entries of one section of the product switcher, shown in [recyclerView]: a grid of icons
 * ([COLUMNS] a row), or a list with the names beside the icons once the switcher's toggle is on
 * (setToggleChecked). A tap reports the entry's type to [listener]. Tool sections ([isTool]) draw
 * smaller icons.
 */
class SwitcherAdapter(
    private val recyclerView: RecyclerView,
    private val listener: ProductSwitcherV2Dialog.ItemClickListener?,
    private val isTool: Boolean = false
) : BaseRecyclerAdapter<LayoutProvider>() {

    private var listMode = false

    init {
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, COLUMNS)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setToggleChecked(checked: Boolean) {
        // Returns early when the mode is unchanged, so repeated calls neither replace the layout
        // manager nor rebind every row.
        if (listMode == checked) return
        listMode = checked
        recyclerView.layoutManager = if (checked) LinearLayoutManager(recyclerView.context)
        else GridLayoutManager(recyclerView.context, COLUMNS)
        // Every row must be rebound, because each bind reads listMode to set its orientation.
        notifyDataSetChanged()
    }

    override fun getViewHolder(view: View, viewType: Int): BaseViewHolder<*> = SwitcherViewHolder(view)

    private inner class SwitcherViewHolder(itemView: View) : BaseViewHolder<SwitcherItem>(itemView) {
        // The !! makes a layout without these ids fail when the holder is created rather than
        // later, at bind.
        private val icon = itemView.findViewById<ImageView>(R.id.switcherIcon)!!
        private val title = itemView.findViewById<TextView>(R.id.switcherTitle)!!

        override fun bind(model: SwitcherItem) {
            val context = itemView.context
            (itemView as LinearLayout).orientation = if (listMode) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
            icon.setImageResource(model.type.iconRes)
            // The item's own size wins in any section. Example: a tool item with no iconSize gets
            // 28 by 28 dp, while an item with iconSize 32 to 24 gets 32 by 24 dp.
            val (width, height) = model.iconSize ?: if (isTool) 28 to 28 else 40 to 40
            icon.layoutParams = icon.layoutParams.apply {
                this.width = context.dpToPx(width).toInt()
                this.height = context.dpToPx(height).toInt()
            }
            // A colour of 0 is fully transparent, so a recycled row does not keep the background
            // of the item it showed before.
            icon.setBackgroundColor(model.iconBackground?.let { ContextCompat.getColor(context, it) } ?: 0)
            title.text = context.getString(model.type.titleRes)
            title.setTypeface(null, if (model.isActive) Typeface.BOLD else Typeface.NORMAL)
            itemView.isSelected = model.isActive
            // The listener is looked up at click time, and with a null listener a tap does
            // nothing.
            itemView.setOnClickListener { listener?.onViewClicked(model.type) }
        }
    }

    private companion object {
        const val COLUMNS = 4
    }
}
