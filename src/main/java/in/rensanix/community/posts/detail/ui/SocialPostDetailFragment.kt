/*
 * Shows one social post and its comments in a list, with a top app bar, a floating new-comments
 * button and a bottom reaction bar. User actions go to SocialPostDetailViewModel as
 * SocialPostDetailUiEvent values, and the fragment observes SocialPostDetailUiReaction values and
 * applies each to the views in onReaction. The view setup in onViewCreated must put the layout
 * manager in place before any scroll or position listener, because those listeners cast it. The
 * view model is told when the page enters or leaves the foreground: on view creation, on hide or
 * show, and on view destruction.
 */
package `in`.rensanix.community.posts.detail.ui

import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.trendyol.medusalib.navigator.MultipleStackNavigator

import `in`.rensanix.common.ScopedFragment
import `in`.rensanix.common.helpers.openCustomTab
import `in`.rensanix.common.navigator.IAppNavigator
import `in`.rensanix.common.social.SocialPostSpans
import `in`.rensanix.common.viewmodifiers.NoBottomNavPage
import `in`.rensanix.common.viewmodifiers.NoToolbarPage
import `in`.rensanix.community.R
import `in`.rensanix.community.common.utils.attachScrollableAppBar
import `in`.rensanix.community.databinding.FragmentSocialPostDetailBinding
import `in`.rensanix.community.posts.detail.models.SocialPostDetailUiEvent
import `in`.rensanix.community.posts.detail.models.SocialPostDetailUiReaction
import `in`.rensanix.community.posts.detail.presentation.SocialPostDetailAdapter
import `in`.rensanix.community.posts.detail.presentation.SocialPostDetailViewModel
import `in`.rensanix.community.posts.detail.ui.viewholder.SocialPostDetailBottomReactionBarViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.LinearLayoutManagerAccurateOffset
import `in`.rensanix.design.RecyclerViewConstantScrollOffsetListener
import `in`.rensanix.design.ViewOnClickListener
import `in`.rensanix.design.helpers.RecyclerViewPaginationScrollListener
import `in`.rensanix.design.loadImage
import `in`.rensanix.design.setAnimatedVisible
import `in`.rensanix.design.snackbars.tickertapesnackbarv2.RensanixSnackBarV2
import `in`.rensanix.utils.extensions.dpToPx
import `in`.rensanix.utils.extensions.hide
import `in`.rensanix.utils.extensions.showDialogIfAbsent
import `in`.rensanix.utils.extensions.showToast

import javax.inject.Inject
import kotlin.math.max

class SocialPostDetailFragment :
    ScopedFragment(R.layout.fragment_social_post_detail),
    NoToolbarPage,
    NoBottomNavPage,
    ViewOnClickListener<BaseViewModel>,
    SocialPostSpans.RichContentListener {

    private var _binding: FragmentSocialPostDetailBinding? = null
    /**
     * Throws if used before onViewCreated binds the view or after onDestroyView clears it.
     */
    private val binding get() = _binding!!
    /**
     * Rebuilt with each new view and cleared in onDestroyView, so calls on it go through ?. and do
     * nothing when no view exists.
     */
    private var bottomReactionBarViewHolder: SocialPostDetailBottomReactionBarViewHolder? = null
    
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var multipleStackNavigator: MultipleStackNavigator
    /**
     * Nullable field injection, so every call on it uses ?. and is skipped when nothing was
     * injected.
     */
    @Inject
    @JvmField
    var navigator: IAppNavigator? = null
    @Inject
    lateinit var customTabsIntent: CustomTabsIntent

    /**
     * Built once per fragment instance with this fragment as its click listener, and reattached to
     * each new list view.
     */
    private val adapter: SocialPostDetailAdapter = SocialPostDetailAdapter(this, lifecycle)
    private val viewModel: SocialPostDetailViewModel by viewModels { viewModelFactory }
    /**
     * Lazy, so requireContext runs only on the first scroll request, after the fragment is
     * attached; SNAP_TO_START lines the target item's top up with the list's top.
     */
    private val smoothScroller by lazy {
        object : LinearSmoothScroller(requireContext()) {
            override fun getVerticalSnapPreference() = SNAP_TO_START
        }
    }

    companion object {
        /**
         * Unset parameters are stored as false for the scroll flag and as null for the comment id
         * and source.
         */
        fun newInstance(
            postId: String,
            spaceId: String,
            shouldScrollToComment: Boolean = false,
            commentId: String? = null,
            accessedFrom: String? = null,
        ) = SocialPostDetailFragment().apply {
            arguments = Bundle().apply {
                putString("keyPostId", postId)
                putString("keySpaceId", spaceId)
                putString("keyCommentId", commentId)
                putBoolean("keyCommentScroll", shouldScrollToComment)
                putString("keyAccessedFrom", accessedFrom)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentSocialPostDetailBinding.bind(view)

        bottomReactionBarViewHolder = SocialPostDetailBottomReactionBarViewHolder(
            binding.reactionsBar.root,
            this
        )

        // Must come before addScrollListener and setupNewCommentsButton: the first casts this
        // manager without a check and would throw, and the second's safe cast would skip adding
        // the position observer.
        binding.postList.layoutManager = LinearLayoutManagerAccurateOffset(requireContext())
        addScrollListener()
        setupNewCommentsButton()
        setupClickListeners()
        binding.postList.adapter = adapter
        binding.postList.attachScrollableAppBar(binding.dropAppBar.root, 0)

        // Registered before initialize and the foreground event, so reactions they cause reach
        // onReaction.
        viewModel.getUiReactionsLive().observe(viewLifecycleOwner) { onReaction(it) }
        viewModel.initialize()
        viewModel.onEventPerformed(SocialPostDetailUiEvent.OnPageForegroundStatusChange(true))
    }

    private fun setupNewCommentsButton() {
        // Both listeners below share these values, and -1 marks a value that has not been reported
        // yet.
        var offset = -1
        var lastYPos = -1
        (binding.postList.layoutManager as? LinearLayoutManagerAccurateOffset)
            ?.addPositionObserver(1) {
                offset = it
                binding.actionButton.translationY = computeNewCommentsTranslationY(offset, lastYPos)
            }
        // The constant offset listener reports the scroll amount in lastYPos, and the button moves
        // with every report.
        binding.postList.addOnScrollListener(
            RecyclerViewConstantScrollOffsetListener { _, element ->
                lastYPos = element
                binding.actionButton.translationY = computeNewCommentsTranslationY(offset, lastYPos)
            }
        )
    }
    
    private fun setupClickListeners() = with(binding) {
        dropAppBar.firstButton.setOnClickListener {
            viewModel.onEventPerformed(SocialPostDetailUiEvent.OnBackButtonClicked)
        }
        dropAppBar.secondButton.setOnClickListener {
            viewModel.onEventPerformed(SocialPostDetailUiEvent.OnPostMenuClicked)
        }
        actionButton.setOnClickListener {
            viewModel.onEventPerformed(SocialPostDetailUiEvent.OnNewCommentsButtonClicked)
        }
    }

    // The button follows the observed item's offset but never goes above 24dp.
    private fun computeNewCommentsTranslationY(
        offset: Int,
        lastYPos: Int
    ): Float = max(
        requireContext().dpToPx(24),
        offset + requireContext().dpToPx(4) - lastYPos.toFloat()
    )
    
    /**
     * Applies one reaction from the view model; reaction types not listed here are ignored.
     */
    private fun onReaction(reaction: SocialPostDetailUiReaction) {
        when (reaction) {
            is SocialPostDetailUiReaction.Dismiss -> requireActivity().onBackPressed()
            is SocialPostDetailUiReaction.LoginRedirect -> {
                navigator?.showAppUpdate(requireContext())
                requireActivity().finish()
            }
            is SocialPostDetailUiReaction.RecyclerViewBind -> adapter.submitList(reaction.uiList)
            is SocialPostDetailUiReaction.FragmentRedirect -> multipleStackNavigator.start(reaction.fragment)
            is SocialPostDetailUiReaction.Snackbar ->
                RensanixSnackBarV2.make(
                    requireActivity().findViewById(R.id.coordinator) ?: requireView(),
                    reaction.message,
                    reaction.type,
                    -1
                ).show()
            is SocialPostDetailUiReaction.BottomSheet -> childFragmentManager.showDialogIfAbsent(
                reaction.fragment,
                reaction.tag
            )
            is SocialPostDetailUiReaction.Toast -> requireContext().showToast(reaction.message)
            is SocialPostDetailUiReaction.AppBarDataBind -> {
                binding.dropAppBar.avatarImage.loadImage(reaction.creatorDpUrl, R.drawable.ic_profile_placeholder)
                binding.dropAppBar.nameText.text = reaction.titleText
            }
            is SocialPostDetailUiReaction.BottomBarDataBind -> {
                // A missing tag marks the first data bind, so visibility is computed once here;
                // after an error state sets the tag to false, later binds leave the bar hidden.
                if (bottomReactionBarViewHolder?.itemView?.tag == null) {
                    bottomReactionBarViewHolder?.itemView?.setTag(true)
                    updateBottomBarVisibility()
                }
                bottomReactionBarViewHolder?.let { holder ->
                    reaction.model.run {
                        // The second flag in this pair, which allows the reaction animation, is
                        // cleared unless the bar is visible right now; for example (a, true)
                        // becomes (a, false) while the bar is INVISIBLE.
                        val currentPair = isReactionAddedToAnimatePair
                        val canShow = binding.reactionsBar.root.visibility == View.VISIBLE &&
                                isReactionAddedToAnimatePair.second
                        holder.bind(this.copy(isReactionAddedToAnimatePair = currentPair.copy(second = canShow)))
                    }
                }
            }
            is SocialPostDetailUiReaction.BottomBarErrorState -> binding.reactionsBar.root.run {
                // A false tag stops updateBottomBarVisibility from showing the bar again.
                setTag(false)
                hide()
            }
            is SocialPostDetailUiReaction.UrlRedirect -> customTabsIntent.openCustomTab(
                requireContext(),
                Uri.parse(reaction.link)
            )
            is SocialPostDetailUiReaction.NewCommentsButtonBind -> binding.actionButton.isVisible = reaction.shouldShow
            is SocialPostDetailUiReaction.RecyclerViewScrollPositionBind -> {
                // The same scroller is reused, and only its target changes for each request.
                smoothScroller.targetPosition = reaction.indexPosition
                binding.postList.layoutManager?.startSmoothScroll(smoothScroller)
            }
            is SocialPostDetailUiReaction.LoadingIndicatorState -> binding.loadingAnimation.setAnimatedVisible(
                reaction.shouldShow
            )
            // Each EnablePagination reaction adds a scroll listener that sends PaginationRequested
            // when it fires.
            SocialPostDetailUiReaction.EnablePagination -> binding.postList.addOnScrollListener(
                RecyclerViewPaginationScrollListener { 
                    viewModel.onEventPerformed(SocialPostDetailUiEvent.PaginationRequested)
                }
            )
            else -> {}
        }
    }
    
    /**
     * Receives clicks from both the list adapter and the reaction bar holder and forwards the
     * clicked model.
     */
    override fun onClick(model: BaseViewModel) = viewModel.onEventPerformed(SocialPostDetailUiEvent.OnViewClicked(model))
    
    /**
     * Runs only while the tag is true. The bar is visible while the last fully or partly visible
     * position is 0 or 1; for example, with position 3 on screen it becomes INVISIBLE, which keeps
     * its layout space.
     */
    private fun updateBottomBarVisibility() {
        binding.reactionsBar.root.apply {
            if (tag == true) {
                visibility = if ((binding.postList.layoutManager as LinearLayoutManagerAccurateOffset).findLastVisibleItemPosition() <= 1) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
            }
        }
    }
    
    /**
     * Checks the bar's visibility again on every scroll step.
     */
    private fun addScrollListener() = binding.postList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            updateBottomBarVisibility()
        }
    })

    /**
     * View references are cleared before super, and the view model is told the page left the
     * foreground.
     */
    override fun onDestroyView() {
        _binding = null
        bottomReactionBarViewHolder = null
        viewModel.onEventPerformed(SocialPostDetailUiEvent.OnPageForegroundStatusChange(false))
        super.onDestroyView()
    }

    /**
     * Covers fragments that are hidden and shown without their view being destroyed, and reports
     * foreground status as the opposite of hidden.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        viewModel.onEventPerformed(SocialPostDetailUiEvent.OnPageForegroundStatusChange(!hidden))
    }
}
