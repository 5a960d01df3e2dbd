/*
 * Binds one mutual-space row: a space logo loaded through loadGif with a placeholder drawable, the
 * text fields filled from the model, and a row click that hands the model to an optional listener.
 * The model is Parcelable, so it can be put in a Bundle or Intent.
 */
package `in`.rensanix.community.profileDetail.ui.viewholder

import android.os.Parcelable
import android.view.View
import `in`.rensanix.community.R
import `in`.rensanix.community.databinding.LayoutMutualSpacesItemBinding
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ViewOnClickListener
import `in`.rensanix.design.loadGif
import `in`.rensanix.utils.extensions.addPrefix
import `in`.rensanix.utils.extensions.toCompactString
import kotlinx.parcelize.Parcelize

class SocialProfileDetailMutualSpacesItemViewHolder(
    itemView: View,
    private val clickListener: ViewOnClickListener<BaseViewModel>?
) : BaseViewHolder<SocialProfileDetailMutualSpacesItemViewHolder.SocialProfileDetailMutualSpacesItemUiModel>(itemView) {

    private val binding = LayoutMutualSpacesItemBinding.bind(itemView)

    override fun bind(model: SocialProfileDetailMutualSpacesItemUiModel) {
        binding.ivSpaceLogo.loadGif(model.imageUrl, R.drawable.f)
        binding.tvUserSpaceUserCount.text = model.spaceName
        binding.tvUserSpaceName.text = "By ${model.spaceCreatorHandle.addPrefix("@")} · "
        binding.tvUserRole.text = model.peopleCount.toCompactString()
        // The listener is nullable, so a click with no listener does nothing; otherwise the same
        // model passed to bind is the one delivered.
        binding.root.setOnClickListener {
            clickListener?.onClick(model)
        }
    }


    @Parcelize
    data class SocialProfileDetailMutualSpacesItemUiModel(val spaceId: String, val imageUrl : String, val spaceName : String, val spaceCreatorHandle : String,  val peopleCount :Int) : BaseViewModel, Parcelable {
        override val layoutRes: Int = R.layout.X
    }
}
