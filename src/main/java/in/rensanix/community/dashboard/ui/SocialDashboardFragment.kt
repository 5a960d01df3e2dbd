/*
 * Hosts the social dashboard list. It binds the layout, hands item clicks to the presenter, and
 * renders each reaction by updating the adapter, starting a screen on the multi-stack navigator or
 * showing a toast. The presenter and navigator are field-injected and must be set before
 * onViewCreated runs. The view binding exists only between onViewCreated and onDestroyView.
 */
package `in`.rensanix.community.dashboard.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.trendyol.medusalib.navigator.MultipleStackNavigator
import `in`.rensanix.community.R
import `in`.rensanix.community.dashboard.models.SocialDashboardReaction
import `in`.rensanix.community.dashboard.presentation.SocialDashboardAdapter
import `in`.rensanix.community.databinding.FragmentSocialDashboardBinding
import `in`.rensanix.common.BaseFragment
import `in`.rensanix.common.ScreenMarker
import `in`.rensanix.community.dashboard.SocialDashboardPresenter
import `in`.rensanix.design.ClickListener
import `in`.rensanix.design.ListItemModel
import `in`.rensanix.utils.extensions.showToast
import javax.inject.Inject

class SocialDashboardFragment :
    BaseFragment(R.layout.fragment_social_dashboard),
    ClickListener<ListItemModel>,
    ScreenMarker {

    @Inject
    lateinit var presenter: SocialDashboardPresenter

    @Inject
    lateinit var multipleStackNavigator: MultipleStackNavigator

    /**
     * The adapter is built once per fragment instance, so it outlives any single view.
     */
    val adapter = SocialDashboardAdapter(this)

    private var _binding: FragmentSocialDashboardBinding? = null

    override fun onViewClicked(model: ListItemModel) {
        presenter.onModelClicked(model)
    }

    /**
     * This throws if it is read outside the onViewCreated to onDestroyView window, where _binding
     * is null.
     */
    private val binding get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentSocialDashboardBinding.bind(view)
        binding.rvSocialDashboard.adapter = adapter

        binding.ivBack.setOnClickListener { 
            requireActivity().onBackPressed()
        }

        // Observing with viewLifecycleOwner ties the subscription to the view, so reactions stop
        // arriving after onDestroyView.
        presenter.getUiState()
            .observe(viewLifecycleOwner, Observer(this::onReaction))
    }

    override fun onDestroyView() {
        // Detaching first leaves the longer-lived adapter with no tie to the destroyed
        // RecyclerView.
        binding.rvSocialDashboard.adapter = null
        _binding = null
        super.onDestroyView()
    }

    private fun onReaction(reaction: SocialDashboardReaction) {
        // An Items reaction replaces the whole list through submitList rather than appending to
        // it.
        when (reaction) {
            is SocialDashboardReaction.Items -> adapter.submitList(reaction.items)
            is SocialDashboardReaction.OpenScreen -> multipleStackNavigator.start(reaction.to)
            is SocialDashboardReaction.ShowMessage -> requireContext().showToast(reaction.message)
        }
    }
}
