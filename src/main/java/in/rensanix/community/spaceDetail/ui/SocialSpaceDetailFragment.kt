/*
 * Shows one space's screen: a paged list of cards and posts, an app bar, a bottom join/create
 * button and a floating new-posts button whose vertical position follows the scroll. Taps,
 * scrolls, refreshes and lifecycle changes are turned into SocialSpaceDetailEvents sent to
 * SocialSpaceDetailViewModel, which answers with SocialSpacesDetailUiReaction values that
 * onReaction applies to the views. The binding lives only between onViewCreated and onDestroyView,
 * and reactions are observed with the view lifecycle owner so they are applied only while it
 * exists. The extension functions at the end keep the new-posts button's translation in step with
 * list scrolling.
 */
package `in`.rensanix.community.spaceDetail.ui

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.trendyol.medusalib.navigator.MultipleStackNavigator
import `in`.rensanix.common.social.SocialPostSpans
import `in`.rensanix.common.ScopedFragment
import `in`.rensanix.common.helpers.openCustomTab
import `in`.rensanix.common.navigator.IAppNavigator
import `in`.rensanix.community.R
import `in`.rensanix.community.databinding.FragmentSpaceDetailBinding
import `in`.rensanix.community.profileDetail.ui.SocialProfileDetailInterestDetailBottomSheet
import `in`.rensanix.community.profileDetail.ui.SocialProfilePicturePopupWindow
import `in`.rensanix.community.spaceDetail.models.SocialSpaceDetailEvents
import `in`.rensanix.community.spaceDetail.models.SocialSpacesDetailUiReaction
import `in`.rensanix.community.spaceDetail.presentation.SocialSpaceDetailAdapter
import `in`.rensanix.community.spaceDetail.presentation.SocialSpaceDetailViewModel
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.LinearLayoutManagerAccurateOffset
import `in`.rensanix.design.RecyclerViewConstantScrollOffsetListener
import `in`.rensanix.design.ViewOnClickListener
import `in`.rensanix.design.helpers.RecyclerViewPaginationScrollListener
import `in`.rensanix.design.loadUrl
import `in`.rensanix.design.setAnimatedVisible
import `in`.rensanix.design.snackbars.tickertapesnackbarv2.RensanixSnackBarV2
import `in`.rensanix.utils.extensions.dpToPx
import `in`.rensanix.utils.extensions.showDialogIfAbsent
import `in`.rensanix.utils.extensions.showToast
import javax.inject.Inject
import kotlin.math.max

/**
 * One space: its cards and posts in a list, the bottom button (join or create post) and the
 * new-posts button. The view model does the work; this screen shows its reactions.
 */
class SocialSpaceDetailFragment : ScopedFragment(R.layout.fragment_space_detail), ViewOnClickListener<BaseViewModel>, SocialPostSpans.RichContentListener {

    companion object {
        /**
         * Puts all inputs into the arguments bundle so they survive recreation; null strings are
         * stored as null, while rank is written only when non-null so a reader can tell "no rank"
         * apart from 0.
         */
        fun newInstance(
            spaceId: String,
            source: String? = null,
            isFromDeepLink: Boolean = false,
            showPremiumCard: Boolean = true,
            searchParam: String? = null,
            rank: Int? = null,
            sectionTag: String? = null,
        ) = SocialSpaceDetailFragment().apply {
            arguments = Bundle().apply {
                putString("keySpaceId", spaceId)
                putString("keyViewedIn", source)
                putBoolean("keyIsFromDeepLink", isFromDeepLink)
                putBoolean("keyShowPremiumCard", showPremiumCard)
                putString("searchParam", searchParam)
                rank?.let { putInt("rank", it) }
                putString("section_tag", sectionTag)
            }
        }
    }

    @Inject
    @JvmField
    var navigator: IAppNavigator? = null

    @Inject
    lateinit var customTabsIntent: CustomTabsIntent

    @Inject
    lateinit var multipleStackNavigator: MultipleStackNavigator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val viewModel: SocialSpaceDetailViewModel by viewModels { viewModelFactory }

    private var _binding: FragmentSpaceDetailBinding? = null
    /**
     * Throws if read before onViewCreated or after onDestroyView, so view code must only run
     * inside the view lifecycle.
     */
    val binding get() = _binding!!

    /**
     * Created on first use in onViewCreated and kept for the fragment's lifetime, so a recreated
     * view reuses the same adapter; it gets this fragment as click listener and the fragment's
     * lifecycle.
     */
    private val adapter by lazy { SocialSpaceDetailAdapter(this, lifecycle) }

    /**
     * Registered as a property initializer because Activity Result launchers must be registered
     * before the fragment is started; results go straight back to the view model as an event.
     */
    private val imagePickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.dispatchEvent(SocialSpaceDetailEvents.OnImagePickerActivityResult(it.resultCode, it.data))
    }

    /**
     * Every click from the adapter's items, and from child sheets that use the parent as listener,
     * is forwarded unchanged to the view model.
     */
    override fun onClick(model: BaseViewModel) {
        viewModel.dispatchEvent(SocialSpaceDetailEvents.OnViewClicked(model))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentSpaceDetailBinding.bind(view)
        // The accurate-offset layout manager is required by setupNewPostsButtonListeners, which
        // casts to it to observe item offsets.
        binding.postsList.layoutManager = LinearLayoutManagerAccurateOffset(requireContext())
        binding.postsList.adapter = adapter
        binding.postsList.addOnScrollListener(RecyclerViewPaginationScrollListener {
            viewModel.dispatchEvent(SocialSpaceDetailEvents.PaginationRequest)
        })
        binding.postsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Both positions are -1 when no item is fully visible, such as when one tall post
                // fills the screen, so the view model is only told about real ranges.
                val manager = recyclerView.layoutManager as? LinearLayoutManagerAccurateOffset ?: return
                val first = manager.findFirstCompletelyVisibleItemPosition()
                val last = manager.findLastCompletelyVisibleItemPosition()
                if (first >= 0 && last >= 0) viewModel.onScrolled(first, last)
            }
        })
        // Must run after the layout manager is set, since it reads it from postsList.
        setupNewPostsButton()
        binding.refreshLayout.setOnRefreshListener {
            viewModel.dispatchEvent(SocialSpaceDetailEvents.OnPageReload(refreshPosts = true))
        }
        binding.shareButton.setOnClickListener { viewModel.dispatchEvent(SocialSpaceDetailEvents.OnNewPostsButtonClicked) }
        binding.joinButton.setOnClickListener {
            // The view model receives the label currently shown, which it set earlier through
            // BottomButtonUpdate, and can choose the action from it.
            viewModel.dispatchEvent(SocialSpaceDetailEvents.OnBottomButtonClicked(binding.joinButton.text.toString()))
        }
        binding.appBar.firstButton.setOnClickListener { viewModel.dispatchEvent(SocialSpaceDetailEvents.OnBackButtonClicked) }
        binding.appBar.secondButton.setOnClickListener { viewModel.dispatchEvent(SocialSpaceDetailEvents.OnShareButtonClicked) }
        binding.appBar.thirdButton.setOnClickListener { viewModel.dispatchEvent(SocialSpaceDetailEvents.OnMenuButtonClicked) }
        // The observer is attached before init so reactions sent while initialising reach
        // onReaction.
        viewModel.reactions.observe(viewLifecycleOwner) { onReaction(it) }
        viewModel.init()
    }

    override fun onResume() {
        super.onResume()
        viewModel.dispatchEvent(SocialSpaceDetailEvents.OnPageForegroundStatusChange(true))
    }

    override fun onPause() {
        super.onPause()
        viewModel.dispatchEvent(SocialSpaceDetailEvents.OnPageForegroundStatusChange(false))
    }

    /**
     * Hiding or showing through a fragment transaction does not call onPause or onResume, so the
     * foreground state is also reported here.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        viewModel.dispatchEvent(SocialSpaceDetailEvents.OnPageForegroundStatusChange(!hidden))
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    private fun onReaction(reaction: SocialSpacesDetailUiReaction) {
        when (reaction) {
            is SocialSpacesDetailUiReaction.AppBarUpdate -> {
                binding.appBar.titleText.text = reaction.spaceName
                // The member count both picks the plural form and fills the number, e.g. 1 gives
                // the singular string.
                binding.appBar.subtitleText.text = resources.getQuantityString(R.plurals.space_members, reaction.spaceMembers, reaction.spaceMembers)
                binding.appBar.avatar.loadUrl(reaction.spaceImageUrl, R.drawable.space_image_placeholder)
            }
            is SocialSpacesDetailUiReaction.RecyclerViewUpdate -> {
                // Stops the pull-to-refresh spinner whenever a new list arrives, whether or not
                // the load came from a refresh.
                binding.refreshLayout.isRefreshing = false
                adapter.submitList(reaction.newList)
            }
            is SocialSpacesDetailUiReaction.RecyclerViewScrollPositionBind -> reaction.index?.let { binding.postsList.smoothScrollToPosition(it) }
            is SocialSpacesDetailUiReaction.LoadingIndicatorState -> binding.loadingAnimation.setAnimatedVisible(reaction.show)
            is SocialSpacesDetailUiReaction.SnackBar -> RensanixSnackBarV2.make(binding.root, reaction.message, reaction.snackBarType, -1).show()
            is SocialSpacesDetailUiReaction.BottomSheet -> childFragmentManager.showDialogIfAbsent(reaction.fragment, reaction.tag)
            is SocialSpacesDetailUiReaction.BottomButtonUpdate -> {
                binding.joinButton.text = reaction.text
                binding.joinButton.isVisible = reaction.isVisible
                // Passing 0 clears any icon, so the icon only shows while showEditIcon is true.
                binding.joinButton.setIconResource(if (reaction.showEditIcon) R.drawable.ic_placeholder else 0)
            }
            is SocialSpacesDetailUiReaction.Toast -> requireContext().showToast(reaction.message)
            is SocialSpacesDetailUiReaction.InterestDetailBottomSheetCallback ->
                (childFragmentManager.findFragmentByTag(reaction.tag) as? SocialProfileDetailInterestDetailBottomSheet)?.let {
                    // Only acts if a sheet of that type is still shown under the tag; otherwise
                    // the reaction is ignored.
                    if (reaction.shouldDismissSheet) it.dismissAllowingStateLoss()
                    else it.updateLoadingState(false, reaction.newState)
                }
            is SocialSpacesDetailUiReaction.ProfilePicturePopup -> SocialProfilePicturePopupWindow(requireContext()).showImage(requireView(), reaction.url)
            is SocialSpacesDetailUiReaction.UrlRedirect -> customTabsIntent.openCustomTab(requireContext(), Uri.parse(reaction.link))
            is SocialSpacesDetailUiReaction.NewPostsButtonBind -> binding.shareButton.isVisible = reaction.shouldShow
            is SocialSpacesDetailUiReaction.ActivityRedirect -> {
                reaction.screenIntent.putExtras(reaction.bundle)
                // A null requestCode starts the screen with no result; any other value goes
                // through imagePickerLauncher, so its result comes back as
                // OnImagePickerActivityResult.
                if (reaction.requestCode == null) startActivity(reaction.screenIntent)
                else imagePickerLauncher.launch(reaction.screenIntent)
            }
            is SocialSpacesDetailUiReaction.FragmentRedirect -> multipleStackNavigator.start(reaction.fragment)
            SocialSpacesDetailUiReaction.LoginRedirect -> {
                navigator?.showAppUpdate(requireContext())
                // Finishes the whole host activity after the navigator call, not just this
                // fragment; a null navigator skips the call but the activity still finishes.
                requireActivity().finish()
            }
            SocialSpacesDetailUiReaction.Dismiss -> requireActivity().onBackPressed()
        }
    }
}

fun SocialSpaceDetailFragment.setupNewPostsButton() {
    setupNewPostsButtonListeners()
}

fun SocialSpaceDetailFragment.getNewPostsButtonTranslation(offset: Int, dy: Int): Float {
    return computeNewPostsTranslationLimit(offset, dy)
}

/**
 * Two callbacks share the local offset and dy: the position observer updates offset and the scroll
 * listener updates dy, and each recomputes the button's translationY from both current values.
 * Both start at -1, so until either fires the result is 0, which is then clamped to the minimum.
 */
private fun SocialSpaceDetailFragment.setupNewPostsButtonListeners() {
    var offset = -1
    var dy = -1

    // If the layout manager is not the accurate-offset type, no position observer is added and
    // only dy changes move the button.
    val linearLayoutManager = binding.postsList.layoutManager as? LinearLayoutManagerAccurateOffset

    linearLayoutManager?.addPositionObserver(2) { newOffset: Int ->
        offset = newOffset

        binding.shareButton.translationY = getNewPostsButtonTranslation(offset, dy)
    }

    binding.postsList.addOnScrollListener(
        RecyclerViewConstantScrollOffsetListener { _: Int, newDy: Int ->
            dy = newDy

            binding.shareButton.translationY = getNewPostsButtonTranslation(offset, dy)
        },
    )
}

// Offset minus scroll delta, never below 24dp.
private fun SocialSpaceDetailFragment.computeNewPostsTranslationLimit(
    offset: Int,
    dy: Int,
): Float {
    val context = requireContext()

    val minTranslation = context.dpToPx(24).toFloat()
    val translation = offset - dy

    // Example at density 2 (24dp = 48px): offset 300 and dy 100 give 200px, while offset 50 and dy
    // 40 give 10px, which is raised to 48px.
    return max(minTranslation, translation.toFloat())
}
