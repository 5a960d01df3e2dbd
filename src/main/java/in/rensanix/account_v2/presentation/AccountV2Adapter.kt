/*
 * Adapter for ListItemModel rows whose one holder binds AccountV2Item.Option: it sets only the
 * option title and forwards taps to the listener.
 */
package `in`.rensanix.account_v2.presentation

import android.view.View
import android.widget.TextView
import `in`.rensanix.R
import `in`.rensanix.account_v2.ui.AccountV2Item
import `in`.rensanix.design.BaseRecyclerAdapter
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.ClickListener
import `in`.rensanix.design.ListItemModel

/** The option rows of the account page; a tapped row is reported to [listener]. */
class AccountV2Adapter(private val listener: ClickListener<ListItemModel>) : BaseRecyclerAdapter<ListItemModel>() {

    override fun getViewHolder(view: View, viewType: Int): BaseViewHolder<*> = OptionViewHolder(view)

    private inner class OptionViewHolder(itemView: View) : BaseViewHolder<AccountV2Item.Option>(itemView) {
        override fun bind(model: AccountV2Item.Option) {
            // The title view is looked up on every bind instead of being cached; !! fails if the
            // layout lacks optionTitle.
            itemView.findViewById<TextView>(R.id.optionTitle)!!.text = model.title
            // Rebinding replaces the listener, so a tap reports the row's current model.
            itemView.setOnClickListener { listener.onViewClicked(model) }
        }
    }
}
