/*
 * Binds the spaces home rows by matching viewType against layout ids: the header layout gets
 * HeaderViewHolder, the shared row layout gets RowViewHolder, and anything else gets a loading
 * row. Each holder sets its texts on bind and installs fresh click listeners. These listeners send
 * the click models from SocialSpacesHomeItems, not the bound row, to the listener.
 */
package `in`.rensanix.community.spacesHome.presentation

import android.view.View
import android.widget.TextView
import `in`.rensanix.community.R
import `in`.rensanix.community.spacesHome.models.CreateItemModel
import `in`.rensanix.community.spacesHome.models.ExpandableItemModel
import `in`.rensanix.community.spacesHome.models.PlaceholderItemModel
import `in`.rensanix.community.spacesHome.models.SpaceItemModel
import `in`.rensanix.design.BaseRecyclerAdapter
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.ClickListener
import `in`.rensanix.design.ListItemModel
import `in`.rensanix.design.TTLoadingViewHolder

/** The spaces home rows; each tap hands the row's click model to the listener. */
class SocialSpacesHomeAdapter(private val listener: ClickListener<ListItemModel>) : BaseRecyclerAdapter<ListItemModel>() {

    /**
     * A viewType equal to neither layout falls through to TTLoadingViewHolder.
     */
    override fun getViewHolder(view: View, viewType: Int): BaseViewHolder<*> = when (viewType) {
        R.layout.dash_spaces_home_header_item -> HeaderViewHolder(view, listener)
        R.layout.dash_row_item -> RowViewHolder(view, listener)
        else -> TTLoadingViewHolder(view)
    }

    private class RowViewHolder(itemView: View, private val listener: ClickListener<ListItemModel>) :
        BaseViewHolder<ListItemModel>(itemView) {
        override fun bind(model: ListItemModel) {
            // The !! makes a row layout that lacks these ids fail at bind time with a
            // NullPointerException.
            val title = itemView.findViewById<TextView>(R.id.tvRowTitle)!!
            val subtitle = itemView.findViewById<TextView>(R.id.tvRowSubtitle)!!
            val res = itemView.resources
            when (model) {
                is SpaceItemModel -> {
                    title.text = model.name
                    // memberCount picks the plural form and is passed again as the format
                    // argument.
                    subtitle.text = res.getQuantityString(R.plurals.dash_members, model.memberCount, model.memberCount)
                    // Only the id goes to the listener, wrapped in SpaceItemClicked. The listener
                    // is replaced on every bind, so a recycled view reports the row it now shows.
                    itemView.setOnClickListener { listener.onViewClicked(SpaceItemModel.SpaceItemClicked(model.spaceId)) }
                }
                is CreateItemModel -> {
                    title.setText(R.string.dash_create_space)
                    // Cleared explicitly, because the view may be recycled from a space row that
                    // showed a member count.
                    subtitle.text = ""
                    itemView.setOnClickListener { listener.onViewClicked(CreateItemModel.CreateSpaceClicked) }
                }
                is PlaceholderItemModel -> {
                    title.setText(model.message)
                    subtitle.text = ""
                    itemView.setOnClickListener { listener.onViewClicked(PlaceholderItemModel.ToBeImplementedItem) }
                }
            }
        }
    }

    private class HeaderViewHolder(itemView: View, private val listener: ClickListener<ListItemModel>) :
        BaseViewHolder<ExpandableItemModel>(itemView) {
        override fun bind(model: ExpandableItemModel) {
            // isExpanded true shows the created-spaces title and offers to switch to the joined
            // spaces; false does the reverse.
            itemView.findViewById<TextView>(R.id.tvHeaderTitle)!!
                .setText(if (model.isExpanded) R.string.dash_spaces_created else R.string.dash_spaces_joined)
            itemView.findViewById<TextView>(R.id.btnToggle)!!.apply {
                setText(if (model.isExpanded) R.string.dash_show_joined else R.string.dash_show_created)
                // Sends the state as it was at bind time. The holder does not flip its own text;
                // the text changes only when the holder is rebound with a new model.
                setOnClickListener { listener.onViewClicked(ExpandableItemModel.ExpandableItemBase.ToggleItem(model.isExpanded)) }
            }
            itemView.findViewById<View>(R.id.btnCreate)!!
                .setOnClickListener { listener.onViewClicked(ExpandableItemModel.ExpandableItemBase.CreateAction) }
            itemView.findViewById<View>(R.id.btnViewAll)!!
                .setOnClickListener { listener.onViewClicked(ExpandableItemModel.ExpandableItemBase.ViewAllAction) }
        }
    }
}
