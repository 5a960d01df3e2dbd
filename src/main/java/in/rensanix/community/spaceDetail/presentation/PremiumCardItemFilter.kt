/*
 * Predicate matching the two premium card row models, description and subscription bar, when
 * filtering space-detail list items.
 */
package `in`.rensanix.community.spaceDetail.presentation

import `in`.rensanix.community.spaceDetail.ui.viewholders.SocialPremiumDescriptionViewHolder
import `in`.rensanix.community.spaceDetail.ui.viewholders.SocialPremiumSubscriptionBarViewHolder
import `in`.rensanix.design.BaseViewModel

internal object PremiumCardItemFilter:(BaseViewModel)->Boolean{
    /**
     * True for either of those two model types; any other BaseViewModel gives false.
     */
    override fun invoke(it:BaseViewModel)=it is SocialPremiumDescriptionViewHolder.SocialPremiumSpaceDescriptionItem.UiModel
            ||it is SocialPremiumSubscriptionBarViewHolder.SocialPremiumSubscriptionItem.UiModel
}
