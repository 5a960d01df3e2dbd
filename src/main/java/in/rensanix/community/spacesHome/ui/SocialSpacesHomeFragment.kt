/*
 * Shows a list of social spaces and renders each state the presenter emits. Row clicks come from
 * the adapter into onViewClicked and go on to the presenter, and the app bar's back button sends a
 * Refresh event. presenter must be assigned before the view is created, and multipleStackNavigator
 * before any navigation state arrives. The binding exists only between onViewCreated and
 * onDestroyView.
 */
package `in`.rensanix.community.spacesHome.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.trendyol.medusalib.navigator.MultipleStackNavigator
import `in`.rensanix.community.R
import `in`.rensanix.community.databinding.FragmentSocialSpacesHomeBinding
import `in`.rensanix.common.BaseFragment
import `in`.rensanix.common.ScreenMarker
import `in`.rensanix.community.common.utils.setupScrolling
import `in`.rensanix.community.spacesHome.presentation.SocialSpacesHomeAdapter
import `in`.rensanix.community.spacesHome.presentation.SocialSpacesHomePresenter
import `in`.rensanix.design.ClickListener
import `in`.rensanix.design.ListItemModel
import `in`.rensanix.community.spacesHome.models.SocialSpacesHomeEvent
import `in`.rensanix.community.spacesHome.models.SocialSpacesHomeState
import `in`.rensanix.utils.extensions.showToast

class SocialSpacesHomeFragment : BaseFragment(R.layout.fragment_social_spaces_home), ClickListener<ListItemModel>, ScreenMarker {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so a
     * navigation state arriving first would crash.
     */
    lateinit var multipleStackNavigator: MultipleStackNavigator

    override fun onViewClicked(model: ListItemModel) {
        presenter.onViewModelClicked(model)
    }

    lateinit var presenter: SocialSpacesHomePresenter
    private var _binding: FragmentSocialSpacesHomeBinding? = null
    /**
     * Throws NullPointerException if read before onViewCreated or after onDestroyView.
     */
    val binding: FragmentSocialSpacesHomeBinding get() = _binding!!
    /**
     * Created with the fragment, so one adapter and its current list are reused by each new view.
     */
    val adapter = SocialSpacesHomeAdapter(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentSocialSpacesHomeBinding.bind(view)
        binding.rvSpaces.adapter = adapter
        // The back button notifier sends a refresh and does not leave the screen.
        binding.appBar.setBackButtonNotifier {
            presenter.onEventPerformed(SocialSpacesHomeEvent.Refresh)
        }
        binding.rvSpaces.setupScrolling(binding.appBar, 1)
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, so
        // onReaction does not reach a null binding.
        presenter.uiState.observe(viewLifecycleOwner, Observer(this::onReaction))
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    private fun onReaction(state: SocialSpacesHomeState) {
        when (state) {
            is SocialSpacesHomeState.SpacesLoaded -> adapter.submitList(state.items)
            // the error rows are already in the list
            SocialSpacesHomeState.ErrorState -> Unit
            is SocialSpacesHomeState.ShowMessage -> binding.appBar.setTitle(state.message)
            is SocialSpacesHomeState.ShowToast -> requireContext().showToast(state.message)
            // Leaves the screen through the activity's own back handling.
            SocialSpacesHomeState.Dismiss -> requireActivity().onBackPressed()
            is SocialSpacesHomeState.NavigateToDetail -> multipleStackNavigator.start(state.fragment)
            is SocialSpacesHomeState.NavigateToFragment -> multipleStackNavigator.start(state.fragment)
        }
    }
}
