/*
 * Hosts the create-space wizard as a fragment that only renders. The SocialSpaceCreateViewModel,
 * built through the injected factory, decides each step and sends SocialSpaceCreateUiReaction
 * values. onReaction applies these to the list, the step cards, snackbars, bottom sheets, the
 * keyboard and navigation. Taps on list items, the close button and back presses flow the other
 * way, into the view model. Activities are launched through one result launcher, and
 * pendingRequestCode carries the request code across the launch so the view model can tell which
 * result came back.
 */
package `in`.rensanix.community.spaceCreate.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.trendyol.medusalib.navigator.MultipleStackNavigator
import `in`.rensanix.common.OnBackPressDelegate
import `in`.rensanix.common.ScopedFragment
import `in`.rensanix.community.R
import `in`.rensanix.community.databinding.FragmentSpaceCreateBinding
import `in`.rensanix.community.spaceCreate.models.SocialSpaceCreateEvent
import `in`.rensanix.community.spaceCreate.models.SocialSpaceCreateUiReaction
import `in`.rensanix.community.spaceCreate.presentation.SocialSpaceCreateAdapter
import `in`.rensanix.community.spaceCreate.presentation.SocialSpaceCreateViewModel
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ViewOnClickListener
import `in`.rensanix.design.snackbars.tickertapesnackbarv2.RensanixSnackBarV2
import `in`.rensanix.design.snackbars.tickertapesnackbarv2.RensanixSnackBarV2Type
import `in`.rensanix.utils.extensions.showDialogIfAbsent
import javax.inject.Inject

/**
 * The create-space wizard: name and picture, topics, about, one step at a time; the last step
 * hands the space to [SocialSpaceCreateLoadingActivity] and opens the new space.
 */
class SocialSpaceCreateFragment : ScopedFragment(R.layout.fragment_space_create), ViewOnClickListener<BaseViewModel>,
    OnBackPressDelegate {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var multipleStackNavigator: MultipleStackNavigator

    /**
     * viewModels scopes the view model to this fragment, so wizard state survives view recreation
     * for as long as the fragment lives.
     */
    private val viewModel by viewModels<SocialSpaceCreateViewModel> { factory }
    private var _binding: FragmentSpaceCreateBinding? = null
    /**
     * Throws outside the span from onViewCreated to onDestroyView; reactions are observed on the
     * view lifecycle, so they only arrive inside that span.
     */
    private val binding get() = _binding!!
    private var adapter: SocialSpaceCreateAdapter? = null
    /**
     * The result contract carries no request code, so the code of the last launch is kept here; a
     * second launch before the first result returns overwrites it.
     */
    private var pendingRequestCode = 0

    /**
     * Registered in a property initializer, before the fragment is created, as the result API
     * requires.
     */
    private val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.onActivityResult(pendingRequestCode, it.resultCode, it.data)
    }

    override fun onClick(model: BaseViewModel) {
        viewModel.onViewModelClicked(model)
    }

    /** The wizard steps back itself until it is on its first step. */
    override fun handleBackPress(): Boolean = !viewModel.onBackPressed()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentSpaceCreateBinding.bind(view)
        binding.membersList.layoutManager = LinearLayoutManager(requireContext())
        // The adapter gets the RecyclerView itself and this fragment as its click listener; both
        // the adapter and the binding are released in onDestroyView.
        adapter = SocialSpaceCreateAdapter(binding.membersList, this).also { binding.membersList.adapter = it }
        // Close is sent to the view model as an event; the wizard only leaves when a reaction
        // comes back.
        binding.closeButton.setOnClickListener { viewModel.onEventPerformed(SocialSpaceCreateEvent.OnCancelButtonClicked) }
        viewModel.uiReactions.observe(viewLifecycleOwner) { onReaction(it) }
    }

    override fun onDestroyView() {
        adapter = null
        _binding = null
        super.onDestroyView()
    }

    private fun onReaction(reaction: SocialSpaceCreateUiReaction) {
        when (reaction) {
            is SocialSpaceCreateUiReaction.RecyclerViewUpdate -> {
                // The layout animation gets the new index before submitList, so it is already in
                // place when the new list is laid out.
                adapter?.updateLayoutAnimation(reaction.newIndex)
                adapter?.submitList(reaction.newList)
            }
            is SocialSpaceCreateUiReaction.ScreenChanged -> {
                // Cards up to and including newIndex are marked selected. For example, newIndex 1
                // selects nameCard and descriptionCard and clears privacyCard, while any index of
                // 2 or more selects all three.
                listOf(binding.nameCard, binding.descriptionCard, binding.privacyCard).forEachIndexed { index, card ->
                    card.isSelected = index <= reaction.newIndex
                }
            }
            is SocialSpaceCreateUiReaction.Snackbar -> RensanixSnackBarV2.make(
                binding.root, reaction.message,
                if (reaction.isPositive) RensanixSnackBarV2Type.POSITIVE else RensanixSnackBarV2Type.NEGATIVE, -1
            ).show()
            is SocialSpaceCreateUiReaction.BottomSheet -> childFragmentManager.showDialogIfAbsent(reaction.fragment, reaction.tag)
            is SocialSpaceCreateUiReaction.ActivityRedirect -> {
                // A missing request code becomes 0, and that is what the view model receives along
                // with the result.
                pendingRequestCode = reaction.requestCode ?: 0
                val intent = Intent(requireContext(), reaction.activityClass)
                // Extras are copied only when a bundle was given.
                reaction.bundle?.let { intent.putExtras(it) }
                activityLauncher.launch(intent)
            }
            SocialSpaceCreateUiReaction.DismissKeyboard -> {
                val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Hiding the keyboard needs the window token of an attached view, so the root's
                // token is used.
                imm.hideSoftInputFromWindow(binding.root.windowToken, 0)
            }
            SocialSpaceCreateUiReaction.Dismiss -> dismiss()
            // the new space opens in the wizard's place; a wizard that is the activity's first page stays under it,
            // and when back comes to it again (its view made anew gets the reaction again) it leaves too
            is SocialSpaceCreateUiReaction.DismissWithFragment -> when {
                reaction.fragment.tag != null -> requireActivity().finish()
                // goBack runs before start, so the new fragment takes the wizard's place instead
                // of being stacked above it; with nothing to go back to, it is started over the
                // wizard.
                multipleStackNavigator.canGoBack() -> {
                    multipleStackNavigator.goBack()
                    multipleStackNavigator.start(reaction.fragment)
                }
                else -> multipleStackNavigator.start(reaction.fragment)
            }
        }
    }

    /** Leaves the wizard: back in the stack, or out of the activity when the wizard is its page. */
    private fun dismiss() {
        if (multipleStackNavigator.canGoBack()) multipleStackNavigator.goBack() else requireActivity().finish()
    }
}
