/*
 * Builds the asset search rows on top of BaseRecyclerAdapter. The view type is a layout resource
 * id, and createViewHolder maps it to a result holder, an empty-data holder or, for any other id,
 * a loading holder. Result rows fill in logo, title, description and displayType. A tap hands the
 * row's model to listener. SearchItemTag describes the filter chips that go with these results.
 */
package `in`.rensanix.community.posts.common.design

import android.view.View
import `in`.rensanix.community.R
import `in`.rensanix.community.databinding.LayoutSearchItemPostAssetSearchBinding
import `in`.rensanix.design.BaseRecyclerAdapter
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.TTLoadingViewHolder
import `in`.rensanix.design.ViewOnClickListener
import `in`.rensanix.design.loadUrl
import `in`.rensanix.design.viewholders.EmptyDataViewHolder

/**
 * Rows of the asset search: results, a loading row or an empty message. A tapped result goes to
 * listener.
 */
class SocialCreatePostAssetSearchAdapter(
    var listener: ViewOnClickListener<BaseViewModel>?
) : BaseRecyclerAdapter<BaseViewModel>() {

    /**
     * Any layout id not listed falls to the loading holder, so a new row type needs its own branch
     * here.
     */
    override fun createViewHolder(view: View, viewType: Int): BaseViewHolder<*> = when (viewType) {
        R.layout.item_asset_search_result -> SearchItemViewHolder(view)
        `in`.rensanix.design.R.layout.empty_data_item -> EmptyDataViewHolder(view)
        else -> TTLoadingViewHolder(view)
    }

    /**
     * An inner class so that each click reads the adapter's current listener, even if it was
     * replaced after the row was bound.
     */
    private inner class SearchItemViewHolder(view: View) :
        BaseViewHolder<SocialCreatePostAssetSearchViewModel.SearchItems>(view) {
        private val binding = LayoutSearchItemPostAssetSearchBinding.bind(view)

        override fun bind(model: SocialCreatePostAssetSearchViewModel.SearchItems) {
            binding.assetLogo.loadUrl(model.imgUrl)
            binding.titleText.text = model.title
            binding.subtitleText.text = model.description
            binding.priceText.text = model.displayType
            // A new click listener is set on every bind, so a recycled row always reports the
            // model it now shows.
            binding.root.setOnClickListener { listener?.onClick(model) }
        }
    }
}

/** A filter chip of the asset search: title is shown, tag is the result type it keeps. */
data class SearchItemTag(val title: String, val tag: String)
