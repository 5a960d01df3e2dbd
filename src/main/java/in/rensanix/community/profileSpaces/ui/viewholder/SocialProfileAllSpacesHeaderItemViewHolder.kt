/*
 * Renders the spaces header: a title with the viewer's name, two chips that switch between created
 * and joined spaces and show their counts, and a create button. bind stores the current model, and
 * every click and chip handler does nothing until a model has been stored. Back and create clicks
 * send the listener marker objects, while a chip change sends back the stored model. bindPayloads
 * ignores its payloads and rebinds the whole model.
 */
package `in`.rensanix.community.profileSpaces.ui.viewholder

import android.annotation.SuppressLint
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import com.google.android.material.chip.ChipGroup
import `in`.rensanix.community.R
import `in`.rensanix.community.databinding.LayoutProfileDetailAllSpacesHeaderItemBinding
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ViewOnClickListener

class SocialProfileAllSpacesHeaderItemViewHolder(itemView: View, private val listener: ViewOnClickListener<in BaseViewModel>?) : BaseViewHolder<SocialProfileAllSpacesHeaderItemViewHolder.SocialProfileAllSpacesHeaderItem.UiModel>(itemView) {

    private val binding = LayoutProfileDetailAllSpacesHeaderItemBinding.bind(itemView)
    /**
     * Stays null until the first bind, so events that arrive before any bind are dropped.
     */
    private var currentModel: SocialProfileAllSpacesHeaderItem.UiModel? = null

    init {
        binding.iconButton.setOnClickListener(::onBackClicked)
        binding.actionButton.setOnClickListener(::onCreateSpaceClicked)
        binding.chipGroup.setOnCheckedChangeListener(::onChipChecked)
    }

    @SuppressLint("SetTextI18n")
    override fun bind(model: SocialProfileAllSpacesHeaderItem.UiModel) {
        // Every bind stores the model and checks its chip, so later chip changes are compared
        // against the selection shown; the model is stored first, so that check is not reported.
        currentModel = model
        binding.chipGroup.check(if (model.selectedCreatedSpacesGroup) binding.chip.id else binding.secondChip.id)

        // A zero count shows a bare label: a count of 0 gives "Joined" and a count of 3 gives
        // "Joined (3)".
        val joinedButtonText = "Joined${if(model.joinedSpacesCount == 0) "" else " (${model.joinedSpacesCount})"}"
        val createdButtonText = "Created${if(model.createdSpacesCount == 0) "" else " (${model.createdSpacesCount})"}"

        binding.secondChip.text = joinedButtonText
        binding.chip.text = createdButtonText

        binding.textView.text = "${model.viewerName} Spaces"
        // In the empty state the title and chips are hidden. The create button is hidden too, even
        // when showCreateButton is true.
        binding.textView.isVisible = !model.isEmptyState
        binding.chipGroup.isVisible = !model.isEmptyState
        binding.actionButton.isVisible = model.showCreateButton && !model.isEmptyState
    }

    override fun bindPayloads(model: SocialProfileAllSpacesHeaderItem.UiModel, payloads: List<Any>) {
        // bind stores the new model, so later chip changes are compared against the updated
        // selection.
        bind(model)
    }

    private fun onBackClicked(view: View) {
        currentModel?.let {
            listener?.onClick(SocialProfileAllSpacesHeaderItem.BackButtonClicked)
        }
    }

    private fun onCreateSpaceClicked(view: View) {
        currentModel?.let {
            listener?.onClick(SocialProfileAllSpacesHeaderItem.CreateSpaceButtonClicked)
        }
    }

    private fun onChipChecked(group: ChipGroup, selectedId: Int) {
        currentModel?.let {
            // Reads the selection from the group rather than from selectedId. The value is true
            // when the created chip is checked.
            val selectedGroup = binding.chipGroup.checkedChipId == binding.chip.id

            // Report only a change away from the group the model already holds
            if(it.selectedCreatedSpacesGroup != selectedGroup) {
                // The model sent still holds the previous selection. For example, when the joined
                // chip has just been checked, the listener receives a model whose
                // selectedCreatedSpacesGroup is true.
                listener?.onClick(it)
            }
        }
    }

    /**
     * Sealed, so the listener can match exhaustively on the UI model and the two click markers.
     */
    sealed class SocialProfileAllSpacesHeaderItem: BaseViewModel {

        data class UiModel(
            val createdSpacesCount: Int,
            val joinedSpacesCount: Int,
            val selectedCreatedSpacesGroup: Boolean,
            val viewerName: String,
            val showCreateButton: Boolean,
            val isEmptyState: Boolean
        ) : SocialProfileAllSpacesHeaderItem() {
            @LayoutRes
            override val layoutRes: Int = R.layout.layout_profile_detail_all_spaces_header_item
        }

        object BackButtonClicked: SocialProfileAllSpacesHeaderItem() {
            /**
             * Used here only as click events sent to the listener, so the layout id is zero.
             */
            override val layoutRes: Int = 0
        }

        object CreateSpaceButtonClicked: SocialProfileAllSpacesHeaderItem() {
            override val layoutRes: Int = 0
        }

    }
}
