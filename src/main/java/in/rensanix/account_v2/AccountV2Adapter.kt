/*
 * Recycler adapter for the account page's option rows: every view type gets an OptionViewHolder,
 * which caches its three views and, on bind, sets the icon, padding, tint, texts and colours from
 * an AccountOption and sends taps to the listener.
 */
package `in`.rensanix.account_v2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import `in`.rensanix.R
import `in`.rensanix.design.BaseRecyclerAdapter
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.ItemClickHandler
import `in`.rensanix.design.LayoutProvider
import `in`.rensanix.utils.extensions.dpToPx

/** The option rows of the account page; a tapped row is reported to [listener]. */
class AccountV2Adapter(private val listener: ItemClickHandler<LayoutProvider>) : BaseRecyclerAdapter<AccountOption>() {

    override fun getViewHolder(view: View, viewType: Int): BaseViewHolder<*> = OptionViewHolder(view)

    private inner class OptionViewHolder(itemView: View) : BaseViewHolder<AccountOption>(itemView) {
        // !! fails when the holder is created if the row layout lacks any of the three ids.
        private val icon = itemView.findViewById<ImageView>(R.id.optionIcon)!!
        private val title = itemView.findViewById<TextView>(R.id.optionTitle)!!
        private val subtitle = itemView.findViewById<TextView>(R.id.optionSubtitle)!!

        override fun bind(model: AccountOption) {
            val context = itemView.context
            icon.setImageResource(model.icon)
            // Half of iconPadding goes on every side: the default 16 gives 8 dp, and integer
            // division turns 15 into 7.
            val padding = context.dpToPx(model.iconPadding / 2).toInt()
            icon.setPadding(padding, padding, padding, padding)
            // Clearing the filter when no tint is given stops a recycled holder from keeping a
            // previous row's tint.
            model.iconTint?.let { icon.setColorFilter(ContextCompat.getColor(context, it)) } ?: icon.clearColorFilter()
            title.text = model.title
            subtitle.text = model.subtitle
            model.titleColor?.let { title.setTextColor(ContextCompat.getColor(context, it)) }
            model.subtitleColor?.let { subtitle.setTextColor(ContextCompat.getColor(context, it)) }
            // Each bind replaces the listener, so a tap reports the model currently bound.
            itemView.setOnClickListener { listener.onViewClicked(model) }
        }
    }
}
