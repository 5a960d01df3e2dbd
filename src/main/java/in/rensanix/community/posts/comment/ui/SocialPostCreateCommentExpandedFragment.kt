/*
 * A full-screen dialog that turns each button, search callback and tapped model into a
 * SocialPostCreateCommentExpandedUiEvent for its view model. onReaction draws every reaction the
 * view model emits back onto the views, dialogs and activities. The binding exists only between
 * onViewCreated and onDestroyView, and reactions outside that span are dropped. Activity results
 * come back through onActivityResult as events. newInstance reuses the overlay's argument bundle
 * and adds the text to prefill.
 */
package `in`.rensanix.community.posts.comment.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import `in`.rensanix.common.base.FullScreenScopedDialogFragment
import `in`.rensanix.common.social.SocialPostSpans
import `in`.rensanix.community.R
import `in`.rensanix.community.common.sharedPref.SocialSharedPrefRepo
import `in`.rensanix.community.databinding.FragmentSocialPostCreateCommentExpandedBinding
import `in`.rensanix.community.posts.comment.models.SocialPostCreateCommentExpandedUiEvent
import `in`.rensanix.community.posts.comment.models.SocialPostCreateCommentExpandedUiReaction
import `in`.rensanix.community.posts.comment.presentation.SocialPostCreateCommentExpandedViewModel
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.loadUrl
import `in`.rensanix.design.snackbars.tickertapesnackbarv2.RensanixSnackBarV2
import `in`.rensanix.design.snackbars.tickertapesnackbarv2.RensanixSnackBarV2Type
import `in`.rensanix.utils.extensions.showDialogIfAbsent
import javax.inject.Inject

/**
 * The full-screen comment composer, opened from the comment overlay with the text written so far.
 */
class SocialPostCreateCommentExpandedFragment :
    FullScreenScopedDialogFragment(R.layout.fragment_social_post_create_comment_expanded),
    SocialPostSpans.RichContentListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var sharedPrefRepo: SocialSharedPrefRepo

    /**
     * Created lazily on first read, so viewModelFactory must already be injected when
     * onViewCreated first touches viewModel.
     */
    private val viewModel: SocialPostCreateCommentExpandedViewModel by viewModels { viewModelFactory }
    /**
     * Held only while the view exists. onDestroyView clears it so this fragment does not keep a
     * destroyed view tree.
     */
    private var binding: FragmentSocialPostCreateCommentExpandedBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This local shadows the field, so the lambdas below capture a non-null binding.
        val binding = FragmentSocialPostCreateCommentExpandedBinding.bind(view).also { binding = it }
        // Both search views start hidden. They appear only when AssetSearchViewVisibilityBind or
        // SearchBottomBarState reactions say so.
        binding.assetSearchView.isVisible = false
        binding.assetSearchInfoView.isVisible = false
        // Tapped search results and the info view's cancel model both reach onClick below, which
        // forwards them as OnViewModelClicked.
        binding.assetSearchView.setOnClickListener(this)
        binding.assetSearchInfoView.setModelListener(this)
        // The editor's watcher reports the typed search query and any links it finds in the text.
        // Each is turned into an event.
        binding.editText.searchTextWatcher.apply {
            setSearchListener { viewModel.onEventPerformed(SocialPostCreateCommentExpandedUiEvent.OnSearchInvoked(it)) }
            setLinksListener { viewModel.onEventPerformed(SocialPostCreateCommentExpandedUiEvent.OnLinksAddedToText(it)) }
        }
        // The view model decides from the current text whether closing is allowed.
        binding.firstIconButton.setOnClickListener { closeIfAllowed() }
        binding.secondIconButton.setOnClickListener {
            // A null editor text is sent as an empty string, so the event always carries text.
            viewModel.onEventPerformed(SocialPostCreateCommentExpandedUiEvent.SubmitCommentClicked(binding.editText.text ?: ""))
        }
        // selectionStart is -1 when the field has no cursor. coerceAtLeast turns that into 0, so
        // -1 becomes 0 while 12 stays 12.
        binding.firstImageButton.setOnClickListener {
            viewModel.onEventPerformed(
                SocialPostCreateCommentExpandedUiEvent.OnAssetTaggingStarted(
                    binding.editText.text ?: "", binding.editText.selectionStart.coerceAtLeast(0)
                )
            )
        }
        binding.secondImageButton.setOnClickListener {
            viewModel.onEventPerformed(SocialPostCreateCommentExpandedUiEvent.OnAttachmentButtonClicked)
        }
        // The observer is attached before init(), so reactions that init() produces have somewhere
        // to go. Tying it to viewLifecycleOwner stops delivery once the view is destroyed.
        viewModel.uiReactions.observe(viewLifecycleOwner) { onReaction(it) }
        viewModel.init()
    }

    /**
     * Does nothing when the view or its text is gone.
     */
    private fun closeIfAllowed() {
        val text = binding?.editText?.text ?: return
        // dismissAllowingStateLoss does not throw when the host's state has already been saved.
        if (viewModel.isDismissAllowed(text)) dismissAllowingStateLoss()
    }

    /**
     * Receives the models reported by both the search results view and the search info view.
     */
    override fun onClick(model: BaseViewModel) {
        viewModel.onEventPerformed(SocialPostCreateCommentExpandedUiEvent.OnViewModelClicked(model))
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.onEventPerformed(SocialPostCreateCommentExpandedUiEvent.OnActivityResult(requestCode, resultCode, data))
    }

    private fun onReaction(reaction: SocialPostCreateCommentExpandedUiReaction) {
        // Reactions that arrive after onDestroyView find no binding and are ignored.
        val binding = binding ?: return
        when (reaction) {
            SocialPostCreateCommentExpandedUiReaction.DismissScreen -> dismissAllowingStateLoss()
            is SocialPostCreateCommentExpandedUiReaction.InitDataBind -> {
                binding.textView.text = reaction.title
                binding.avatarImage.loadUrl(reaction.imgUrl, R.drawable.ic_profile_placeholder)
                // Prefills only an empty editor, so text already in the field is not replaced by a
                // repeated InitDataBind.
                if (binding.editText.text.isNullOrEmpty()) binding.editText.setText(reaction.commentText)
                binding.editText.requestFocus()
            }
            is SocialPostCreateCommentExpandedUiReaction.WidgetBind -> binding.container.isVisible = reaction.model != null
            is SocialPostCreateCommentExpandedUiReaction.AssetSearchStarted ->
                binding.editText.startAssetSearch(reaction.searchStartIdentifier, reaction.insertPosition)
            SocialPostCreateCommentExpandedUiReaction.AssetSearchCancelled -> binding.editText.cancelAssetSearch()
            is SocialPostCreateCommentExpandedUiReaction.AssetSearchSelected -> binding.editText.insertAsset(reaction.span)
            is SocialPostCreateCommentExpandedUiReaction.AssetSearchViewVisibilityBind ->
                binding.assetSearchView.isVisible = reaction.shouldShow
            is SocialPostCreateCommentExpandedUiReaction.AssetSearchResultsBind -> binding.assetSearchView.showResult(reaction.result)
            is SocialPostCreateCommentExpandedUiReaction.SearchBottomBarState -> {
                binding.assetSearchInfoView.isVisible = reaction.shouldShow
                reaction.model?.let { binding.assetSearchInfoView.setupUi(it) }
            }
            is SocialPostCreateCommentExpandedUiReaction.ActivityRedirect -> startActivityForResult(
                Intent(requireContext(), reaction.screen).putExtras(reaction.bundle),
                reaction.requestCode ?: 0
            )
            is SocialPostCreateCommentExpandedUiReaction.ActivitySnackbar -> activity?.let {
                RensanixSnackBarV2.make(
                    it.findViewById<View>(R.id.coordinator) ?: binding.root,
                    reaction.message,
                    if (reaction.isPositive) RensanixSnackBarV2Type.POSITIVE else RensanixSnackBarV2Type.NEGATIVE
                ).show()
            }
            is SocialPostCreateCommentExpandedUiReaction.Snackbar -> RensanixSnackBarV2.make(
                binding.root,
                reaction.message,
                if (reaction.isPositive) RensanixSnackBarV2Type.POSITIVE else RensanixSnackBarV2Type.NEGATIVE,
                if (reaction.shortViewTime) Snackbar.LENGTH_SHORT else Snackbar.LENGTH_LONG
            ).show()
            is SocialPostCreateCommentExpandedUiReaction.BottomSheet -> childFragmentManager.showDialogIfAbsent(reaction.fragment, reaction.tag)
            is SocialPostCreateCommentExpandedUiReaction.LoadingIndicatorState -> binding.animationView.isVisible = reaction.shouldShow
        }
    }

    override fun onDestroyView() {
        // Cleared before super, so any reaction delivered during teardown already sees null.
        binding = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Builds the same argument bundle as the overlay through commentArguments, so both
         * composers read identical keys. It then adds prefillText under keyCommentContent; a null
         * prefillText is stored as null.
         */
        fun newInstance(
            prefillText: String?,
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
        ) = SocialPostCreateCommentExpandedFragment().apply {
            arguments = SocialPostCreateCommentOverlayFragment.commentArguments(
                postId, spaceId, userName, analyticsWidgetType, analyticsPollOptionCount,
                analyticsCommentCount, analyticsImageCount, postHasYtLink, isPremium, isPremiumMember
            ).apply { putString("keyCommentContent", prefillText) }
        }
    }
}
