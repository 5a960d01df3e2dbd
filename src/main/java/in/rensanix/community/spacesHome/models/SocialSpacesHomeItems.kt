/*
 * Defines the row models of the spaces home list and the click models their rows send back. Row
 * models name the layout the adapter matches against to pick a view holder. The nested click
 * models are never shown, so their layoutRes is 0 and they only travel through the click listener.
 */
package `in`.rensanix.community.spacesHome.models

import androidx.annotation.StringRes
import `in`.rensanix.community.R
import `in`.rensanix.design.ListItemModel

/** A space of the spaces home list; tapping it hands on [SpaceItemClicked]. */
data class SpaceItemModel(val spaceId: String, val name: String, val memberCount: Int) : ListItemModel {
    /**
     * All three row types share dash_row_item, so the adapter's RowViewHolder tells them apart by
     * model class.
     */
    override val layoutRes: Int get() = R.layout.dash_row_item

    data class SpaceItemClicked(val spaceId: String) : ListItemModel {
        override val layoutRes: Int get() = 0
    }
}

/** The row inviting to create a space; tapping it hands on [CreateSpaceClicked]. */
object CreateItemModel : ListItemModel {
    override val layoutRes: Int get() = R.layout.dash_row_item

    object CreateSpaceClicked : ListItemModel {
        override val layoutRes: Int get() = 0
    }
}

/** A row with a message only; tapping it hands on [ToBeImplementedItem]. */
data class PlaceholderItemModel(@StringRes val message: Int) : ListItemModel {
    override val layoutRes: Int get() = R.layout.dash_row_item

    object ToBeImplementedItem : ListItemModel {
        override val layoutRes: Int get() = 0
    }
}

/**
 * The header of the list: isExpanded is true while the spaces the user created are shown (false: the
 * joined ones). Its buttons hand on [ExpandableItemBase.ToggleItem], [ExpandableItemBase.CreateAction]
 * and [ExpandableItemBase.ViewAllAction].
 */
data class ExpandableItemModel(val isExpanded: Boolean) : ListItemModel {
    override val layoutRes: Int get() = R.layout.dash_spaces_home_header_item

    sealed class ExpandableItemBase : ListItemModel {
        override val layoutRes: Int get() = 0

        /**
         * Carries the header's isExpanded at the moment of the tap, so the receiver knows which
         * list is shown and can switch to the other one.
         */
        data class ToggleItem(val isExpanded: Boolean) : ExpandableItemBase()

        object CreateAction : ExpandableItemBase()

        object ViewAllAction : ExpandableItemBase()
    }
}
