/*
 * Predicate matching only the premium subscription bar row model among space-detail list items.
 */
package `in`.rensanix.community.spaceDetail.presentation

import `in`.rensanix.community.spaceDetail.ui.viewholders.SocialPremiumSubscriptionBarViewHolder
import `in`.rensanix.design.BaseViewModel

internal object PremiumSubscriptionItemFilter:(BaseViewModel)->Boolean{
    /**
     * Narrower than PremiumCardItemFilter, because premium description rows give false here.
     */
    override fun invoke(it:BaseViewModel)=it is SocialPremiumSubscriptionBarViewHolder.SocialPremiumSubscriptionItem.UiModel
}
