/*
 * Shows a full-screen dialog that presents a premium space's plan, with the creator's and the
 * user's avatars, the plan description and a subscribe button showing the price. The data model
 * travels as a parcelable in the arguments built by newInstance. It is read in onCreate, passed to
 * the view model in onViewCreated and then bound into the views. A subscribe tap goes to the view
 * model, which answers through the observable uiReactions. This fragment turns each reaction into
 * a snackbar, a navigation to another fragment, or finishing the activity.
 */
package `in`.rensanix.community.spaceDetail.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.trendyol.medusalib.navigator.MultipleStackNavigator
import `in`.rensanix.common.base.FullScreenScopedDialogFragment
import `in`.rensanix.common.navigator.IAppNavigator
import `in`.rensanix.community.R
import `in`.rensanix.community.common.utils.SocialViewUtils
import `in`.rensanix.community.databinding.FragmentSocialPremiumInfographicBinding
import `in`.rensanix.community.spaceDetail.models.SocialPremiumInfoUiReaction
import `in`.rensanix.community.spaceDetail.models.SocialPremiumSpaceInfographicDataModel
import `in`.rensanix.community.spaceDetail.presentation.SocialPremiumInfoViewModel
import `in`.rensanix.design.loadUrl
import `in`.rensanix.design.snackbars.tickertapesnackbarv2.RensanixSnackBarV2
import `in`.rensanix.utils.extensions.formatRupees
import `in`.rensanix.utils.extensions.hide
import javax.inject.Inject

class SocialPremiumInfographicFragment : FullScreenScopedDialogFragment(R.layout.fragment_social_premium_infographic) {

    private var binding: FragmentSocialPremiumInfographicBinding? = null
    /**
     * Valid only after onViewCreated assigns binding; reading it earlier throws a
     * NullPointerException, so all view work must follow onViewCreated.
     */
    private val getBinding get() = binding!!
    /**
     * Stays null when the fragment was built without newInstance's parcelable. In that case the
     * view model is never initialised and a subscribe tap does nothing.
     */
    private var dataModel: SocialPremiumSpaceInfographicDataModel? = null

    @Inject
    lateinit var multipleStackNavigator: MultipleStackNavigator

    /**
     * Nullable, so the login-redirect reaction skips the navigator call when nothing was injected
     * but still finishes the activity.
     */
    @Inject
    @JvmField
    var appNavigator: IAppNavigator? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily on first access, which happens in initView, so viewModelFactory must already
     * be injected by onViewCreated.
     */
    private val viewModel: SocialPremiumInfoViewModel by viewModels { viewModelFactory }

    companion object{
        const val KEY_PREMIUM_INFO_DATAMODEL = "KeyPremiumInfoDataModel"
        const val KEY_ACCESSED_FROM = "keyAccessedFrom"
        const val KEY_SECTION = "keySection"

        /**
         * Puts the model, the entry point and the optional section into arguments, so they survive
         * the system recreating the fragment; section may be stored as null.
         */
        fun newInstance(
            socialPremiumSpaceInfographicDataModel: SocialPremiumSpaceInfographicDataModel,
            accessedFrom: String,
            section: String?
        ): SocialPremiumInfographicFragment {
            return SocialPremiumInfographicFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_PREMIUM_INFO_DATAMODEL, socialPremiumSpaceInfographicDataModel)
                    putString(KEY_ACCESSED_FROM, accessedFrom)
                    putString(KEY_SECTION, section)
                }
            }
        }
    }

    private fun onReaction(reaction: SocialPremiumInfoUiReaction) {
        handleReaction(reaction)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataModel = arguments?.getParcelable(KEY_PREMIUM_INFO_DATAMODEL)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentSocialPremiumInfographicBinding.bind(view)
        initView()
        // Observed with the fragment itself as lifecycle owner, so reactions are delivered only
        // while it is at least started.
        viewModel.uiReactions.observe(this, ::onReaction)
    }

    private fun initView() {
        dataModel?.let {
            viewModel.init(it)
        }

        with(getBinding) {
            titleText.text = String.format(
                getString(
                    when {
                        // A null dataModel makes both ids null and therefore equal, so this branch
                        // wins. For example, a creator viewing their own space gets the plain
                        // heading, while userId 5 with creatorId 9 and isSubscriber true gets the
                        // subscribed heading.
                        dataModel?.userId == dataModel?.creatorId -> R.string.premium_space_heading
                        dataModel?.isSubscriber == true -> R.string.premium_space_heading_subscribed
                        else -> R.string.premium_space_heading
                    }
                ), dataModel?.spaceName
            )
            descriptionBinding.run {
                tvPremiumSpaceDescTitle.hide()
                tvPremiumSpaceDescription.text = dataModel?.plan?.description
                premiumSpaceDescAvatar.loadUrl(dataModel?.creatorDpUrl, R.drawable.default_profile_picture)
            }
            avatarImage.loadUrl(dataModel?.creatorDpUrl, R.drawable.default_profile_picture)
            subtitleText.text = SocialViewUtils.buildPostedOnText(
                dataModel?.creatorHandle.orEmpty(),
                dataModel?.spaceName.orEmpty(),
                requireContext()
            )
            bodyText.text = String.format(getString(R.string.premium_space_subscriber_heading, dataModel?.spaceName))
            secondAvatarImage.loadUrl(dataModel?.userDpUrl, R.drawable.default_profile_picture)
            firstLabel.text = SocialViewUtils.buildSubscriberText(
                dataModel?.userHandle.orEmpty(),
                requireContext()
            )
            actionButton.text =
                String.format(getString(R.string.subscribe_with_price), dataModel?.plan?.price?.formatRupees(false))
            // Only users who neither own the space nor already subscribe can subscribe
            actionButton.visibility =
                if (dataModel?.userId == dataModel?.creatorId || dataModel == null || dataModel?.isSubscriber == true)
                    // The null check adds nothing when dataModel is null, because the two ids are
                    // then both null and already compare equal in the first test.
                    View.GONE else View.VISIBLE

            closeButton.setOnClickListener(::onCloseClick)
            actionButton.setOnClickListener(::onSubscribeClick)
        }
    }

    private fun onCloseClick(view: View) {
        // Plain dismiss throws once the host's state has been saved; this variant still closes the
        // dialog in that case.
        dismissAllowingStateLoss()
    }

    private fun onSubscribeClick(view: View) {
        dataModel?.run {
            // The view model decides the outcome and reports it back as a reaction, which
            // handleReaction processes.
            viewModel.userActionSubscribeButtonClicked(this)
        }
    }

    private fun handleReaction(uiReaction: SocialPremiumInfoUiReaction) {
        when (uiReaction) {
            is SocialPremiumInfoUiReaction.SnackBar -> {
                RensanixSnackBarV2.make(requireView(), uiReaction.message, uiReaction.snackBarType, uiReaction.duration).show()
            }
            is SocialPremiumInfoUiReaction.FragmentRedirect -> {
                // Starts the target on the multi-stack navigator first and then closes this
                // dialog, so it does not stay above the new screen.
                multipleStackNavigator.start(uiReaction.fragment)
                dismiss()
            }
            SocialPremiumInfoUiReaction.LoginRedirect -> {
                // Calls showAppUpdate on the injected navigator if there is one, then finishes the
                // hosting activity, which ends this screen with it.
                appNavigator?.showAppUpdate(requireContext())
                requireActivity().finish()
            }
        }
    }
}
