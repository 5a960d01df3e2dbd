/*
 * Shows a full-screen dialog listing the spaces passed in through its arguments and lets the user
 * act on them through the shared view model. `newInstance` packs the list into the arguments,
 * `onCreate` reads it back, and `onViewCreated` fills the list after a fixed 1700 ms wait, or
 * dismisses if there is nothing to show. Item clicks become view-model events, and the view model
 * answers with reactions observed here that refresh the list, navigate, open sheets or show
 * snackbars. On dismiss, the number of joined spaces in the current list is logged.
 */
package `in`.rensanix.community.engagementcard.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.trendyol.medusalib.navigator.MultipleStackNavigator
import `in`.rensanix.community.R
import `in`.rensanix.common.base.FullScreenScopedDialogFragment
import `in`.rensanix.community.dashboard.ui.SocialFeedFragment
import `in`.rensanix.community.databinding.FragmentSocialEngagementSpaceListBinding
import `in`.rensanix.community.profileDetail.ui.viewholder.SocialProfileDetailSpacesJoinedItemViewHolder
import `in`.rensanix.community.profileSpaces.models.SocialProfileAllSpacesUiEvent
import `in`.rensanix.community.profileSpaces.models.SocialProfileAllSpacesUiReaction
import `in`.rensanix.community.profileSpaces.presentation.SocialProfileAllSpacesAdapter
import `in`.rensanix.community.profileSpaces.presentation.SocialProfileAllSpacesViewModel
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ViewOnClickListener
import `in`.rensanix.design.snackbars.tickertapesnackbarv2.RensanixSnackBarV2
import `in`.rensanix.design.snackbars.tickertapesnackbarv2.RensanixSnackBarV2Type
import `in`.rensanix.utils.extensions.hide
import `in`.rensanix.utils.extensions.show
import `in`.rensanix.utils.extensions.showDialogIfAbsent
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SocialEngagementSpaceListFragment : FullScreenScopedDialogFragment(R.layout.fragment_social_engagement_space_list), ViewOnClickListener<BaseViewModel> {

    companion object {
        private const val KEY_SPACE_LIST = "keySpaceList"
        private const val KEY_USER_ID = "keyUserId"

        /**
         * The arguments bundle is the only route the list takes into the fragment, so it must be
         * built here for `onCreate` to find it.
         */
        fun newInstance(
            spaceList: java.util.ArrayList<SocialProfileDetailSpacesJoinedItemViewHolder.SocialProfileDetailSpacesItem.UiModel>,
            userId: String?,
        ): SocialEngagementSpaceListFragment {
            val fragment = SocialEngagementSpaceListFragment()
            val args = Bundle().apply {
                putParcelableArrayList(KEY_SPACE_LIST, spaceList)
                putString(KEY_USER_ID, userId)
            }
            fragment.arguments = args
            return fragment
        }

    }

    /**
     * Set in `onViewCreated`; stays null before then.
     */
    private var binding: FragmentSocialEngagementSpaceListBinding? = null

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var multipleStackNavigator: MultipleStackNavigator

    /**
     * Null until `onCreate` runs. Each `EngagementSpaceListUpdate` replaces it, so `onDismiss`
     * counts the latest join states.
     */
    private var spaceList: ArrayList<SocialProfileDetailSpacesJoinedItemViewHolder.SocialProfileDetailSpacesItem.UiModel>? = null
    /**
     * Passing `this` as the listener routes every item click to `onClick`.
     */
    private val adapter = SocialProfileAllSpacesAdapter(this)
    /**
     * Created lazily with the injected `factory`, so injection must finish before the first access
     * in `onViewCreated` or `onDismiss`.
     */
    private val viewModel by viewModels<SocialProfileAllSpacesViewModel> { factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        spaceList = arguments?.getParcelableArrayList(KEY_SPACE_LIST)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Passes null when no list was read. For example, 3 spaces with 2 joined log 2.
        viewModel.logSpacesCount(spaceList?.count { it.isSpaceJoined })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentSocialEngagementSpaceListBinding.bind(view)
        binding?.let {
            lifecycleScope.launch {
                // Switch from the done state to the space list after a short delay
                delay(1700)
                val dataList = spaceList
                // A null or empty list closes the dialog without attaching the adapter.
                if (dataList.isNullOrEmpty()) {
                    this@SocialEngagementSpaceListFragment.dismiss()
                } else {
                    it.recyclerView.adapter = adapter
                    // `toList` hands the adapter a new list typed as `BaseViewModel`.
                    adapter.submitList(dataList.toList<BaseViewModel>())

                    it.loadingGroup.hide()
                    it.emptyStateGroup.show()
                }
            }
            it.logoImageView.setOnClickListener {
                dismiss()
            }
            it.addSpaceButton.setOnClickListener {
                lifecycleScope.launch {
                    multipleStackNavigator.start(SocialFeedFragment.newInstance())
                    // The navigation start is issued first, and the dialog closes 100 ms later.
                    delay(100)
                    dismiss()
                }
            }
        }

        // Every reaction the view model emits goes through `onReaction` while this fragment is
        // active.
        viewModel.uiReactions.observe(this) {
            onReaction(it)
        }
    }

    private fun onReaction(reaction: SocialProfileAllSpacesUiReaction) {
        when (reaction) {
            is SocialProfileAllSpacesUiReaction.EngagementSpaceListUpdate -> {
                // The view model returns the updated list. It is stored and resubmitted, so both
                // the screen and the dismiss-time count reflect the change.
                spaceList = viewModel.updateSpaceEngagement(spaceList, reaction)
                adapter.submitList(spaceList?.toList<BaseViewModel>())
            }
            is SocialProfileAllSpacesUiReaction.FragmentRedirect -> {
                // Opens the target screen and then closes this dialog.
                multipleStackNavigator.start(reaction.fragment)
                dismiss()
            }
            is SocialProfileAllSpacesUiReaction.BottomSheet -> childFragmentManager.showDialogIfAbsent(reaction.sheetFragment, reaction.tag)
            is SocialProfileAllSpacesUiReaction.Snackbar -> {
                val rootView: View = requireActivity().findViewById<View>(R.id.coordinator)!!
                // `isPositive` selects the POSITIVE or NEGATIVE style. The snackbar is attached to
                // the activity's `coordinator` view.
                RensanixSnackBarV2.make(rootView, reaction.message, if (reaction.isPositive) RensanixSnackBarV2Type.POSITIVE else RensanixSnackBarV2Type.NEGATIVE, -1).show()
            }
            else -> {}
        }
    }

    override fun onClick(model: BaseViewModel) {
        // Wraps the clicked model in an event and lets the view model decide the reaction.
        viewModel.onEvent(SocialProfileAllSpacesUiEvent.OnViewModelClick(model))
    }
}
