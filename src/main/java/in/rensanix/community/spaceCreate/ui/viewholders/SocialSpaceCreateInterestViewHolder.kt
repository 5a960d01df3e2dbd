/*
 * Lets the user pick interests for a new space from category lists, within the lower and upper
 * counts carried in the UI model. The first bind stores the model and builds the list. Each tap on
 * an interest item comes back through onClick, which asks checkSelectionLimit whether the toggle
 * is allowed. If it is, onClick updates the selected id set and rebuilds every category from it;
 * if not, it sends an ErrorRequest to the outer listener. The Next button sends the selected ids
 * as a NextClicked event, and the subtitle count is refreshed after each tap.
 */
package `in`.rensanix.community.spaceCreate.ui.viewholders

import android.view.View

import `in`.rensanix.auth.userprofile.SocialProfileTopicItemNetworkModel
import `in`.rensanix.community.R
import `in`.rensanix.community.databinding.LayoutSpaceCreateSecondItemBinding
import `in`.rensanix.community.profileEdit.presentation.SocialProfileInterestEditAdapter
import `in`.rensanix.community.profileEdit.ui.viewholder.SocialProfileInterestCategoryListViewHolder
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.RecyclerViewItemSpacingDecorator
import `in`.rensanix.design.ViewOnClickListener
import `in`.rensanix.utils.extensions.dpToPx

class SocialSpaceCreateInterestViewHolder(
    itemView: View,
    listener: ViewOnClickListener<BaseViewModel>?
) : BaseViewHolder<SocialSpaceCreateInterestViewHolder.SocialSpaceCreateInterestLayout.UiModel>(
    itemView
), ViewOnClickListener<BaseViewModel> {
    private val clickListener = listener
    private val binding = LayoutSpaceCreateSecondItemBinding.bind(itemView)
    /**
     * The holder passes itself as the adapter's listener, so item taps land in onClick below
     * rather than going straight to the outer listener.
     */
    private val adapter = SocialProfileInterestEditAdapter(this)

    /**
     * Holds the ids of the chosen interests. Item models are rebuilt from this set rather than
     * edited, so it is where the selection state lives.
     */
    private val selectedInterests = mutableSetOf<String>()
    /**
     * Stays null until the first bind, and onClick ignores taps until then.
     */
    private var currentModel: SocialSpaceCreateInterestLayout.UiModel? = null

    init {
        binding.list.setAdapter(adapter)
        binding.list.addItemDecoration(
            RecyclerViewItemSpacingDecorator(
                (itemView.context.dpToPx(32)).toInt()
            )
        )
        binding.button.setOnClickListener {
            clickListener?.onClick(
                SocialSpaceCreateInterestLayout.NextClicked(
                    interestIdsSelected = selectedInterests.toList()
                )
            )
        }
        updateCountText(selectedInterests.size)
    }

    private fun updateCountText(selectedInterestsCount: Int) {
        with(binding.subtitle) {
            // The count is formatted together with this integer resource value into the subtitle
            // string.
            val minValue = binding.root.context.resources.getInteger(R.integer.interests_selection_limit)
            text = binding.root.context.getString(
                R.string.interests_selected_count,
                selectedInterestsCount,
                minValue
            )
        }
    }

    override fun bind(model: SocialSpaceCreateInterestLayout.UiModel) {
        // Only the first model is used; later binds leave the list and the selection as they are.
        if (currentModel == null) {
            currentModel = model
            adapter.setItems(buildItems(model.interestList, selectedInterests))
        }
    }

    fun buildItems(
        categoriesMap: Map<String, List<SocialProfileTopicItemNetworkModel>>,
        _selectedInterests: Set<String>
    ): List<BaseViewModel> {
        // Each map entry becomes one category model. An item is marked selected when its id is in
        // the given set, and a missing icon URL becomes an empty string.
        return categoriesMap.map {
            SocialProfileInterestCategoryListViewHolder.SocialProfileInterestCategoryUiModel(
                categoryName = it.key, interestList = it.value.map { interest ->
                    SocialProfileInterestCategoryListViewHolder.SocialProfileInterestCategoryItemUiModel(
                        id = interest.id,
                        iconUrl = interest.iconUrl ?: "",
                        title = interest.name,
                        isSelected = _selectedInterests.contains(interest.id)
                    )
                }
            )
        }
    }

    fun checkSelectionLimit(
        newInterestsSelectedState: Boolean,
        selectedInterestsListCount: Int,
        selectedInterestsLimit: Pair<Int, Int>
    ): Pair<Boolean, Int> {
        // Example with limits (3, 5): selecting with 5 chosen gives 6 and fails the upper check,
        // deselecting with 3 chosen gives 2 and fails the lower check, and selecting with 3 chosen
        // gives 4 and passes. The lower bound is checked only on deselection, so selecting while
        // below it is allowed.
        val newCount =
            selectedInterestsListCount + if (newInterestsSelectedState) 1 else -1
        if (!newInterestsSelectedState && newCount < selectedInterestsLimit.first) {
            //lower limit cross
            return Pair(false, newCount)
        } else if (newCount > selectedInterestsLimit.second) {
            // higher limit cross
            return Pair(false, newCount)
        }
        return Pair(true, newCount)
    }

    override fun onClick(model: BaseViewModel) {
        when (model) {
            is SocialProfileInterestCategoryListViewHolder.SocialProfileInterestCategoryItemUiModel -> {
                currentModel?.let {
                    // The item model holds the state it was built with, so the tap asks for the
                    // opposite of that state.
                    val newInterestsSelectedState = !model.isSelected
                    val limitCheck = checkSelectionLimit(
                        newInterestsSelectedState,
                        selectedInterests.size,
                        it.selectionLimits
                    )
                    // first is true when the change stays within the limits.
                    if (limitCheck.first) {
                        /*everything is ok so add or remove model id to the selection list*/
                        if (newInterestsSelectedState) {
                            selectedInterests.add(model.id)
                        } else {
                            selectedInterests.remove(model.id)
                        }
                        // The whole list is rebuilt so that the tapped item shows its new selected
                        // state.
                        adapter.setItems(buildItems(it.interestList, selectedInterests))
                    } else {
                        /*selection limit error so show error*/
                        clickListener?.onClick(
                            SocialSpaceCreateInterestLayout.ErrorRequest(
                                newInterestsCount = limitCheck.second
                            )
                        )
                    }
                    // Runs on rejected taps too, where the count is unchanged.
                    updateCountText(selectedInterests.size)
                }
            }
            else -> Unit
        }
    }


    sealed class SocialSpaceCreateInterestLayout : BaseViewModel {
        data class UiModel(
            val interestList: Map<String, List<SocialProfileTopicItemNetworkModel>>,
            val selectionLimits: Pair<Int, Int>
        ) : SocialSpaceCreateInterestLayout() {
            override val layoutRes: Int = R.layout.layout_space_create_second_item
        }

        data class NextClicked(
            val interestIdsSelected: List<String>
        ) : SocialSpaceCreateInterestLayout() {
            /**
             * Like ErrorRequest, this only carries data to the listener and uses 0 as its layout
             * resource.
             */
            override var layoutRes: Int = 0
        }

        data class ErrorRequest(
            val newInterestsCount: Int
        ) : SocialSpaceCreateInterestLayout() {
            override var layoutRes: Int = 0
        }
    }
}
