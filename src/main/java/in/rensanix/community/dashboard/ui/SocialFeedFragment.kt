/*
 * Shows the social feed list, turns user and lifecycle signals into SocialFeedUiEvent objects for
 * the view model, and applies the SocialFeedUiReaction values it emits back. onViewCreated binds
 * the layout, wires the list, swipe refresh and new-posts button, starts observing uiReactions and
 * only then calls viewModel.init(). Each reaction is handled by the onReaction extension at the
 * end of the file. Foreground changes, clicks and view teardown also send whether the list's first
 * completely visible position is 0.
 */
package `in`.rensanix.community.dashboard.ui

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.trendyol.medusalib.navigator.MultipleStackNavigator
import `in`.rensanix.common.ScopedFragment
import `in`.rensanix.common.helpers.openCustomTab
import `in`.rensanix.common.navigator.IAppNavigator
import `in`.rensanix.common.social.SocialPostSpans
import `in`.rensanix.community.R
import `in`.rensanix.community.dashboard.models.SocialFeedUiEvent
import `in`.rensanix.community.dashboard.models.SocialFeedUiReaction
import `in`.rensanix.community.dashboard.presentation.SocialFeedAdapter
import `in`.rensanix.community.dashboard.presentation.SocialFeedViewModel
import `in`.rensanix.community.databinding.FragmentSocialFeedBinding
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ViewOnClickListener
import `in`.rensanix.design.helpers.RecyclerViewPaginationScrollListener
import `in`.rensanix.design.setAnimatedVisible
import `in`.rensanix.design.snackbars.tickertapesnackbarv2.RensanixSnackBarV2
import `in`.rensanix.gifkeyboard.GiphyProvider
import `in`.rensanix.utils.extensions.showDialogIfAbsent
import `in`.rensanix.utils.extensions.showToast
import `in`.rensanix.widgets.ui.SocialPostWidgetViewHelper
import javax.inject.Inject
import kotlin.jvm.JvmField

/**
 * Implements the adapter's click listener and the rich-content listener, so item clicks come back
 * through onClick.
 */
class SocialFeedFragment : ScopedFragment(R.layout.fragment_social_feed), ViewOnClickListener<BaseViewModel>, SocialPostSpans.RichContentListener {

    companion object {
        fun newInstance(): SocialFeedFragment {
            return SocialFeedFragment()
        }
    }

    @Inject
    lateinit var multipleStackNavigator: MultipleStackNavigator
    /**
     * Nullable, unlike the other injected fields, so the login redirect calls it with a safe call
     * and skips it when nothing was injected.
     */
    @Inject
    @JvmField
    var appNavigator: IAppNavigator? = null
    @Inject
    lateinit var giphyProvider: GiphyProvider
    @Inject
    lateinit var customTabsIntent: CustomTabsIntent

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    val viewModel: SocialFeedViewModel by viewModels { factory }
    private var _binding: FragmentSocialFeedBinding? = null
    /**
     * Built when the fragment is constructed and given the fragment's lifecycle, not the view's,
     * so one adapter instance is reused across view recreations.
     */
    val adapter = SocialFeedAdapter(listener = this, lifecycle = lifecycle)
    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is created; results go to onImagePickerResult.
     */
    val imagePickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), this::onImagePickerResult)
    /**
     * Only valid between onViewCreated and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    val binding get() = _binding!!

    override fun onDestroyView() {
        // Runs before _binding is cleared, since computing the at-top flag reads the recycler view
        // through binding.
        viewModel.handleUiEvent(
            SocialFeedUiEvent.OnPageForegroundStatusChange(
                false, (binding.recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() == 0
            )
        )
        _binding = null
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The refresh signal is emitted only when the fragment becomes hidden; showing it again
        // only dispatches the foreground status.
        if (hidden) SocialPostWidgetViewHelper.refreshSignal.tryEmit(hidden)
        dispatchForegroundStatus(!hidden)
    }

    override fun onPause() {
        super.onPause()
        dispatchForegroundStatus(false)
    }

    override fun onResume() {
        super.onResume()
        dispatchForegroundStatus(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentSocialFeedBinding.bind(view)
        setUpViews()
        viewModel.uiReactions.observe(viewLifecycleOwner) {
            onReaction(it)
        }
        // Called after the observer is attached, so reactions produced during init go through
        // onReaction.
        viewModel.init()
    }

    private fun onImagePickerResult(result: ActivityResult) {
        // Forwards the raw result code and data intent; the view model decides what a success or
        // cancel means.
        viewModel.handleUiEvent(SocialFeedUiEvent.OnImagePickerActivityResult(result.resultCode, result.data))
    }

    /**
     * Every foreground change also carries whether the list's first completely visible position is 0, so the view
     * model receives both values at once.
     */
    fun dispatchForegroundStatus(visible: Boolean) {
        viewModel.handleUiEvent(
            SocialFeedUiEvent.OnPageForegroundStatusChange(
                visible, (binding.recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() == 0
            )
        )
    }

    override fun onClick(model: BaseViewModel) {
        // Each click carries the at-top flag, so the view model can tell whether the list was
        // scrolled to its first item.
        viewModel.handleUiEvent(
            SocialFeedUiEvent.ViewClicked(
                model, (binding.recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() == 0
            )
        )
    }

    private fun onNewPostsButtonClick(view: View) {
        viewModel.handleUiEvent(SocialFeedUiEvent.OnNewPostsButtonClicked)
    }

    private fun onRefresh() {
        viewModel.handleUiEvent(SocialFeedUiEvent.OnPageReload)
    }

    val smoothScroller: LinearSmoothScroller by lazy {
        object : LinearSmoothScroller(requireContext()) {
            /**
             * -1 is LinearSmoothScroller.SNAP_TO_START, so a targeted scroll ends with the target
             * item aligned to the top edge.
             */
            override fun getVerticalSnapPreference(): Int = -1
        }
    }

    fun setUpViews() {
        binding.recyclerView.also {
            it.adapter = adapter
            // Only sends a pagination event; loading more items is left to the view model.
            it.addOnScrollListener(RecyclerViewPaginationScrollListener {
                viewModel.handleUiEvent(SocialFeedUiEvent.PaginationRecyclerView)
            })
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Both fields live in this listener object, so they persist across scroll
                // callbacks for as long as the listener is attached.
                private var previousState = RecyclerView.SCROLL_STATE_IDLE
                private var lastSettledPosition: Int = 0

                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int,

                    ) {
                    super.onScrollStateChanged(recyclerView, newState)
                    (recyclerView.layoutManager as LinearLayoutManager).let {
                        val lastVisibleItem = it.findLastVisibleItemPosition()
                        // Fires only when a user drag or fling has just come to rest, and only
                        // after an earlier idle recorded a position above 0. Example: the last
                        // idle left lastSettledPosition at 4, the user scrolls and the list
                        // settles with last visible item 7, so 7 > 4 sends the analytics event.
                        if ((previousState == RecyclerView.SCROLL_STATE_DRAGGING || previousState == RecyclerView.SCROLL_STATE_SETTLING)
                            && newState == RecyclerView.SCROLL_STATE_IDLE && lastSettledPosition > 0
                        ) {
                            // Scrolling back up to the same or an earlier item sends nothing.
                            if (lastVisibleItem > lastSettledPosition) {
                                viewModel.handleUiEvent(SocialFeedUiEvent.SocialFeedAnalyticsScrollEvent)
                            }
                        }
                        previousState = newState
                        // Every idle state records the current last visible item, including idles
                        // not preceded by a drag, so the next comparison starts from where the
                        // list rests now.
                        if (previousState == RecyclerView.SCROLL_STATE_IDLE) {
                            lastSettledPosition = lastVisibleItem
                        }
                    }
                }


                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    with(recyclerView.layoutManager as LinearLayoutManager) {
                        val startPosition = findFirstCompletelyVisibleItemPosition()
                        val endPosition = findLastCompletelyVisibleItemPosition()
                        // findFirst/LastCompletelyVisibleItemPosition return -1 when no item is
                        // fully shown, and those calls are skipped.
                        if (startPosition >= 0 && endPosition >= 0) {
                            viewModel.onScrolled(startPosition, endPosition)
                        }
                    }
                }
            })
            // Keeps up to 15 off-screen item views attached before they are sent to the shared
            // recycled pool.
            it.setItemViewCacheSize(15)
        }
        binding.add.setOnClickListener(this::onNewPostsButtonClick)
        binding.swipeRefreshLayout.setOnRefreshListener {
            onRefresh()
        }
    }


}

/**
 * Defined as an extension, so it can only use the fragment's public members; that is why binding,
 * adapter, smoothScroller and imagePickerLauncher are not private.
 */
fun SocialFeedFragment.onReaction(reaction: SocialFeedUiReaction) {
    when (reaction) {
        SocialFeedUiReaction.OnBackPressed -> activity?.onBackPressed()
        is SocialFeedUiReaction.Snackbar -> RensanixSnackBarV2.make(
            binding.root, reaction.message, reaction.snackBarType, -1
        ).show()
        is SocialFeedUiReaction.LoadingIndicatorState -> binding.loadingLoopAnimation.setAnimatedVisible(reaction.isVisible)
        is SocialFeedUiReaction.ActivityRedirect -> reaction.apply {
            // Without a request code the bundle is merged into the intent and the screen is
            // started directly, with no result expected.
            if (requestCode == null) {
                screenIntent.putExtras(bundle)
                startActivity(screenIntent)
            } else when (requestCode) {
                // Only request code 113 is routed through imagePickerLauncher, which sends its
                // result back as OnImagePickerActivityResult; other non-null codes match no branch
                // and start nothing.
                113 -> {
                    val intent = screenIntent.putExtras(bundle)
                    imagePickerLauncher.launch(intent)
                }
            }
        }
        SocialFeedUiReaction.LoginRedirect -> {
            // Calls the navigator only when one was injected, then finishes the hosting activity
            // in every case.
            appNavigator?.showAppUpdate(requireContext())
            requireActivity().finish()
        }
        is SocialFeedUiReaction.Toast -> requireContext().showToast(reaction.message)
        is SocialFeedUiReaction.RecyclerViewBind -> {
            // Stops the pull-to-refresh spinner whenever a new list arrives, whether or not a
            // swipe started it.
            binding.swipeRefreshLayout.isRefreshing = false
            adapter.submitList(reaction.list)
        }
        is SocialFeedUiReaction.BindNewPostsButton -> binding.add.visibility =
            if (!reaction.isVisible) View.GONE else View.VISIBLE
        is SocialFeedUiReaction.FragmentRedirect -> multipleStackNavigator.start(reaction.fragment)
        is SocialFeedUiReaction.RecyclerViewScrollPositionBind -> {
            (binding.recyclerView.layoutManager as? LinearLayoutManager)?.apply {
                // A null index skips the scroll, but the visible range below is still reported.
                reaction.indexPosition?.let {
                    smoothScroller.targetPosition = it
                    startSmoothScroll(smoothScroller)
                }
                // Read right after the smooth scroll starts, so these positions describe the
                // current layout, not the scroll target.
                val startPosition = findFirstCompletelyVisibleItemPosition()
                val endPosition = findLastCompletelyVisibleItemPosition()
                if (startPosition >= 0 && endPosition >= 0) {
                    viewModel.onScrolled(startPosition, endPosition)
                }
            }
        }
        is SocialFeedUiReaction.ScrollToTop -> {
            binding.recyclerView.smoothScrollToPosition(0)
        }
        is SocialFeedUiReaction.BottomSheet -> childFragmentManager.showDialogIfAbsent(reaction.fragment, reaction.tag)
        is SocialFeedUiReaction.UrlRedirect -> {
            // The link string is parsed as given and opened with the injected CustomTabsIntent.
            customTabsIntent.openCustomTab(requireContext(), Uri.parse(reaction.link))
        }
    }
}
