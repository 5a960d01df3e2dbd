/*
 * Shows a space's members in a recycler list whose rows report taps to this fragment, which
 * forwards them to SocialSpaceMemberViewModel. Scrolling sends pagination requests and the app
 * bar's back button sends an event. The view model answers through uiReactionLiveData, which
 * handleReaction applies while the view exists. The binding lives only between onViewCreated and
 * onDestroyView.
 */
package `in`.rensanix.community.spaceMembers.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.trendyol.medusalib.navigator.MultipleStackNavigator
import `in`.rensanix.common.ScopedFragment
import `in`.rensanix.community.R
import `in`.rensanix.community.databinding.FragmentSpaceMembersBinding
import `in`.rensanix.community.spaceMembers.models.SocialSpacesMembersUiEvent
import `in`.rensanix.community.spaceMembers.presentation.SocialSpaceMemberViewModel
import `in`.rensanix.community.spaceMembers.presentation.SocialSpaceMembersAdapter
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ViewOnClickListener
import `in`.rensanix.design.helpers.RecyclerViewPaginationScrollListener
import javax.inject.Inject

/** The members of a space, searchable and paged; a member opens the member sheet. */
class SocialSpaceMembersFragment : ScopedFragment(R.layout.fragment_space_members), ViewOnClickListener<BaseViewModel> {

    companion object {
        fun newInstance(spaceId: String) = SocialSpaceMembersFragment().apply {
            // The space id travels in the arguments Bundle under "keySpaceId", so it survives when
            // the fragment is recreated.
            arguments = Bundle().apply { putString("keySpaceId", spaceId) }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navigator: MultipleStackNavigator

    /** The injected navigator, under the name the reactions use. */
    val multipleStackNavigator get() = navigator

    private val viewModel by viewModels<SocialSpaceMemberViewModel> { viewModelFactory }
    /**
     * The adapter is created with the fragment, not the view, so the same instance is reattached
     * to each new list view. It gets this fragment as its click listener.
     */
    internal val adapter = SocialSpaceMembersAdapter(this)
    private var _binding: FragmentSpaceMembersBinding? = null
    /**
     * Throws when read before onViewCreated or after onDestroyView, because _binding is null then.
     */
    val binding get() = _binding!!

    override fun onClick(model: BaseViewModel) {
        viewModel.onViewModelClicked(model)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentSpaceMembersBinding.bind(view)
        binding.membersContainer.adapter = adapter
        // RecyclerViewPaginationScrollListener decides when the lambda runs; each run asks the
        // view model for the next page.
        binding.membersContainer.addOnScrollListener(RecyclerViewPaginationScrollListener {
            viewModel.onEventPerformed(SocialSpacesMembersUiEvent.PaginationRequested)
        })
        binding.appBar.setBackButtonNotifier { viewModel.onEventPerformed(SocialSpacesMembersUiEvent.BackButtonClicked) }
        // Observed with viewLifecycleOwner, so reactions stop with the view and never reach a
        // cleared binding.
        viewModel.uiReactionLiveData.observe(viewLifecycleOwner) { handleReaction(it) }
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
        super.onDestroyView()
    }

    /**
     * Hides the soft keyboard for this fragment's window; requireView throws when there is no
     * view.
     */
    fun hideKeyboard() {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(requireView().windowToken, 0)
    }
}
