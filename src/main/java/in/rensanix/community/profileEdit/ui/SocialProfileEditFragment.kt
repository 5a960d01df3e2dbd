/*
 * Hosts the profile edit form and forwards everything to SocialProfileEditViewModel. Clicks on
 * list rows, the avatar, the market labels and Save become events, text edits become update
 * events, and reactions observed from the view model are applied through handleReaction. The crop
 * activity's result also arrives here and is passed on unchanged.
 */
package `in`.rensanix.community.profileEdit.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import `in`.rensanix.common.OnBackPressDelegate
import `in`.rensanix.common.ScopedFragment
import `in`.rensanix.community.R
import `in`.rensanix.community.databinding.FragmentSocialProfileEditBinding
import `in`.rensanix.community.profileEdit.models.SocialProfileEditUiEvents
import `in`.rensanix.community.profileEdit.presentation.SocialProfileEditAdapter
import `in`.rensanix.community.profileEdit.presentation.SocialProfileEditViewModel
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ViewOnClickListener
import javax.inject.Inject

/**
 * Edit the own profile: picture, display name, username (checked while typing), about, market
 * experience and social accounts; Save sends the changes, back asks before dropping them.
 */
class SocialProfileEditFragment : ScopedFragment(R.layout.fragment_social_profile_edit), ViewOnClickListener<BaseViewModel>,
    OnBackPressDelegate {

    /**
     * Must be injected before viewModel is first read, since the lazy delegate builds the view
     * model with this factory.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val viewModel by viewModels<SocialProfileEditViewModel> { viewModelFactory }
    /**
     * Created with the fragment itself as listener, so row clicks come back through onClick.
     */
    val adapter = SocialProfileEditAdapter(this)
    private var _binding: FragmentSocialProfileEditBinding? = null
    /**
     * Throws if read before onViewCreated or after onDestroyView, since the backing field is null
     * outside that span.
     */
    val binding get() = _binding!!

    override fun onClick(model: BaseViewModel) {
        viewModel.onViewModelClicked(model)
    }

    /** Unsaved changes keep the screen and ask first. */
    override fun handleBackPress(): Boolean = !viewModel.handleBackPress()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentSocialProfileEditBinding.bind(view)
        binding.marketList.adapter = adapter
        binding.toolbar.setBackButtonNotifier { requireActivity().onBackPressed() }
        binding.avatarCard.setOnClickListener { viewModel.onEventPerformed(SocialProfileEditUiEvents.ChangeImageButtonClicked) }
        binding.marketLabel.setOnClickListener { viewModel.onEventPerformed(SocialProfileEditUiEvents.MarketSinceChangeButtonClicked) }
        binding.sinceLabel.setOnClickListener { viewModel.onEventPerformed(SocialProfileEditUiEvents.MarketSinceChangeButtonClicked) }
        binding.primaryButton.setOnClickListener { viewModel.onEventPerformed(SocialProfileEditUiEvents.SaveButtonClicked) }
        // Observation is registered before init() and the text watchers only after it, so every
        // later edit, whether typed or set in code, sends an update event.
        viewModel.uiReactions.observe(viewLifecycleOwner) { handleReaction(it) }
        viewModel.init()
        binding.nameInput.doAfterTextChanged { viewModel.onEventPerformed(SocialProfileEditUiEvents.DisplayNameUpdate(it?.toString())) }
        binding.handleInput.doAfterTextChanged { viewModel.onEventPerformed(SocialProfileEditUiEvents.UsernameUpdate(it?.toString())) }
        binding.aboutInput.afterTextChangeNotifier = { viewModel.onEventPerformed(SocialProfileEditUiEvents.AboutYouUpdate(it?.toString())) }
    }

    @Deprecated("The picture crop activity answers through startActivityForResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code is passed through untouched, so the view model decides which results it
        // handles.
        viewModel.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment holds no binding past the view's lifetime.
        _binding = null
        super.onDestroyView()
    }
}
