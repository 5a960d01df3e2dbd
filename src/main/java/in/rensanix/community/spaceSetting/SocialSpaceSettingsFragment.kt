/*
 * Hosts the space settings screen. It turns back-button, delete-button and list-model clicks into
 * SocialSpaceSettingsUiEvent calls on the view model, and renders whatever the view model emits by
 * observing uiReactions with onReaction. The binding exists only between onViewCreated and
 * onDestroyView, and requireBinding throws outside that window. The factory and the navigator are
 * injected and must be set before the lazy view model is first read in onViewCreated.
 */
package `in`.rensanix.community.spaceSetting

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.trendyol.medusalib.navigator.MultipleStackNavigator
import `in`.rensanix.common.ScopedFragment
import `in`.rensanix.common.viewmodifiers.NoBottomNavPage
import `in`.rensanix.common.viewmodifiers.NoToolbarPage
import `in`.rensanix.community.R
import `in`.rensanix.community.databinding.FragmentSpaceSettingsBinding
import `in`.rensanix.community.spaceSetting.models.SocialSpaceSettingsUiEvent
import `in`.rensanix.community.spaceSetting.presentation.SocialSpaceSettingViewModel
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ViewOnClickListener
import javax.inject.Inject

class SocialSpaceSettingsFragment : ScopedFragment(R.layout.fragment_space_settings), ViewOnClickListener<BaseViewModel>,
    NoToolbarPage,
    NoBottomNavPage {
    private var binding: FragmentSpaceSettingsBinding? = null
    val requireBinding get() = binding!!


    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: SocialSpaceSettingViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var multipleStackNavigator: MultipleStackNavigator

    companion object {
        /**
         * Stores the possibly null space id under keySpaceId in the arguments, which, unlike
         * constructor parameters, are kept when the system re-creates the fragment.
         */
        fun newInstance(spaceId: String?): SocialSpaceSettingsFragment {
            val fragment = SocialSpaceSettingsFragment()
            val bundle = Bundle()
            bundle.putString("keySpaceId", spaceId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentSpaceSettingsBinding.bind(view)


        requireBinding.appBar.imageButton.setOnClickListener { onBackButtonClick() }
        requireBinding.btnSettingsAction.setOnClickListener { onDeleteSpaceButtonClick() }


        // Observing with viewLifecycleOwner stops delivery after onDestroyView, so onReaction does
        // not run against a cleared binding.
        viewModel.uiReactions.observe(viewLifecycleOwner, ::onReaction)
    }

    private fun onBackButtonClick() {
        viewModel.onEvent(SocialSpaceSettingsUiEvent.BackButtonClick)
    }

    private fun onDeleteSpaceButtonClick() {
        viewModel.onEvent(SocialSpaceSettingsUiEvent.DeleteSpaceButtonClick)
    }

    override fun onClick(model: BaseViewModel) {
        viewModel.onEvent(SocialSpaceSettingsUiEvent.UiModelClick(model))
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment does not keep the destroyed view hierarchy alive.
        binding = null
        super.onDestroyView()
    }
}
