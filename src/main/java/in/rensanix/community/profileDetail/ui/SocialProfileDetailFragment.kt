/*
 * Shows a social profile page: the fragment binds a post list and a small app bar, sends every
 * click to SocialProfileDetailViewModel as a SocialProfileDetailUiEvent, and renders what the view
 * model publishes. Item lists go straight to the adapter, while one-off
 * SocialProfileDetailUiReaction values pass through onActionReceived. Depending on the reaction,
 * that method navigates, opens sheets, popups or custom tabs, shows toasts or snackbars, or fills
 * the toolbar. The view binding exists only from onViewCreated to onDestroyView, and the observers
 * that reach it are tied to the view's lifecycle.
 */
package `in`.rensanix.community.profileDetail.ui

import android.os.Bundle
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import com.trendyol.medusalib.navigator.MultipleStackNavigator
import `in`.rensanix.common.ScopedFragment
import `in`.rensanix.common.helpers.openCustomTab
import `in`.rensanix.common.navigator.IAppNavigator
import `in`.rensanix.community.R
import `in`.rensanix.community.common.utils.attachScrollableAppBar
import `in`.rensanix.community.databinding.FragmentSocialProfileDetailBinding
import `in`.rensanix.community.profileDetail.models.SocialProfileDetailUiEvent
import `in`.rensanix.community.profileDetail.models.SocialProfileDetailUiReaction
import `in`.rensanix.community.profileDetail.presentation.SocialProfileDetailAdapter
import `in`.rensanix.community.profileDetail.presentation.SocialProfileDetailViewModel
import `in`.rensanix.community.profileEdit.ui.SocialProfileInterestEditBottomSheet
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ViewOnClickListener
import `in`.rensanix.design.loadUrl
import `in`.rensanix.design.setAnimatedVisible
import `in`.rensanix.design.snackbars.tickertapesnackbarv2.RensanixSnackBarV2
import `in`.rensanix.utils.extensions.showDialogIfAbsent
import `in`.rensanix.utils.extensions.showToast
import javax.inject.Inject

class
SocialProfileDetailFragment: ScopedFragment(R.layout.fragment_social_profile_detail), ViewOnClickListener<BaseViewModel> {
                                           // Clicks on list items arrive here because the adapter
                                           // is built with this fragment as its listener; the
                                           // clicked model is passed on unchanged.
                                           override fun onClick(model: BaseViewModel) {
                                               viewModel.handleEvent(SocialProfileDetailUiEvent.OnViewClicked(model))
                                           }

    private var _binding: FragmentSocialProfileDetailBinding? = null
    // The non-null accessor throws if it is used before onViewCreated or after onDestroyView,
    // while _binding is null.
    private val binding: FragmentSocialProfileDetailBinding
        get() = _binding!!

    @Inject
    lateinit var multipleStackNavigator: MultipleStackNavigator

    @Inject
    lateinit var customTabsIntent: CustomTabsIntent

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    // Nullable and exposed as a plain field, unlike the other injected members; the login redirect
    // calls it with ?., so if it is null only the activity finish runs.
    @Inject
    @JvmField
    var appNavigator: IAppNavigator? = null

    // Created lazily with the injected factory, so the factory must be injected before viewModel
    // is first touched, which is in onClick or onViewCreated.
    private val viewModel by viewModels<SocialProfileDetailViewModel> {
        factory
    }

    // Made once per fragment instance, so the same adapter is reattached each time the view is
    // recreated.
    private val adapter = SocialProfileDetailAdapter(this)

    companion object {

        // rank and section_tag are stored only together with a non-null searchParam;
        // newInstance("a", "q") stores rank -1 and section_tag null, while newInstance("a", null,
        // 3) stores only keyUserName.
        fun newInstance(profileUserName: String?, searchParam: String? = null, rank: Int? = null, sectionTag: String? = null): SocialProfileDetailFragment {
            val fragment = SocialProfileDetailFragment()
            val bundle = Bundle()
            bundle.putString("keyUserName", profileUserName)
            if(searchParam!=null){
                bundle.putString("searchParam",searchParam)
                bundle.putInt("rank",rank ?: -1)
                bundle.putString("section_tag",sectionTag)
            }
            fragment.arguments = bundle
            return fragment
        }
    }


    private fun onBackClick(view: View){
        viewModel.handleEvent(SocialProfileDetailUiEvent.OnBackButtonClicked)
    }

    private fun onShareClick(view: View){
        viewModel.handleEvent(SocialProfileDetailUiEvent.OnShareButtonClicked)
    }

    private fun onProfileMenuClick(view: View){
        viewModel.handleEvent(SocialProfileDetailUiEvent.OnProfileMenuClicked)
    }

    private fun onActionReceived(model: SocialProfileDetailUiReaction) {
        when(model){

            SocialProfileDetailUiReaction.LoginRedirect -> {
                appNavigator?.showAppUpdate(requireContext())
                requireActivity().finish()
            }
            // Dismiss goes through the activity's back handling instead of removing this fragment
            // directly.
            SocialProfileDetailUiReaction.Dismiss -> requireActivity().onBackPressed()
            is SocialProfileDetailUiReaction.Toast -> {
                requireContext().showToast(model.message)
            }
            is SocialProfileDetailUiReaction.Fragment -> {
                multipleStackNavigator.start(model.fragment)
            }
            is SocialProfileDetailUiReaction.BottomSheet -> {
                // The tag given here is the one the two sheet callbacks below use to find the open
                // sheet again.
                childFragmentManager.showDialogIfAbsent(model.fragment, model.tag)
            }
            is SocialProfileDetailUiReaction.LoadingIndicatorState -> {
                binding.loadingAnimation.setAnimatedVisible(model.show)
            }
            is SocialProfileDetailUiReaction.ProfilePicturePopup -> {
                // A fresh popup is built for each reaction and anchored to this fragment's root
                // view.
                val profilePicturePopupWindow = SocialProfilePicturePopupWindow(requireContext())
                profilePicturePopupWindow.showImage(requireView(), model.url)
            }
            is SocialProfileDetailUiReaction.UrlRedirect -> {
                customTabsIntent.openCustomTab(requireContext(), model.url.toUri())
            }
            is SocialProfileDetailUiReaction.ToolbarDataBind -> {
                binding.minifiedAppBar.titleText.text = model.name
                binding.minifiedAppBar.subtitleText.text = model.userHandleBadgeString
                binding.minifiedAppBar.avatarImage.loadUrl(
                    url = model.userProfileUrl,
                    placeholder = R.drawable.ic_profile_placeholder
                )
                // The third icon opens the profile menu, so hiding it removes that entry point.
                binding.minifiedAppBar.thirdIconButton.visibility = if (model.showOverFlowMenu) View.VISIBLE else View.GONE
            }
            is SocialProfileDetailUiReaction.Snackbar -> {
                // The hosting activity's layout must contain R.id.coordinator; otherwise the !!
                // throws.
                val parentView = requireActivity().findViewById<View>(R.id.coordinator)!!
                RensanixSnackBarV2.make(
                    parentView,
                    model.message,
                    model.snackBarType,
                    -1
                ).show()
            }
            is SocialProfileDetailUiReaction.AllInterestEditSheetCallback -> {
                // If no sheet with that tag exists, or it has another type, the reaction is
                // ignored. dismissAllowingStateLoss still works after state is saved, and on
                // failure the sheet stays open with loading switched off.
                if (childFragmentManager.findFragmentByTag(model.tag) is SocialProfileInterestEditBottomSheet) {
                    val sheet =
                        childFragmentManager.findFragmentByTag(model.tag) as SocialProfileInterestEditBottomSheet
                    if (model.isOperationSuccessful) {
                        sheet.dismissAllowingStateLoss()
                    } else {
                        sheet.setLoading(false)
                    }
                }
            }
            is SocialProfileDetailUiReaction.InterestDetailBottomSheetCallback -> {
                if (childFragmentManager.findFragmentByTag(model.tag) is SocialProfileDetailInterestDetailBottomSheet) {
                    val sheet =
                        childFragmentManager.findFragmentByTag(model.tag) as SocialProfileDetailInterestDetailBottomSheet
                    // Dismissal wins over any state update, and the return leaves onActionReceived
                    // at once.
                    if(model.shouldDismissSheet){
                        sheet.dismissAllowingStateLoss()
                        return
                    }
                    if (model.isOperationSuccessful) {
                        sheet.updateLoadingState(false, model.newState)
                    } else {
                        sheet.updateLoadingState(false, model.newState)
                    }
                }
            }

        }
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment holds no views once its view is destroyed.
        _binding = null
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Runs only when the fragment becomes visible again, not when it is hidden.
        if(!hidden){
            viewModel.handleEvent(SocialProfileDetailUiEvent.OnPageReload)
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentSocialProfileDetailBinding.bind(view)
        binding.postList.adapter = adapter
        // Keeps up to 10 off-screen item views ready so scrolling back does not rebind them.
        binding.postList.setItemViewCacheSize(10)
        binding.minifiedAppBar.firstIconButton.setOnClickListener (::onBackClick)
        binding.minifiedAppBar.secondIconButton.setOnClickListener (::onShareClick)
        binding.minifiedAppBar.thirdIconButton.setOnClickListener (::onProfileMenuClick)
        // The minified app bar scrolls away and back with the post list.
        binding.postList.attachScrollableAppBar(binding.minifiedAppBar.root,scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL)
        // Observers bound to viewLifecycleOwner stop delivering when the view is destroyed, so
        // onActionReceived reaches binding only while it is set.
        viewModel.getUiItemsLiveData().observe(viewLifecycleOwner) {
            adapter.submitList(it)

        }
        viewModel.getReactions().observe(viewLifecycleOwner) {
            onActionReceived(it)
        }

        // Called after both observers are registered so that the first items and reactions are
        // received; it runs again each time the view is recreated.
        viewModel.loadInitialData()
    }
}
