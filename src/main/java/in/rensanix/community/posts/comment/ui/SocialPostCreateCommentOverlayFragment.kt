/*
 * A dialog holding the short comment editor over a post. Every button, search callback and tapped
 * search row becomes a SocialPostCreateCommentOverlayUiEvent for the view model. onReaction
 * renders each reaction the view model emits into the bound views, snackbars, sheets or
 * navigation. The binding lives from onViewCreated to onDestroyView, and reactions outside that
 * span are dropped. The companion builds the argument bundle that this overlay and the expanded
 * composer are both created with.
 */
package `in`.rensanix.community.posts.comment.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.trendyol.medusalib.navigator.MultipleStackNavigator
import `in`.rensanix.common.ScopedDialogFragment
import `in`.rensanix.community.R
import `in`.rensanix.community.common.sharedPref.SocialSharedPrefRepo
import `in`.rensanix.community.databinding.FragmentSocialPostCreateCommentOverlayBinding
import `in`.rensanix.community.posts.comment.models.SocialPostCreateCommentOverlayUiEvent
import `in`.rensanix.community.posts.comment.models.SocialPostCreateCommentOverlayUiReaction
import `in`.rensanix.community.posts.comment.presentation.SocialPostCreateCommentOverlayViewModel
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.common.social.SocialPostSpans
import `in`.rensanix.design.snackbars.tickertapesnackbarv2.RensanixSnackBarV2
import `in`.rensanix.design.snackbars.tickertapesnackbarv2.RensanixSnackBarV2Type
import `in`.rensanix.utils.extensions.showDialogIfAbsent
import `in`.rensanix.utils.extensions.showToast
import javax.inject.Inject

/**
 * The small comment box over a post: write, tag an asset with the rupee sign, send, or open the
 * expanded composer.
 */
class SocialPostCreateCommentOverlayFragment :
    ScopedDialogFragment(R.layout.fragment_social_post_create_comment_overlay),
    SocialPostSpans.RichContentListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navigator: MultipleStackNavigator

    @Inject
    lateinit var sharedPrefRepo: SocialSharedPrefRepo

    /**
     * Lazily created from the injected factory, so injection must happen before onViewCreated
     * first reads it.
     */
    private val viewModel: SocialPostCreateCommentOverlayViewModel by viewModels { viewModelFactory }
    /**
     * Set in onViewCreated and cleared in onDestroyView. Reaction handling checks it before
     * touching any view.
     */
    private var binding: FragmentSocialPostCreateCommentOverlayBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The local shadows the nullable field, so the click lambdas below capture a non-null
        // binding.
        val binding = FragmentSocialPostCreateCommentOverlayBinding.bind(view).also { binding = it }
        // The results list stays hidden until an AssetSearchViewVisibilityBind reaction shows it.
        binding.assetSearchView.isVisible = false
        // Tapped result rows come back through onClick as OnViewClicked.
        binding.assetSearchView.setOnClickListener(this)
        // Each query the editor's watcher reports becomes an OnSearchInvoked event.
        binding.editText.searchTextWatcher.setSearchListener {
            viewModel.onEventPerformed(SocialPostCreateCommentOverlayUiEvent.OnSearchInvoked(it))
        }
        binding.firstIconButton.setOnClickListener {
            // The text and the cursor are read at click time. A selectionStart of -1 is clamped to
            // 0 below, while 5 stays 5.
            val text = binding.editText.text ?: ""
            viewModel.onEventPerformed(
                SocialPostCreateCommentOverlayUiEvent.OnAssetTaggingStarted(text, binding.editText.selectionStart.coerceAtLeast(0))
            )
        }
        binding.secondIconButton.setOnClickListener {
            viewModel.onEventPerformed(SocialPostCreateCommentOverlayUiEvent.OnAttachImageClicked)
        }
        binding.thirdIconButton.setOnClickListener {
            // The text is passed as is, possibly null, because OnExpandClicked accepts null
            // content.
            viewModel.onEventPerformed(SocialPostCreateCommentOverlayUiEvent.OnExpandClicked(binding.editText.text))
        }
        binding.fourthIconButton.setOnClickListener {
            // Null text is sent as an empty string, so OnSentClicked always has text.
            viewModel.onEventPerformed(SocialPostCreateCommentOverlayUiEvent.OnSentClicked(binding.editText.text ?: ""))
        }
        binding.fifthIconButton.setOnClickListener {
            viewModel.onEventPerformed(SocialPostCreateCommentOverlayUiEvent.OnDismissClicked)
        }
        // Registered before init() so the reactions it triggers have an observer. The view
        // lifecycle owner stops delivery when the view goes.
        viewModel.uiReactions.observe(viewLifecycleOwner) { onReaction(it) }
        viewModel.init()
    }

    /**
     * Forwards any model the search results view reports as OnViewClicked.
     */
    override fun onClick(model: BaseViewModel) {
        viewModel.onEventPerformed(SocialPostCreateCommentOverlayUiEvent.OnViewClicked(model))
    }

    private fun onReaction(reaction: SocialPostCreateCommentOverlayUiReaction) {
        // Reactions arriving after onDestroyView are ignored.
        val binding = binding ?: return
        when (reaction) {
            // dismissAllowingStateLoss avoids an exception when state was already saved.
            SocialPostCreateCommentOverlayUiReaction.Dismiss -> dismissAllowingStateLoss()
            // Focuses the editor once the view model has set up its data.
            SocialPostCreateCommentOverlayUiReaction.InitData -> binding.editText.requestFocus()
            is SocialPostCreateCommentOverlayUiReaction.Toast -> requireContext().showToast(reaction.message)
            is SocialPostCreateCommentOverlayUiReaction.LoadingIndicator -> binding.animationView.isVisible = reaction.shouldShow
            is SocialPostCreateCommentOverlayUiReaction.Snackbar -> RensanixSnackBarV2.make(
                binding.root,
                reaction.message,
                if (reaction.isPositive) RensanixSnackBarV2Type.POSITIVE else RensanixSnackBarV2Type.NEGATIVE,
                if (reaction.shortViewTime) Snackbar.LENGTH_SHORT else Snackbar.LENGTH_LONG
            ).show()
            is SocialPostCreateCommentOverlayUiReaction.ActivitySnackbar -> activity?.let {
                // Prefers the activity's view with id coordinator, falling back to this dialog's
                // root. The snackbar is skipped when the fragment has no activity.
                RensanixSnackBarV2.make(
                    it.findViewById<View>(R.id.coordinator) ?: binding.root,
                    reaction.message,
                    if (reaction.isPositive) RensanixSnackBarV2Type.POSITIVE else RensanixSnackBarV2Type.NEGATIVE
                ).show()
            }
            // The overlay may already be gone, so sheets are shown from the host's manager.
            is SocialPostCreateCommentOverlayUiReaction.BottomSheet ->
                parentFragmentManager.showDialogIfAbsent(reaction.fragment, reaction.tag)
            is SocialPostCreateCommentOverlayUiReaction.Fragment -> navigator.start(reaction.fragment)
            is SocialPostCreateCommentOverlayUiReaction.WidgetBind -> binding.container.isVisible = reaction.model != null
            is SocialPostCreateCommentOverlayUiReaction.AttachImageButtonVisibilityBind ->
                binding.secondIconButton.isVisible = reaction.shouldShow
            is SocialPostCreateCommentOverlayUiReaction.AssetSearchViewVisibilityBind ->
                binding.assetSearchView.isVisible = reaction.shouldShow
            is SocialPostCreateCommentOverlayUiReaction.AssetSearchResultsBind ->
                binding.assetSearchView.showResult(reaction.resultUIModel)
            is SocialPostCreateCommentOverlayUiReaction.AssetSearchInfoViewDataBind -> {
                // The text view doubles as the asset search info line. The reaction sets both its
                // visibility and its message.
                binding.textView.isVisible = reaction.shouldShow
                binding.textView.text = reaction.messageToShow
            }
            SocialPostCreateCommentOverlayUiReaction.AssetSearchCancelled -> binding.editText.cancelAssetSearch()
            is SocialPostCreateCommentOverlayUiReaction.AssetSearchStarted ->
                binding.editText.startAssetSearch(reaction.searchStartIdentifier, reaction.insertPosition)
            is SocialPostCreateCommentOverlayUiReaction.AssetSearchSelected -> binding.editText.insertAsset(reaction.assetSpan)
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * commentArguments is internal so that the expanded composer's newInstance can build the same
     * bundle.
     */
    companion object {
        /**
         * The overlay's arguments are exactly the bundle from commentArguments, with no prefilled
         * text.
         */
        fun newInstance(
            postId: String,
            spaceId: String,
            userName: String,
            analyticsWidgetType: String,
            analyticsPollOptionCount: Int?,
            analyticsCommentCount: Int,
            analyticsImageCount: Int?,
            postHasYtLink: Boolean,
            isPremium: Boolean,
            isPremiumMember: Boolean
        ) = SocialPostCreateCommentOverlayFragment().apply {
            // Null counts are stored as 0, so an analyticsImageCount of null reads back as 0. The
            // key "KeyPostHasYtLink" starts with an upper-case K, and readers must use that exact
            // spelling.
            arguments = commentArguments(
                postId, spaceId, userName, analyticsWidgetType, analyticsPollOptionCount,
                analyticsCommentCount, analyticsImageCount, postHasYtLink, isPremium, isPremiumMember
            )
        }

        /** The keys the comment injection modules read. */
        internal fun commentArguments(
            postId: String,
            spaceId: String,
            userName: String,
            analyticsWidgetType: String,
            analyticsPollOptionCount: Int?,
            analyticsCommentCount: Int,
            analyticsImageCount: Int?,
            postHasYtLink: Boolean,
            isPremium: Boolean,
            isPremiumMember: Boolean
        ) = bundleOf(
            "keyPostId" to postId,
            "keySpaceId" to spaceId,
            "keyPostCreatorUserName" to userName,
            "keyAnalyticsWidgetType" to analyticsWidgetType,
            "keyAnalyticsPollOptionCount" to (analyticsPollOptionCount ?: 0),
            "keyAnalyticsCommentCount" to analyticsCommentCount,
            "keyAnalyticsImageCount" to (analyticsImageCount ?: 0),
            "KeyPostHasYtLink" to postHasYtLink,
            "keyPostIsPremium" to isPremium,
            "keyPostIsPremiumMember" to isPremiumMember
        )
    }
}
