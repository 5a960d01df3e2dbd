/*
 * Shows a profile type as the text of a clickable view and reports the click with its model. The
 * view holder binds the enum name of the selected type, clears any icon and forwards the whole
 * model to the optional listener. The model compares and hashes by its selected type alone.
 */
package `in`.rensanix.community.profileDetail.ui.viewholder

import android.view.View
import `in`.rensanix.community.R
import `in`.rensanix.community.databinding.ProfileTypeChooserBinding
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.ItemClickHandler
import `in`.rensanix.design.LayoutProvider

class DummyChooserViewHolder(
    itemView: View,
    private val listener: ItemClickHandler<LayoutProvider>?
) : BaseViewHolder<DummyChooserViewHolder.DummyChooserUiModel>(itemView) {
    private val binding = ProfileTypeChooserBinding.bind(itemView)
    override fun bindData(model: DummyChooserUiModel) {
        // The label is the raw enum constant name, for example PERSONAL_COMPLETE.
        binding.root.text = model.selectedType.name
        binding.root.icon = null
        binding.root.setOnClickListener {
            listener?.onViewClicked(model)
        }
    }

    class DummyChooserUiModel(
        val selectedType: ProfileType
    ): LayoutProvider {
        override val layoutRes: Int
            get() = R.layout.layout_profile_edit_market_years_item

        /**
         * Two models with the same selectedType are equal whatever their identity. hashCode uses
         * the same field, so equal models always hash alike.
         */
        override fun equals(other: Any?): Boolean {
            return this === other || (other is DummyChooserUiModel && selectedType == other.selectedType)
        }

        override fun hashCode(): Int {
            return selectedType.hashCode()
        }

        override fun toString(): String {
            return "DummyChooserUiModel(selectedType=$selectedType)"
        }

    }

    enum class ProfileType {
        PERSONAL_COMPLETE,
        PERSONAL_INCOMPLETE,
        LURKER_COMPLETE,
        LURKER_INCOMPLETE,

        ORIGINAL,
        ORIGINAL_LURKER,
    }
}
