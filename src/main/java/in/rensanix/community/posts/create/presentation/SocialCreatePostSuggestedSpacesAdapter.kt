/*
 * Creates view holders for a recycler list of suggested spaces, passing each one the click
 * listener the adapter was given.
 */
package `in`.rensanix.community.posts.create.presentation

import android.view.View
import `in`.rensanix.community.R
import `in`.rensanix.community.posts.create.ui.viewholder.SocialCreatePostSuggestedSpacesViewHolder
import `in`.rensanix.design.BaseRecyclerAdapter
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ViewOnClickListener

class SocialCreatePostSuggestedSpacesAdapter(listener: ViewOnClickListener<in BaseViewModel>?) :
    BaseRecyclerAdapter<BaseViewModel>() {

    /**
     * May be null; it is handed on unchanged to every view holder this adapter creates.
     */
    val clickListener = listener
    override fun createViewHolder(view: View, viewType: Int): BaseViewHolder<*> {
        // View types are matched as layout resource ids; only the suggested-space item layout is
        // handled, and any other value throws.
        return when (viewType) {
            R.layout.layout_social_suggested_space_item -> SocialCreatePostSuggestedSpacesViewHolder(view, clickListener)
            else -> throw Exception("ViewHolder Not Found for this $viewType")
        }
    }
}
