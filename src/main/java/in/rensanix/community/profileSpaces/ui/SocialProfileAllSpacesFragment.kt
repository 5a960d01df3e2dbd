/*
 * Hosts the spaces list, forwards every row click and every refresh to the view model, and carries
 * out the reactions it emits. A refresh is requested when the view is created and each time the
 * fragment is shown again after being hidden. Reactions drive the loader, the list, the title,
 * navigation, bottom sheets, snackbars and toasts.
 */
package `in`.rensanix.community.profileSpaces.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.trendyol.medusalib.navigator.MultipleStackNavigator
import `in`.rensanix.common.ScopedFragment
import `in`.rensanix.common.navigator.IAppNavigator
import `in`.rensanix.community.R
import `in`.rensanix.community.databinding.FragmentSocialProfileAllSpacesBinding
import `in`.rensanix.community.profileSpaces.models.SocialProfileAllSpacesUiEvent
import `in`.rensanix.community.profileSpaces.models.SocialProfileAllSpacesUiReaction
import `in`.rensanix.community.profileSpaces.presentation.SocialProfileAllSpacesAdapter
import `in`.rensanix.community.profileSpaces.presentation.SocialProfileAllSpacesViewModel
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ViewOnClickListener
import `in`.rensanix.design.setAnimatedVisible
import `in`.rensanix.design.snackbars.tickertapesnackbarv2.RensanixSnackBarV2
import `in`.rensanix.design.snackbars.tickertapesnackbarv2.RensanixSnackBarV2Type
import `in`.rensanix.utils.extensions.showDialogIfAbsent
import `in`.rensanix.utils.extensions.showToast
import javax.inject.Inject

/** The spaces a user created or joined, in two tabs (the "mySpaces" page). */
class SocialProfileAllSpacesFragment : ScopedFragment(R.layout.fragment_social_profile_all_spaces), ViewOnClickListener<BaseViewModel> {

    companion object {
        /**
         * Puts the tab choice and the viewed profile id into the arguments bundle; a null
         * profileId is stored as null.
         */
        fun newInstance(showCreated: Boolean, profileId: String?) = SocialProfileAllSpacesFragment().apply {
            arguments = Bundle().apply {
                putBoolean("keyShowCreated", showCreated)
                putString("keyUserId", profileId)
            }
        }
    }

    @Inject
    @JvmField
    var appNavigator: IAppNavigator? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var multipleStackNavigator: MultipleStackNavigator

    /**
     * Created lazily through the injected factory, so viewModelFactory must be injected before the
     * first access in onViewCreated.
     */
    private val viewModel by viewModels<SocialProfileAllSpacesViewModel> { viewModelFactory }
    /**
     * Built with the fragment itself as the listener and kept across view recreations, unlike the
     * binding.
     */
    private val adapter = SocialProfileAllSpacesAdapter(this)
    private var _binding: FragmentSocialProfileAllSpacesBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Every row click from every holder arrives here.
     */
    override fun onClick(model: BaseViewModel) {
        viewModel.onEvent(SocialProfileAllSpacesUiEvent.OnViewModelClick(model))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentSocialProfileAllSpacesBinding.bind(view)
        binding.spacesList.adapter = adapter
        binding.appBar.setBackButtonNotifier { requireActivity().onBackPressed() }
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, which keeps
        // onReaction from touching a cleared binding.
        viewModel.uiReactions.observe(viewLifecycleOwner) { onReaction(it) }
        // Each view creation triggers a forced reload.
        viewModel.onEvent(SocialProfileAllSpacesUiEvent.OnPageRefresh)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Becoming visible again also reloads with a forced fetch.
        if (!hidden) viewModel.onEvent(SocialProfileAllSpacesUiEvent.OnPageRefresh)
    }

    override fun onDestroyView() {
        // Dropping the binding lets the view be collected while the fragment lives on.
        _binding = null
        super.onDestroyView()
    }

    private fun onReaction(reaction: SocialProfileAllSpacesUiReaction) {
        // New rows go straight to the adapter. The engagement list update takes no action on this
        // screen.
        when (reaction) {
            is SocialProfileAllSpacesUiReaction.LoadingIndicatorState -> binding.loadingAnimation.setAnimatedVisible(reaction.show)
            is SocialProfileAllSpacesUiReaction.RecyclerViewUpdate -> adapter.submitList(reaction.newList)
            is SocialProfileAllSpacesUiReaction.ToolbarTextUpdate -> binding.appBar.setTitle(reaction.newText)
            // Dismissal is a back press on the activity, the same path the app bar's back button
            // takes.
            SocialProfileAllSpacesUiReaction.DismissFragment -> requireActivity().onBackPressed()
            SocialProfileAllSpacesUiReaction.LoginRedirect -> {
                appNavigator?.showAppUpdate(requireContext())
                requireActivity().finish()
            }
            is SocialProfileAllSpacesUiReaction.BottomSheet -> childFragmentManager.showDialogIfAbsent(reaction.sheetFragment, reaction.tag)
            is SocialProfileAllSpacesUiReaction.FragmentRedirect -> multipleStackNavigator.start(reaction.fragment)
            is SocialProfileAllSpacesUiReaction.Snackbar -> RensanixSnackBarV2.make(
                binding.root, reaction.message,
                if (reaction.isPositive) RensanixSnackBarV2Type.POSITIVE else RensanixSnackBarV2Type.NEGATIVE, -1
            ).show()
            is SocialProfileAllSpacesUiReaction.EngagementSpaceListUpdate -> Unit
            is SocialProfileAllSpacesUiReaction.Toast -> requireContext().showToast(reaction.string)
        }
    }
}
