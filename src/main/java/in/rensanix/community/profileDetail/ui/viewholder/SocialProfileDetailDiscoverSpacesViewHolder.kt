/*
 * Binds the discover-spaces row so that tapping its button or anywhere on the row reports the same
 * model to the click listener. The model carries no data, only the layout resource.
 */
package `in`.rensanix.community.profileDetail.ui.viewholder

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import `in`.rensanix.community.R
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ViewOnClickListener

internal class SocialProfileDetailDiscoverSpacesViewHolder(
    itemView: View,
    clickListener: ViewOnClickListener<in BaseViewModel>?,
) : BaseViewHolder<SocialProfileDetailDiscoverSpacesViewHolder.SocialProfileDetailDiscoverSpacesUiModel>(
    itemView
) {

    private val clickListener = clickListener as ViewOnClickListener<BaseViewModel>?

    override fun bindData(model: SocialProfileDetailDiscoverSpacesUiModel) {
        val discoverSpacesBtn =
            itemView.findViewById<AppCompatButton>(R.id.S)
        discoverSpacesBtn?.setOnClickListener {
            clickListener?.onClick(model)
        }
        itemView.setOnClickListener { clickListener?.onClick(model) }
    }

    /**
     * Listeners set by the last full bind stay active, since payload updates change nothing.
     */
    override fun bindWithPayloads(
        model: SocialProfileDetailDiscoverSpacesUiModel,
        payloads: List<Any>
    ) {
        //No op
    }

    class SocialProfileDetailDiscoverSpacesUiModel : BaseViewModel {
        override val layoutRes = R.layout.layout_profile_detail_discover_spaces
    }
}
