/*
 * Draws the "Spaces created" section, a header with a total and a nested RecyclerView of the given
 * rows. The holder owns one SocialProfileDetailAdapter and hands it the outer listener, so taps on
 * nested rows reach the same listener as the rest of the screen. Both bind paths set the header
 * and submit the list.
 */
package `in`.rensanix.community.profileDetail.ui.viewholder

import android.annotation.SuppressLint
import android.view.View
import `in`.rensanix.community.R
import `in`.rensanix.community.databinding.LayoutProfileDetailSpacesCreatedListItemBinding
import `in`.rensanix.community.profileDetail.presentation.SocialProfileDetailAdapter
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.RecyclerViewItemSpacingDecorator
import `in`.rensanix.design.ViewOnClickListener
import `in`.rensanix.utils.extensions.dpToPx

class SocialProfileDetailSpacesCreatedListViewHolder(
    itemView: View,
    listener: ViewOnClickListener<in BaseViewModel>?
) : BaseViewHolder<SocialProfileDetailSpacesCreatedListViewHolder.SocialProfileDetailSpacesCreatedListUiModel>(
    itemView
) {
    private val binding = LayoutProfileDetailSpacesCreatedListItemBinding.bind(itemView)
    /**
     * Created once per holder; the list is swapped with submitList on each bind rather than by
     * building a new adapter.
     */
    private val adapter = SocialProfileDetailAdapter(listener)

    /**
     * The decoration is added only here, because adding it in bind would stack another copy on
     * every rebind; 16dp is turned into pixels and cut to an Int, so at density 2.75 it is 44px.
     */
    init {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            RecyclerViewItemSpacingDecorator(
                itemView.context.dpToPx(
                    16
                ).toInt()
            )
        )
    }

    @SuppressLint("SetTextI18n")
    override fun bind(model: SocialProfileDetailSpacesCreatedListUiModel) {
        // totalCount is a separate field from spacesUiModel, so the header can show, say, 12 while
        // fewer rows are submitted.
        binding.textView.text = "Spaces created (${model.totalCount})"
        adapter.submitList(model.spacesUiModel)
    }

    @SuppressLint("SetTextI18n")
    override fun bindWithPayloads(
        model: SocialProfileDetailSpacesCreatedListUiModel,
        payloads: List<Any>
    ) {
        // Payloads are ignored; this path does the same work as bind.
        binding.textView.text = "Spaces created (${model.totalCount})"
        adapter.submitList(model.spacesUiModel)
    }

    /**
     * The list is typed as BaseViewModel, so it can mix any row types the adapter supports.
     */
    data class SocialProfileDetailSpacesCreatedListUiModel(
        val spacesUiModel: List<BaseViewModel>,
        val totalCount: Int
    ) : BaseViewModel {

        override val layoutRes: Int
            get() = R.layout.l0
    }
}
