/*
 * Shows a nested list of missing-detail entries inside one outer row, along with a close button. A
 * private SocialProfileDetailAdapter renders itemsList and is given the same listener, so clicks
 * on inner items and CloseClicked reach one place. The adapter, the spacing and the close handler
 * are set once in init, and bind only passes the new items to the adapter.
 */
package `in`.rensanix.community.profileDetail.ui.viewholder

import android.view.View
import `in`.rensanix.community.R
import `in`.rensanix.community.databinding.LayoutProfileDetailMissingDataListBinding
import `in`.rensanix.community.profileDetail.presentation.SocialProfileDetailAdapter
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.RecyclerViewItemSpacingDecorator
import `in`.rensanix.design.ViewOnClickListener
import `in`.rensanix.utils.extensions.dpToPx

internal class SocialProfileDetailMissingDetailListViewHolder(
    itemView: View,
    listener: ViewOnClickListener<BaseViewModel>?,
) : BaseViewHolder<SocialProfileDetailMissingDetailListViewHolder.SocialProfileDetailMissingDetailList.UiModel>(
    itemView
) {

    /**
     * The bound model and the close event share this sealed type, so the listener receives both as
     * BaseViewModel.
     */
    sealed class SocialProfileDetailMissingDetailList : BaseViewModel {

        class UiModel(
            val itemsList: List<BaseViewModel>,
        ) : SocialProfileDetailMissingDetailList() {
            override val layoutRes: Int
                get() = R.layout.j0

            /**
             * Equality depends only on itemsList, compared element by element.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is UiModel) return false

                if (itemsList != other.itemsList) return false

                return true
            }

            override fun hashCode(): Int {
                return itemsList.hashCode()
            }

            override fun toString(): String {
                return "UiModel(itemsList=$itemsList)"
            }
        }

        /**
         * This is a click event with no layout, so layoutRes is 0.
         */
        object CloseClicked : SocialProfileDetailMissingDetailList() {
            override val layoutRes: Int = 0
        }

    }

    private val listener = listener
    private val binding = LayoutProfileDetailMissingDataListBinding.bind(itemView)
    /**
     * Each holder owns its own inner adapter.
     */
    private val adapter = SocialProfileDetailAdapter(this.listener)

    init {
        binding.recyclerView.adapter = adapter
        // The 12dp spacing decoration is added once in init; adding it in bind would stack another
        // decoration on every rebind.
        binding.recyclerView.addItemDecoration(
            RecyclerViewItemSpacingDecorator(
                itemView.context.dpToPx(
                    12
                ).toInt()
            )
        )
        // The close button sends the shared CloseClicked object, not the bound model.
        binding.button.setOnClickListener {
            this.listener?.onClick(SocialProfileDetailMissingDetailList.CloseClicked)
        }
    }

    override fun bind(model: SocialProfileDetailMissingDetailList.UiModel) {
        adapter.setItems(model.itemsList)
    }

}
