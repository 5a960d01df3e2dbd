/*
 * Recycler adapter for interest editing in which every row uses the category-list holder, whatever
 * the view type. Any two category items count as the same row, so diffing updates them in place
 * rather than removing and inserting. The new interest list is the change payload.
 */
package `in`.rensanix.community.profileEdit.presentation

import android.view.View
import `in`.rensanix.community.profileEdit.ui.viewholder.SocialProfileInterestCategoryListViewHolder
import `in`.rensanix.community.profileEdit.ui.viewholder.SocialProfileInterestCategoryListViewHolder.SocialProfileInterestCategoryUiModel
import `in`.rensanix.design.BaseRecyclerAdapter
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ViewOnClickListener

class SocialProfileInterestEditAdapter constructor(listener: ViewOnClickListener<in BaseViewModel>?) :
    BaseRecyclerAdapter<BaseViewModel>() {
    private val clickListener = listener as ViewOnClickListener<BaseViewModel>?

    override fun getChangePayload(oldItem: BaseViewModel, newItem: BaseViewModel): Any? =
        if (newItem is SocialProfileInterestCategoryUiModel) {
            // The payload is the whole new interest list, not a computed difference.
            newItem.interestList
        } else {
            super.getChangePayload(oldItem, newItem)
        }

    override fun getViewHolder(view: View, viewType: Int): BaseViewHolder<*> =
        SocialProfileInterestCategoryListViewHolder(view, clickListener)

    override fun areItemsTheSame(oldItem: BaseViewModel, newItem: BaseViewModel): Boolean =
        if (oldItem is SocialProfileInterestCategoryUiModel && newItem is SocialProfileInterestCategoryUiModel) {
            // Any category item matches any other, whatever its contents.
            true
        } else {
            super.areItemsTheSame(oldItem, newItem)
        }

}
