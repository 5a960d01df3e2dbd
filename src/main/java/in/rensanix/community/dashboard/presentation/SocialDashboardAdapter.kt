/*
 * Binds dashboard rows through BaseRecyclerAdapter with one view holder type that sets the title
 * and forwards taps.
 */
package `in`.rensanix.community.dashboard.presentation

import android.view.View
import android.widget.TextView
import `in`.rensanix.community.R
import `in`.rensanix.community.dashboard.models.SocialDashboardModels.SocialDashboardItem
import `in`.rensanix.design.BaseRecyclerAdapter
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.ClickListener
import `in`.rensanix.design.ListItemModel

/** The dashboard rows; a tapped row goes to the listener. */
class SocialDashboardAdapter(private val listener: ClickListener<ListItemModel>) : BaseRecyclerAdapter<ListItemModel>() {

    /**
     * viewType is ignored and every row gets an ItemViewHolder. This fits because all
     * SocialDashboardItem rows share one layout.
     */
    override fun getViewHolder(view: View, viewType: Int): BaseViewHolder<*> = ItemViewHolder(view, listener)

    private class ItemViewHolder(itemView: View, private val listener: ClickListener<ListItemModel>) :
        BaseViewHolder<SocialDashboardItem>(itemView) {
        override fun bind(model: SocialDashboardItem) {
            // The !! throws if the inflated layout lacks tvRowTitle. setText takes the title as a
            // string resource id.
            itemView.findViewById<TextView>(R.id.tvRowTitle)!!.setText(model.title)
            // A new listener is set on each bind, so a recycled view reports the model it now
            // shows.
            itemView.setOnClickListener { listener.onViewClicked(model) }
        }
    }
}
