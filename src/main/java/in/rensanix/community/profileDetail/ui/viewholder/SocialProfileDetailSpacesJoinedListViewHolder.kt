/*
 * Shows the "Spaces joined" row: a title with a count above a nested RecyclerView, which is driven
 * by its own SocialProfileDetailAdapter and receives the same click listener as the outer holder.
 * The adapter and item spacing are set up once, when the holder is built. Each bind only rewrites
 * the title and hands the model's list to the inner adapter. The UI model compares by value, using
 * uiList and totalSpacesCount.
 */
package `in`.rensanix.community.profileDetail.ui.viewholder

import android.annotation.SuppressLint
import android.view.View
import `in`.rensanix.community.R
import `in`.rensanix.community.databinding.LayoutProfileDetailSpacesJoinedListItemBinding
import `in`.rensanix.community.profileDetail.presentation.SocialProfileDetailAdapter
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.RecyclerViewItemSpacingDecorator
import `in`.rensanix.design.ViewOnClickListener
import `in`.rensanix.utils.extensions.dpToPx

class SocialProfileDetailSpacesJoinedListViewHolder(itemView: View, listener: ViewOnClickListener<BaseViewModel>?) :
    BaseViewHolder<SocialProfileDetailSpacesJoinedListViewHolder.SocialProfileDetailSpacesJoinedListUiModel>(itemView) {

    private val binding = LayoutProfileDetailSpacesJoinedListItemBinding.bind(itemView)

    /**
     * One adapter per holder, reused across binds, so rebinding swaps items instead of creating a
     * new adapter.
     */
    private val adapter = SocialProfileDetailAdapter(listener)

    init {
        binding.recyclerView.adapter = adapter
        // Added in init rather than in bind because decorations accumulate, so adding one per bind
        // would widen the gaps each time the holder is reused. The 16dp gap is converted to pixels
        // and truncated, so at density 2.75 it becomes 44px.
        binding.recyclerView.addItemDecoration(
            RecyclerViewItemSpacingDecorator(
                itemView.context.dpToPx(
                    16
                ).toInt()
            )
        )
    }

    /**
     * The title shows totalSpacesCount, not uiList.size, so the header can report more spaces than
     * the nested list holds.
     */
    class SocialProfileDetailSpacesJoinedListUiModel(
        val uiList: List<BaseViewModel>,
        val totalSpacesCount: Int
    ) : BaseViewModel {
        override val layoutRes: Int get() = R.layout.layout_profile_detail_spaces_joined_list_item

        /**
         * Combines the same two fields that equals compares, so equal models always hash alike.
         */
        override fun hashCode(): Int {
            var result = uiList.hashCode()
            result = 31 * result + totalSpacesCount.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SocialProfileDetailSpacesJoinedListUiModel) return false

            if (uiList != other.uiList) return false
            if (totalSpacesCount != other.totalSpacesCount) return false

            return true
        }

        override fun toString(): String =
            "SocialProfileDetailSpacesJoinedListUiModel(uiList=$uiList, totalSpacesCount=$totalSpacesCount)"
    }

    @SuppressLint("SetTextI18n")
    override fun bind(model: SocialProfileDetailSpacesJoinedListUiModel) {
        // With totalSpacesCount 7 this reads "Spaces joined (7)". The lint suppression covers the
        // hard-coded concatenated text.
        binding.textView.text = "Spaces joined (${model.totalSpacesCount})"
        adapter.setItems(model.uiList)
    }

    /**
     * Payloads are ignored, so a partial update does a full rebind.
     */
    override fun bindPayloads(model: SocialProfileDetailSpacesJoinedListUiModel, payloads: List<Any>) {
        bind(model)
    }
}
