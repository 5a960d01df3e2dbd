/*
 * Shows the premium price and description form for a space. User actions become
 * SocialSpacesPremiumUiEvents sent to SocialSpacePremiumSettingsViewModel. The view model answers
 * through reactionsLiveData with SocialSpacePremiumReaction values, which onReaction applies to
 * the labels, navigation, mail intent, snackbar and bottom sheet. onViewCreated registers the
 * observer before calling start, so reactions emitted during start are not missed. The price is
 * typed into nameEdit and the description into aboutEdit.
 */
package `in`.rensanix.community.spaceEdit.ui

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.trendyol.medusalib.navigator.MultipleStackNavigator
import `in`.rensanix.common.OnBackPressDelegate
import `in`.rensanix.common.ScopedFragment
import `in`.rensanix.community.R
import `in`.rensanix.community.databinding.FragmentPremiumSpaceSettingsBinding
import `in`.rensanix.community.spaceEdit.models.SocialSpacePremiumReaction
import `in`.rensanix.community.spaceEdit.models.SocialSpacesPremiumUiEvents
import `in`.rensanix.community.spaceEdit.presentation.SocialSpacePremiumSettingsViewModel
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ViewOnClickListener
import `in`.rensanix.design.setAnimatedVisible
import `in`.rensanix.design.snackbars.tickertapesnackbarv2.RensanixSnackBarV2
import `in`.rensanix.utils.extensions.showDialogIfAbsent
import javax.inject.Inject

/**
 * The monthly price and description of a premium space, with what the creator earns after tax
 * and fee; turning the membership off goes by email.
 */
class SocialSpacePremiumSettingsFragment : ScopedFragment(R.layout.fragment_premium_space_settings), ViewOnClickListener<BaseViewModel>,
    OnBackPressDelegate {

    companion object {
        fun newInstance(
            spaceId: String?,
            spaceName: String?,
            isPremium: Boolean?,
            status: String?,
            premiumDescription: String?,
            premiumPrice: Double?,
        ) = SocialSpacePremiumSettingsFragment().apply {
            arguments = Bundle().apply {
                putString("keySpaceId", spaceId)
                putString("keySpaceName", spaceName)
                // A null isPremium is stored as false.
                putBoolean("keySpaceIsPremium", isPremium == true)
                putString("keySpaceStatus", status)
                putString("keySpacePremiumDesc", premiumDescription)
                // A null price leaves the key out, so a reader can tell an absent price from zero
                // with containsKey.
                premiumPrice?.let { putDouble("keySpacePremiumPrice", it) }
            }
        }
    }

    @Inject
    lateinit var multipleStackNavigator: MultipleStackNavigator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by viewModels<SocialSpacePremiumSettingsViewModel> { viewModelFactory }
    private var _binding: FragmentPremiumSpaceSettingsBinding? = null
    private val binding get() = _binding!!

    override fun onClick(model: BaseViewModel) {
        viewModel.onUserEventPerformed(SocialSpacesPremiumUiEvents.OnViewClicked(model))
    }

    /**
     * Passes the description as currently typed, and negates the view model's answer. Reading
     * aboutEdit needs the view to be bound.
     */
    override fun handleBackPress(): Boolean = !viewModel.handleBackPress(binding.aboutEdit.getText())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentPremiumSpaceSettingsBinding.bind(view)
        binding.appBar.imageButton.setOnClickListener { requireActivity().onBackPressed() }
        // A null Editable is sent as an empty price. Each edit goes to the view model, which may
        // echo the price back through BindData.
        binding.nameEdit.doAfterTextChanged { viewModel.onUserEventPerformed(SocialSpacesPremiumUiEvents.UserPriceUpdated(it ?: "")) }
        // The description and price are read at tap time, not from earlier updates.
        binding.primaryButton.setOnClickListener {
            viewModel.onUserEventPerformed(
                SocialSpacesPremiumUiEvents.PrimaryCtaClicked(binding.aboutEdit.getText(), binding.nameEdit.text.toString())
            )
        }
        binding.secondaryButton.setOnClickListener { viewModel.onUserEventPerformed(SocialSpacesPremiumUiEvents.TurnOffMembershipClicked) }
        // Observed before start so the first BindData and SetUserFeePercentage land on live views.
        viewModel.reactionsLiveData.observe(viewLifecycleOwner) { onReaction(it) }
        viewModel.start()
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    private fun onReaction(reaction: SocialSpacePremiumReaction) {
        when (reaction) {
            is SocialSpacePremiumReaction.LoadingIndicator -> binding.animationView.setAnimatedVisible(reaction.loading)
            is SocialSpacePremiumReaction.EnableTurnOffButton -> binding.secondaryButton.visibility = if (reaction.visible) View.VISIBLE else View.GONE
            // Pops this screen from the navigator stack when there is one to go back to; otherwise
            // the whole activity finishes.
            SocialSpacePremiumReaction.Dismiss -> if (multipleStackNavigator.canGoBack()) multipleStackNavigator.goBack() else requireActivity().finish()
            is SocialSpacePremiumReaction.SendMailRedirect -> startActivity(reaction.intent)
            is SocialSpacePremiumReaction.BindData -> {
                // Writing only a differing price keeps setText from firing doAfterTextChanged
                // again. Without this, an echoed "199" would send another UserPriceUpdated and
                // reset the cursor while the user types.
                reaction.price?.let { if (binding.nameEdit.text.toString() != it) binding.nameEdit.setText(it) }
                // The description is overwritten whenever the reaction carries one, unlike the
                // price.
                reaction.description?.let { binding.aboutEdit.setText(it) }
                reaction.primaryCtaText?.let { binding.primaryButton.text = it }
                binding.labelOne.text = reaction.taxValue
                binding.labelTwo.text = reaction.platformFeeValue
                binding.labelThree.text = reaction.finalEarnings
            }
            is SocialSpacePremiumReaction.SetUserFeePercentage -> {
                binding.labelFour.text = reaction.tax
                binding.labelFive.text = reaction.platformFee
            }
            is SocialSpacePremiumReaction.Snackbar -> RensanixSnackBarV2.make(binding.root, reaction.message, reaction.snackBarType, -1).show()
            is SocialSpacePremiumReaction.BottomSheet -> childFragmentManager.showDialogIfAbsent(reaction.fragment, reaction.tag)
        }
    }
}
