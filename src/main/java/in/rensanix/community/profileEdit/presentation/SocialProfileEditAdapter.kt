/*
 * Recycler adapter for the profile edit screen that shows two kinds of rows, chosen by layout id:
 * a market-year row and a social-account row. Both holder types share one click listener. The diff
 * hooks match market-year items by year and pass only their selection flag as the change payload;
 * other items use the base behaviour.
 */
package `in`.rensanix.community.profileEdit.presentation

import android.view.View
import `in`.rensanix.community.R
import `in`.rensanix.community.profileEdit.ui.viewholder.SocialProfileEditMarketYearViewHolder
import `in`.rensanix.community.profileEdit.ui.viewholder.SocialProfileEditMarketYearViewHolder.SocialProfileEditMarketYearUiModel
import `in`.rensanix.community.profileEdit.ui.viewholder.SocialProfileEditSocialAccountViewHolder
import `in`.rensanix.design.BaseRecyclerAdapter
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ViewOnClickListener

class SocialProfileEditAdapter constructor(listener:ViewOnClickListener<in BaseViewModel>?):BaseRecyclerAdapter<BaseViewModel>() {
    /**
     * Narrows the contravariant listener type to the invariant type that the view holders are
     * constructed with.
     */
    private val clickListener = listener as ViewOnClickListener<BaseViewModel>?

    override fun getChangePayload(oldItem: BaseViewModel, newItem: BaseViewModel): Any? =
        if (newItem is SocialProfileEditMarketYearUiModel) {
            // Any new market-year item yields its selection flag as payload, whatever the type of
            // the old item.
            newItem.isSelected
        } else {
            super.getChangePayload(oldItem, newItem)
        }

    override fun getViewHolder(view: View, viewType: Int): BaseViewHolder<*> {
        // Every view type other than this layout gets a social-account holder.
        return if (viewType == R.layout.r0) {
                 SocialProfileEditMarketYearViewHolder(view, clickListener)
            } else {
                 SocialProfileEditSocialAccountViewHolder(view, clickListener)

            }
    }

    override fun areItemsTheSame(oldItem: BaseViewModel, newItem: BaseViewModel): Boolean=
        if (oldItem is SocialProfileEditMarketYearUiModel && newItem is SocialProfileEditMarketYearUiModel){
            // Two market-year items are the same row when their years match, for example 2019 and
            // 2019 even if only one is selected.
            newItem.year == oldItem.year
        }else{
            super.areItemsTheSame(oldItem, newItem)
        }

}
