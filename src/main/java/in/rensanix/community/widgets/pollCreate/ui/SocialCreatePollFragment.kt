/*
 * Builds a poll whose question, options, duration and optional image are held by
 * SocialCreatePollViewModel. Text changes and clicks go to the view model as user events, and it
 * answers through reactions, which onReaction turns into view changes, dialogs, snackbars and
 * activity starts. Only reordering options by drag is done here, by editing viewModel.options
 * directly. The action button builds the poll from the current question text, and onDone routes it
 * either to the parent fragment or to a new post screen, then closes.
 */
package `in`.rensanix.community.widgets.pollCreate.ui

import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import `in`.rensanix.common.base.FullScreenScopedDialogFragment
import `in`.rensanix.common.social.SocialPostSpans
import `in`.rensanix.community.R
import `in`.rensanix.community.databinding.FragmentSocialCreatePollBinding
import `in`.rensanix.community.posts.create.ui.SocialCreatePostFragment
import `in`.rensanix.community.widgets.pollCreate.models.SocialCreatePollReactions
import `in`.rensanix.community.widgets.pollCreate.models.SocialCreatePollUserEvents
import `in`.rensanix.community.widgets.pollCreate.presentation.SocialCreatePollListAdapter
import `in`.rensanix.community.widgets.pollCreate.presentation.SocialCreatePollViewModel
import `in`.rensanix.community.widgets.pollCreate.ui.viewholder.SocialCreatePollOptionsViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ViewOnClickListener
import `in`.rensanix.design.snackbars.tickertapesnackbarv2.RensanixSnackBarV2
import `in`.rensanix.design.snackbars.tickertapesnackbarv2.RensanixSnackBarV2Type
import `in`.rensanix.utils.RecyclerDragDropItemTouchCallback
import `in`.rensanix.utils.extensions.showDialogIfAbsent
import `in`.rensanix.widgets.models.social.SocialPostWidgets
import javax.inject.Inject

/**
 * The poll composer. Opened from a post being written, it hands the poll back to that screen;
 * opened from the feed or a space, it goes on to write a post with the poll.
 */
class SocialCreatePollFragment : FullScreenScopedDialogFragment(R.layout.o), SocialPostSpans.RichContentListener {

    companion object {
        private const val KEY_FROM_FEED = "keyIsFromFeed"
        private const val KEY_SPACE_ID = "keySpaceId"
        private const val KEY_SPACE_NAME = "keySpaceName"
        private const val KEY_SPACE_PREMIUM = "keySpacePremium"

        /**
         * When pollData is given it pre-fills the screen through viewModel.start. It goes into a
         * field, while the feed flag and the space details go into the arguments.
         */
        fun newInstance(
            pollData: SocialPostWidgets.PollWidget? = null,
            isFromFeed: Boolean = false,
            spaceId: String? = null,
            spaceName: String? = null,
            isSpacePremium: Boolean = false,
        ) = SocialCreatePollFragment().apply {
            this.pollData = pollData
            arguments = Bundle().apply {
                putBoolean(KEY_FROM_FEED, isFromFeed)
                putString(KEY_SPACE_ID, spaceId)
                putString(KEY_SPACE_NAME, spaceName)
                putBoolean(KEY_SPACE_PREMIUM, isSpacePremium)
            }
        }
    }

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * The factory is read only on the first access to viewModel, which happens after injection has
     * set it.
     */
    private val viewModel by viewModels<SocialCreatePollViewModel> { factory }
    private var pollData: SocialPostWidgets.PollWidget? = null
    private var binding: FragmentSocialCreatePollBinding? = null
    private lateinit var touchHelper: ItemTouchHelper
    /**
     * The adapter is lazy, so it is built on first use in onViewCreated. Its drag lambda reads
     * touchHelper only when a drag starts, and by then touchHelper has been set.
     */
    private val adapter by lazy {
        SocialCreatePollListAdapter(this) { touchHelper.startDrag(it) }
    }

    /**
     * Clicks from the options list and from the asset search view arrive here and are passed to
     * the view model unchanged.
     */
    override fun onClick(model: BaseViewModel) {
        viewModel.onViewModelClicked(model)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentSocialCreatePollBinding.bind(view).also { binding = it }
        touchHelper = ItemTouchHelper(RecyclerDragDropItemTouchCallback { from, to ->
            if (from < 0 || to < 0 || from >= viewModel.options.size || to >= viewModel.options.size) return@RecyclerDragDropItemTouchCallback false
            // With options [A, B, C], from 0 and to 2: removeAt(0) returns A and leaves [B, C],
            // then add(2, A) gives [B, C, A].
            viewModel.options.add(to, viewModel.options.removeAt(from))
            // The adapter gets a copy, so it never holds the view model's mutable list itself.
            adapter.submitList(viewModel.options.toList())
            true
        })
        touchHelper.attachToRecyclerView(binding.pollOptionsRecyclerView)
        binding.pollOptionsRecyclerView.adapter = adapter
        // The image preview and the asset search view start hidden. Only reactions make them
        // visible.
        binding.attachmentWrapper.root.isVisible = false
        binding.assetSearchView.isVisible = false
        binding.assetSearchView.setOnClickListener(this)
        // Every edit sends the whole question text, with null text sent as an empty string.
        binding.titleInput.doAfterTextChanged { viewModel.onQuestionChanged(it?.toString().orEmpty()) }
        binding.categoryButton.setOnClickListener { viewModel.onUserEvent(SocialCreatePollUserEvents.AddOptionClicked) }
        binding.durationButton.setOnClickListener { viewModel.onUserEvent(SocialCreatePollUserEvents.PollDurationButtonClicked) }
        binding.gifButton.setOnClickListener { viewModel.onUserEvent(SocialCreatePollUserEvents.AddImageButtonClicked) }
        binding.attachmentWrapper.firstButton.setOnClickListener { viewModel.onUserEvent(SocialCreatePollUserEvents.RemoveImageButtonClicked) }
        binding.emojiButton.setOnClickListener {
            // Sends the live Editable and the cursor position. The later AssetSearchStarted
            // reaction inserts its marker at the position the view model picks.
            viewModel.onUserEvent(SocialCreatePollUserEvents.AssetRupeeSymbolClicked(binding.titleInput.text, binding.titleInput.selectionStart))
        }
        binding.audienceButton.setOnClickListener { viewModel.onUserEvent(SocialCreatePollUserEvents.OnBackPressed(binding.titleInput.text)) }
        // The question is copied into a new SpannableStringBuilder, so the poll keeps the text and
        // its spans even if the input changes afterwards.
        binding.actionButton.setOnClickListener { onDone(viewModel.buildPoll(SpannableStringBuilder(binding.titleInput.text))) }
        // The observer is tied to the view's lifecycle, so reactions stop at onDestroyView.
        viewModel.reactions.observe(viewLifecycleOwner) { onReaction(it) }
        // once the screen shows: live data holds back what is set before then but the last value
        view.post { viewModel.start(pollData) }
    }

    @Deprecated("The picture activity answers through startActivityForResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result, whatever its request code, reaches the view model as an image picker
        // result.
        viewModel.onUserEvent(SocialCreatePollUserEvents.OnImagePickerActivityResult(resultCode, data))
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /** Back to the post being written, or on to a new post with this poll. */
    private fun onDone(poll: SocialPostWidgets.PollWidget) {
        @Suppress("UNCHECKED_CAST")
        val caller = parentFragment as? ViewOnClickListener<BaseViewModel>
        // When opened from the feed, the poll always starts a new post, even if the parent could
        // take it. The check `!= true` treats missing arguments as not coming from the feed.
        if (caller != null && arguments?.getBoolean(KEY_FROM_FEED) != true) {
            caller.onClick(SocialCreatePostFragment.WidgetDataAdded(poll))
        } else {
            // newInstance always sets arguments, so requireArguments only throws when the fragment
            // was built some other way.
            val args = requireArguments()
            val spaceId = args.getString(KEY_SPACE_ID)
            SocialCreatePostFragment.newInstance(
                spaceId, args.getString(KEY_SPACE_NAME), "Poll", spaceId != null, args.getBoolean(KEY_SPACE_PREMIUM), widget = poll
            ).show(parentFragmentManager, "SocialCreatePostFragment")
        }
        // The screen closes in both branches, after the poll has been handed on.
        dismiss()
    }

    private fun onReaction(reaction: SocialCreatePollReactions) {
        // Reactions that arrive after the view is destroyed are dropped.
        val binding = binding ?: return
        when (reaction) {
            SocialCreatePollReactions.RemoveImage -> {
                // Clears the picked image in the view model as well as hiding its preview, so a
                // later buildPoll has no image left to include.
                viewModel.pickedImageWidget = null
                binding.attachmentWrapper.root.isVisible = false
            }
            is SocialCreatePollReactions.ShowDismissBottomSheet -> childFragmentManager.showDialogIfAbsent(reaction.fragment, reaction.tag)
            SocialCreatePollReactions.DismissScreen -> dismiss()
            is SocialCreatePollReactions.EnableDoneButton -> binding.actionButton.isEnabled = reaction.enable
            is SocialCreatePollReactions.ImageBind -> {
                binding.attachmentWrapper.image.setImageBitmap(reaction.bitmap)
                binding.attachmentWrapper.root.isVisible = true
            }
            is SocialCreatePollReactions.BindOptionsList -> adapter.submitList(reaction.list)
            is SocialCreatePollReactions.BindPollData -> {
                binding.titleInput.setText(reaction.questionText)
                adapter.submitList(reaction.options)
                binding.durationButton.text = reaction.pollDurationDaysText
                binding.statusTextView.text = reaction.pollDurationDaysDescText
            }
            is SocialCreatePollReactions.OpenPollDurationBottomSheet -> childFragmentManager.showDialogIfAbsent(
                SocialPollDurationBottomSheetFragment.newInstance(reaction.listOfOptions), "SocialPollDurationBottomSheetFragment"
            )
            is SocialCreatePollReactions.UpdatePollDuration -> {
                binding.durationButton.text = reaction.buttonText
                binding.statusTextView.text = reaction.text
            }
            is SocialCreatePollReactions.SnackBar -> RensanixSnackBarV2.make(
                binding.root, reaction.message,
                if (reaction.isPositive) RensanixSnackBarV2Type.POSITIVE else RensanixSnackBarV2Type.NEGATIVE, -1
            ).show()
            is SocialCreatePollReactions.AssetSearchStarted ->
                binding.titleInput.text.insert(reaction.insertPosition, reaction.searchStartIdentifier)
            is SocialCreatePollReactions.AssetSearchViewVisibilityBind -> binding.assetSearchView.isVisible = reaction.shouldShow
            SocialCreatePollReactions.AssetSearchCancelled -> binding.assetSearchView.isVisible = false
            is SocialCreatePollReactions.AssetSearchSelected -> {
                // selectionStart is -1 when the input has no cursor, so the insert position is
                // clamped to 0.
                val start = binding.titleInput.selectionStart.coerceAtLeast(0)
                binding.titleInput.text.insert(start, reaction.assetSpan.editableText)
                // The span covers exactly the inserted text: for a start of 5 and a text length of
                // 4, it spans 5 to 9. Being exclusive at both ends, text typed at either edge
                // stays outside the span.
                binding.titleInput.text.setSpan(
                    reaction.assetSpan, start, start + reaction.assetSpan.editableText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            is SocialCreatePollReactions.AssetSearchResultsBind -> binding.assetSearchView.showResult(reaction.result)
            is SocialCreatePollReactions.ActivityRedirect -> {
                val intent = Intent(requireContext(), reaction.screen).putExtras(reaction.bundle)
                // Without a request code the activity is started with no result expected, so
                // onActivityResult is not called for it.
                if (reaction.requestCode != null) startActivityForResult(intent, reaction.requestCode) else startActivity(intent)
            }
            is SocialCreatePollReactions.SearchBottomBarState -> binding.usTagTextView.isVisible = reaction.shouldShow
            is SocialCreatePollReactions.BringPollOptionToFocus -> binding.pollOptionsRecyclerView.post {
                (binding.pollOptionsRecyclerView.findViewHolderForAdapterPosition(reaction.index) as? SocialCreatePollOptionsViewHolder)?.showKeyboard()
            }
        }
    }
}
