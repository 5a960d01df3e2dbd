/*
 * Lets the user choose interests from topics grouped by category, keeping the chosen ids in
 * selected. The arguments carry the flattened topics, the starting ids and the bounds. onCreate
 * regroups the topics and onAttach seeds selected. Each chip click comes back through onClick,
 * which edits selected and calls render to rebuild the list and the Save state. Save sends a copy
 * of the ids to the parent fragment when it is a ViewOnClickListener, and keeps the loading state
 * until setLoading is called again.
 */
package `in`.rensanix.community.profileEdit.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import `in`.rensanix.auth.userprofile.SocialProfileTopicItemNetworkModel
import `in`.rensanix.community.R
import `in`.rensanix.community.databinding.FragmentSocialProfileInterestEditBinding
import `in`.rensanix.community.profileEdit.presentation.SocialProfileInterestEditAdapter
import `in`.rensanix.community.profileEdit.ui.viewholder.SocialProfileInterestCategoryListViewHolder.SocialProfileInterestCategoryItemUiModel
import `in`.rensanix.community.profileEdit.ui.viewholder.SocialProfileInterestCategoryListViewHolder.SocialProfileInterestCategoryUiModel
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.RoundedTopCornersBottomSheet
import `in`.rensanix.design.ViewOnClickListener
import `in`.rensanix.design.setAnimatedVisible

/**
 * Picks interests from all topics, grouped by category, between a minimum and a maximum count;
 * Save hands the chosen ids to the parent screen as [SocialProfileInterestEditSelectedUiModel],
 * which answers with setLoading(false) or closes the sheet.
 */
class SocialProfileInterestEditBottomSheet : RoundedTopCornersBottomSheet(), ViewOnClickListener<BaseViewModel> {

    companion object {
        private const val KEY_SELECTED = "keySelectedTopics"
        private const val KEY_MIN = "keyMinSelection"
        private const val KEY_MAX = "keyMaxSelection"
        private const val KEY_TOPICS = "keyTopics"

        /**
         * selectedTopicIds is stored as given and is never checked against topics, so every
         * starting id counts toward the bounds.
         */
        fun newInstance(
            topics: Map<String, List<SocialProfileTopicItemNetworkModel>>,
            selectedTopicIds: List<String>,
            minSelection: Int,
            maxSelection: Int,
        ) = SocialProfileInterestEditBottomSheet().apply {
            arguments = Bundle().apply {
                // The topics go in the arguments too (grouped again by category when read), so a
                // sheet that the system makes again after a turn or a restart still lists them.
                putParcelableArrayList(KEY_TOPICS, ArrayList(topics.values.flatten()))
                putStringArrayList(KEY_SELECTED, ArrayList(selectedTopicIds))
                putInt(KEY_MIN, minSelection)
                putInt(KEY_MAX, maxSelection)
            }
        }
    }

    /** The ids the user settled on. */
    data class SocialProfileInterestEditSelectedUiModel(val topicIds: List<String>) : BaseViewModel {
        /**
         * In this file the model is only handed to the parent's onClick and is never shown in a
         * list.
         */
        override val layoutRes: Int get() = 0
    }

    /**
     * Maps each category to its topics in the order groupBy first meets each category in the
     * stored list, and render lists the categories in that same order.
     */
    private var topics: Map<String, List<SocialProfileTopicItemNetworkModel>> = emptyMap()
    /**
     * Holds the chosen ids in the order they were picked. Save sends toList(), a copy, so later
     * toggles do not change the list the parent received.
     */
    private var selected = mutableListOf<String>()
    /**
     * Set in onAttach and cleared in onDetach. It is null when the parent fragment does not
     * implement ViewOnClickListener.
     */
    private var listener: ViewOnClickListener<BaseViewModel>? = null
    private var binding: FragmentSocialProfileInterestEditBinding? = null
    /**
     * The adapter gets this sheet as its click listener, so chip taps arrive in onClick.
     */
    private val adapter = SocialProfileInterestEditAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        topics = arguments?.getParcelableArrayList<SocialProfileTopicItemNetworkModel>(KEY_TOPICS).orEmpty().groupBy { it.category }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        @Suppress("UNCHECKED_CAST")
        listener = parentFragment as? ViewOnClickListener<BaseViewModel>
        // Seeds selected only when it is empty, so re-attaching a live instance keeps the user's
        // edits.
        if (selected.isEmpty()) selected = arguments?.getStringArrayList(KEY_SELECTED)?.toMutableList() ?: mutableListOf()
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_social_profile_interest_edit, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentSocialProfileInterestEditBinding.bind(view).also { binding = it }
        binding.interestList.adapter = adapter
        // The empty text shows only when there are no topics at all, in any category.
        binding.emptyText.isVisible = topics.isEmpty()
        binding.backButton.setOnClickListener { dismiss() }
        binding.saveButton.setOnClickListener {
            // setLoading(true) also disables Save, so a second tap cannot send the ids again while
            // the parent works.
            setLoading(true)
            listener?.onClick(SocialProfileInterestEditSelectedUiModel(selected.toList()))
        }
        render()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Save is enabled only when the sheet is not loading and the count is within the bounds.
     */
    fun setLoading(isLoading: Boolean) {
        binding?.loadingAnimation?.setAnimatedVisible(isLoading)
        binding?.saveButton?.isEnabled = !isLoading && selectionAllowed()
    }

    /** A chip toggles its topic, up to the maximum. */
    override fun onClick(model: BaseViewModel) {
        if (model !is SocialProfileInterestCategoryItemUiModel) return
        // model.isSelected comes from selected at the last render, so tapping a chosen chip
        // removes its id. For example, with a maximum of 3 and ids [a, b, c] chosen, tapping an
        // unchosen d fails the check size < 3, so the toast shows and selected is unchanged.
        if (model.isSelected) {
            selected.remove(model.id)
        } else if (selected.size < (arguments?.getInt(KEY_MAX) ?: Int.MAX_VALUE)) {
            selected.add(model.id)
        } else {
            Toast.makeText(requireContext(), getString(R.string.interests_max_error, arguments?.getInt(KEY_MAX)), Toast.LENGTH_SHORT).show()
        }
        render()
    }

    /**
     * The range is inclusive: with a minimum of 1 and a maximum of 3, a selection of 1, 2 or 3 ids
     * enables Save. With no arguments the bounds fall back to 0 and Int.MAX_VALUE.
     */
    private fun selectionAllowed() = selected.size in (arguments?.getInt(KEY_MIN) ?: 0)..(arguments?.getInt(KEY_MAX) ?: Int.MAX_VALUE)

    private fun render() {
        // Rebuilds every category model on each call. Each chip's selected flag is whether its id
        // is in selected, and a null iconUrl becomes an empty string.
        adapter.submitList(
            topics.map { (category, items) ->
                SocialProfileInterestCategoryUiModel(
                    category,
                    items.map { SocialProfileInterestCategoryItemUiModel(it.id, it.iconUrl.orEmpty(), it.name, it.id in selected) }
                )
            }
        )
        // Save is recomputed from the count after every toggle.
        binding?.saveButton?.isEnabled = selectionAllowed()
    }
}
