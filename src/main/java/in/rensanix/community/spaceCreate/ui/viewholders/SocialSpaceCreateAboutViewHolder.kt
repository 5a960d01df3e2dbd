/*
 * Shows the space-creation step where the user writes the about text, and forwards that text to
 * the listener as a NextClicked event when the button is pressed. The view holder keeps no state
 * of its own, because the text is read from the input at click time.
 */
package `in`.rensanix.community.spaceCreate.ui.viewholders

import android.view.View

import `in`.rensanix.community.R
import `in`.rensanix.community.databinding.LayoutSpaceCreateThirdItemBinding
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ViewOnClickListener

class SocialSpaceCreateAboutViewHolder(
    itemView: View,
    listener: ViewOnClickListener<BaseViewModel>?
) : BaseViewHolder<SocialSpaceCreateAboutViewHolder.SocialSpaceCreateAboutLayout.UiModel>(
    itemView
) {
    private val clickListener = listener
    private val binding = LayoutSpaceCreateThirdItemBinding.bind(itemView)

    init {
        binding.button.setOnClickListener {
            // The listener is optional, and with none set the press does nothing.
            clickListener?.onClick(
                SocialSpaceCreateAboutLayout.NextClicked(
                    spaceAbout = binding.aboutInput.getText()
                )
            )
        }
    }

    sealed class SocialSpaceCreateAboutLayout : BaseViewModel {
        class UiModel : SocialSpaceCreateAboutLayout() {
            override val layoutRes: Int = R.layout.layout_space_create_third_item
        }

        data class NextClicked(
            val spaceAbout: String
        ) : SocialSpaceCreateAboutLayout() {
            /**
             * This model only carries the click to the listener, so it uses 0 as its layout
             * resource.
             */
            override var layoutRes: Int = 0
        }
    }

    override fun bind(model: SocialSpaceCreateAboutLayout.UiModel) {
        // Focus the input once the item has been laid out
        binding.aboutInput.postDelayed({
            binding.aboutInput.getEditText().requestFocus()
        }, 200)
    }
}
