/*
 * Runs the full-screen create-post dialog as a thin view over SocialCreatePostViewModel.
 * setupListeners turns taps and editor callbacks into SocialCreatePostEvent values. The view model
 * answers with SocialCreatePostReaction values, which onReaction applies to the views. newInstance
 * puts the space, source and premium flags into arguments; a widget and error messages passed to
 * it are held in fields and replayed once after the view exists. Both extension functions read
 * views through binding, so they must run between onViewCreated and onDestroyView, and activity
 * results and clicked models go to the view model unchanged.
 */
package `in`.rensanix.community.posts.create.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.trendyol.medusalib.navigator.MultipleStackNavigator
import `in`.rensanix.common.base.FullScreenScopedDialogFragment
import `in`.rensanix.common.social.SocialPostSpans
import `in`.rensanix.community.CommunityConstants
import `in`.rensanix.community.R
import `in`.rensanix.community.common.sharedPref.SocialSharedPrefRepo
import `in`.rensanix.community.common.utils.resetAlpha
import `in`.rensanix.community.common.utils.setButtonEnabled
import `in`.rensanix.community.databinding.FragmentSocialPostCreateBinding
import `in`.rensanix.community.posts.create.models.SocialCreatePostEvent
import `in`.rensanix.community.posts.create.models.SocialCreatePostReaction
import `in`.rensanix.community.posts.create.presentation.SocialCreatePostViewModel
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.load
import `in`.rensanix.design.setAnimatedVisible
import `in`.rensanix.design.snackbars.tickertapesnackbarv2.RensanixSnackBarV2
import `in`.rensanix.design.snackbars.tickertapesnackbarv2.RensanixSnackBarV2Type
import `in`.rensanix.utils.extensions.dpToPx
import `in`.rensanix.utils.extensions.hideKeyboard
import `in`.rensanix.utils.extensions.showDialogIfAbsent
import `in`.rensanix.utils.extensions.showKeyboard
import `in`.rensanix.widgets.models.social.SocialPostWidgets
import `in`.rensanix.widgets.models.social.SocialWidgetUtils
import `in`.rensanix.widgets.ui.SocialPostWidgetViewHelper
import javax.inject.Inject

/**
 * The create-post screen: text with tagged assets and links, one attachment (pictures, a poll or a
 * GIF), the space to post in, and the premium switch of a premium space.
 */
class SocialCreatePostFragment :
    FullScreenScopedDialogFragment(R.layout.fragment_social_post_create),
    SocialPostSpans.RichContentListener {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var navigator: MultipleStackNavigator

    @Inject
    lateinit var socialSharedPrefRepo: SocialSharedPrefRepo

    /**
     * Built by the injected factory, so injection must have happened before viewModel is first
     * read.
     */
    internal val viewModel: SocialCreatePostViewModel by viewModels { factory }
    private var _binding: FragmentSocialPostCreateBinding? = null
    /**
     * Throws if read outside the view's lifetime; onReaction and setupListeners both depend on it.
     */
    internal val binding get() = _binding!!
    /**
     * Plain fields, not arguments, so a fragment recreated by the system starts with both null.
     * They are set only by newInstance and cleared at the end of onViewCreated.
     */
    private var initialWidget: SocialPostWidgets? = null
    private var initialErrorMessages: List<String>? = null

    /** A widget made by another screen (the poll sheet) for this post. */
    data class WidgetDataAdded(val widgetData: SocialPostWidgets) : BaseViewModel {
        override val layoutRes: Int = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentSocialPostCreateBinding.bind(view)
        // Both search views start hidden; the AssetSearchViewVisibilityBind and
        // SearchBottomBarState reactions show them later.
        binding.assetSearchView.isVisible = false
        binding.assetSearchInfoView.isVisible = false
        setupListeners()
        // The observer is attached before setupSearchAssetFlow and init run, so it is in place for
        // reactions they emit.
        viewModel.reactions.observe(viewLifecycleOwner) { onReaction(it) }
        viewModel.setupSearchAssetFlow()
        viewModel.init()
        // A widget made before this screen opened (pictures picked on the feed, a poll, a GIF) is
        // attached once, with the messages of the pictures that could not be added.
        initialWidget?.let { onClick(WidgetDataAdded(it)) }
        // Duplicates are removed, and an empty list shows nothing. For example, ["Too large", "Too
        // large", "Bad type"] becomes one long negative snackbar with two lines.
        initialErrorMessages?.distinct()?.takeIf { it.isNotEmpty() }?.let {
            onReaction(SocialCreatePostReaction.Snackbar(it.joinToString("\n"), isPositive = false, shortViewTime = false))
        }
        // Cleared so that a later onViewCreated, after the view is recreated, does not attach the
        // widget or show the messages a second time.
        initialWidget = null
        initialErrorMessages = null
    }

    /**
     * Every clicked model, including WidgetDataAdded and the ones from the search views, goes to
     * the view model wrapped in OnViewModelClicked; the fragment decides nothing itself.
     */
    override fun onClick(model: BaseViewModel) {
        viewModel.onEventPerformed(SocialCreatePostEvent.OnViewModelClicked(model))
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The view model receives the request code, the result code and the data, which may be
        // null.
        viewModel.onActivityResult(SocialCreatePostEvent.OnActivityResult(requestCode, resultCode, data))
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    companion object {
        fun newInstance(
            spaceId: String?,
            spaceName: String?,
            source: String,
            isFromForegroundSpace: Boolean,
            isSpacePremium: Boolean = false,
            widget: SocialPostWidgets? = null,
            errorMessages: List<String>? = null
        ) = SocialCreatePostFragment().apply {
            // widget and errorMessages go into fields, not the bundle. In the bundle, spaceId "s1"
            // with isFromForegroundSpace true gives keyAllowSpaceSelection false; a null spaceId
            // gives true whatever the flag.
            initialWidget = widget
            initialErrorMessages = errorMessages
            // A post made outside a space lets the user pick one.
            arguments = bundleOf(
                "keySpaceId" to spaceId,
                "keySpaceName" to spaceName,
                "keyCreatedVia" to source,
                "keyAllowSpaceSelection" to (spaceId == null || !isFromForegroundSpace),
                "keySpacePremium" to isSpacePremium
            )
        }
    }
}

/**
 * Applies one reaction from the view model to the views. Every branch reads binding, so it may run
 * only while the view exists.
 */
private fun SocialCreatePostFragment.onReaction(reaction: SocialCreatePostReaction) {
    when (reaction) {
        is SocialCreatePostReaction.LoadingIndicatorState -> {
            // While loading, the post button and the second and third image buttons are disabled
            // and dimmed to 0.3 alpha, and the attachment container hides. When loading ends, all
            // of them return to enabled, full alpha and visible.
            binding.animationView.setAnimatedVisible(reaction.isShow)
            binding.materialButton.apply {
                if (!reaction.isShow) {
                    isEnabled = true
                    alpha = 1f
                } else {
                    isEnabled = false
                    alpha = 0.3f
                }
            }
            binding.secondImageButton.apply {
                if (!reaction.isShow) {
                    isEnabled = true
                    alpha = 1f
                } else {
                    isEnabled = false
                    alpha = 0.3f
                }
            }
            binding.thirdImageButton.apply {
                if (!reaction.isShow) {
                    isEnabled = true
                    alpha = 1f
                } else {
                    isEnabled = false
                    alpha = 0.3f
                }
            }
            binding.contentContainer.isVisible = !reaction.isShow
        }
        is SocialCreatePostReaction.EnablePostButton -> {
            binding.materialButton.setButtonEnabled(reaction.fade)
        }
        // The screen closes without asking again: the view model allowed it.
        SocialCreatePostReaction.DismissScreen -> {
            hideKeyboard()
            // dismissAllowingStateLoss does not throw if the reaction arrives after the fragment's
            // state has been saved.
            dismissAllowingStateLoss()
        }
        is SocialCreatePostReaction.ActivityRedirect -> {
            // A null requestCode starts the screen without a result. Otherwise the result returns
            // through onActivityResult and then to the view model. In both cases the bundle is
            // added to the intent's extras.
            if (reaction.requestCode == null) {
                startActivity(reaction.screenIntent.apply {
                    putExtras(reaction.bundle)
                })
            } else {
                startActivityForResult(reaction.screenIntent.apply {
                    putExtras(reaction.bundle)
                }, reaction.requestCode)
            }
        }
        is SocialCreatePostReaction.BottomSheet -> {
            hideKeyboard()
            childFragmentManager.showDialogIfAbsent(reaction.fragment, reaction.tag)
        }
        is SocialCreatePostReaction.AssetSearchStarted -> {
            // The keyboard is reopened so typing can continue after the inserted sign.
            binding.editText.startAssetSearch(reaction.searchStartIdentifier, reaction.insertPosition)
            requireContext().showKeyboard(binding.editText)
        }
        is SocialCreatePostReaction.AssetSearchSelected -> binding.editText.insertAsset(reaction.assetSpan)
        SocialCreatePostReaction.AssetSearchCancelled -> binding.editText.cancelAssetSearch()
        is SocialCreatePostReaction.AssetSearchResultsBind -> {
            binding.assetSearchView.showResult(reaction.result)
        }
        is SocialCreatePostReaction.AssetSearchViewVisibilityBind -> {
            // When shouldShow is false, GONE is used rather than INVISIBLE, so the search view
            // also gives up its space in the layout.
            binding.assetSearchView.visibility = if (!reaction.shouldShow) View.GONE else View.VISIBLE
        }
        is SocialCreatePostReaction.Snackbar -> {
            // Anchored to this screen's root. isPositive picks the style, and shortViewTime picks
            // LENGTH_SHORT over LENGTH_LONG.
            RensanixSnackBarV2.make(
                    binding.root,
                    reaction.message,
                    if (reaction.isPositive) RensanixSnackBarV2Type.POSITIVE else RensanixSnackBarV2Type.NEGATIVE,
                    if (reaction.shortViewTime) Snackbar.LENGTH_SHORT else Snackbar.LENGTH_LONG
            ).show()
        }
        is SocialCreatePostReaction.SearchBottomBarState -> with(binding.assetSearchInfoView) {
            visibility = if (!reaction.shouldShow) View.GONE else View.VISIBLE
            // Visibility is always applied, but the model is rebound only when one is given, so a
            // null model leaves the last content in place.
            if (reaction.model != null) {
                binding.assetSearchInfoView.setupUi(reaction.model)
            }
        }
        is SocialCreatePostReaction.InitDataBind -> {
            binding.avatarImage.load(reaction.creatorDpUrl, CommunityConstants.DEFAULT_AVATAR)
            binding.captionText.text = reaction.name
            // The label is also the space picker, since its click sends SpaceSelectionClicked;
            // hiding it removes that choice.
            binding.labelText.isVisible = reaction.allowSpaceSelector
            binding.toggleSwitch.isVisible = reaction.showPremiumPostSwitch

            // The keyboard opens 200 ms later, and only if the fragment is still added then, so a
            // screen closed in between does not reach requireContext() and throw.
            binding.editText.postDelayed({
                if (isAdded) requireContext().showKeyboard(binding.editText)
            }, 200)
        }
        is SocialCreatePostReaction.WidgetBind -> {
            // Any previous attachment is removed first, so the container holds at most one widget;
            // a null model leaves it empty.
            binding.contentContainer.removeAllViews()

            // When createWidgetView returns null, a plain TextView showing the widget type's name
            // takes its place.
            val view = reaction.model?.let {
                SocialPostWidgetViewHelper.createWidgetView(requireContext(), it, this, true, viewLifecycleOwner.lifecycle)
                    ?: TextView(requireContext()).apply { text = SocialWidgetUtils.getWidgetTypeName(it) }
            }

            if (view != null) {
                binding.contentContainer.addView(view)

                view.apply {
                    // The cast relies on contentContainer giving the added view
                    // MarginLayoutParams. The left and right margins become 16 dp each, while top
                    // and bottom keep their values.
                    val layoutParams = layoutParams as ViewGroup.MarginLayoutParams

                    layoutParams.setMargins(
                            requireContext().dpToPx(16).toInt()
                            , layoutParams.topMargin,
                            requireContext().dpToPx(16).toInt()
                            , layoutParams.bottomMargin
                    )

                    // Assigning layoutParams again makes the view request a new layout with the
                    // changed margins.
                    this.layoutParams = layoutParams
                }
            }
        }
        is SocialCreatePostReaction.EnableGifButton -> binding.fifthImageButton.isVisible = reaction.isGifEnabled
        is SocialCreatePostReaction.ActivitySnackbar -> {
            // The snackbar is anchored to the activity's coordinator rather than this fragment's
            // views, since the screen is closing.
            val rootView = requireActivity().findViewById<View>(R.id.coordinator) ?: binding.root

            // rootView falls back to this screen's root when the activity has no view with the
            // coordinator id. The duration is always LENGTH_SHORT, and the type comes from the
            // reaction.
            RensanixSnackBarV2.make(
                    rootView,
                    reaction.message,
                    reaction.type,
                    Snackbar.LENGTH_SHORT
            ).show()
        }
    }
}

/**
 * Connects each input to the view model. It runs once per view in onViewCreated, before the
 * reactions observer is attached.
 */
private fun SocialCreatePostFragment.setupListeners() {
    // The editor reports what is typed after the rupee sign and the links it holds.
    binding.editText.searchTextWatcher.apply {
        // The post's validity is checked again on every edit, and a null text counts as empty.
        setTextListener { viewModel.isPostValid(it?.toString().orEmpty()) }
        setSearchListener { viewModel.onEventPerformed(SocialCreatePostEvent.OnSearchInvoked(it)) }
        setLinksListener { viewModel.onEventPerformed(SocialCreatePostEvent.OnLinksAddedToText(it)) }
    }

    // The fragment listens to both search views, so their clicked models end up in onClick.
    binding.assetSearchView.setOnClickListener(this)

    binding.assetSearchInfoView.setModelListener(this)

    binding.labelText.setOnClickListener {
        viewModel.onEventPerformed(SocialCreatePostEvent.SpaceSelectionClicked)
    }
    binding.firstImageButton.setOnClickListener {
        // Closing first asks the view model with the current text. A null text ignores the tap,
        // and a false answer keeps the screen open.
        if (viewModel.isDismissAllowed(binding.editText.text ?: return@setOnClickListener)) dismissAllowingStateLoss()
    }
    binding.materialButton.setOnClickListener {
        // A null text is sent as an empty string, together with the premium switch state.
        viewModel.onEventPerformed(SocialCreatePostEvent.SubmitPostClicked(binding.editText.text ?: "", binding.toggleSwitch.isChecked))
    }
    binding.thirdImageButton.setOnClickListener {
        when {
            // While the search info bar is visible, a tap does nothing. Otherwise tagging starts
            // at the cursor, and a selectionStart of -1 (no selection) is clamped to 0.
            binding.assetSearchInfoView.visibility == View.VISIBLE -> {
            }
            else -> {
                binding.thirdImageButton.resetAlpha()
                viewModel.onEventPerformed(SocialCreatePostEvent.OnAssetTaggingStarted(binding.editText.text ?: "", binding.editText.selectionStart.coerceAtLeast(0)))
            }
        }
    }
    binding.secondImageButton.setOnClickListener {
        // Unlike the third button, alpha is reset before the visibility check, so it is reset even
        // when the tap is then ignored.
        binding.secondImageButton.resetAlpha()

        when {
            binding.assetSearchInfoView.visibility == View.VISIBLE -> {
            }
            else -> {
                viewModel.onEventPerformed(SocialCreatePostEvent.WidgetAttachmentClicked(SocialWidgetUtils.SocialPostWidgetType.IMAGE))
            }
        }
    }
    // The poll and GIF buttons skip the search-bar check and always send their attachment request.
    binding.fourthImageButton.setOnClickListener {
        viewModel.onEventPerformed(SocialCreatePostEvent.WidgetAttachmentClicked(SocialWidgetUtils.SocialPostWidgetType.POLL))
    }
    binding.fifthImageButton.setOnClickListener {
        viewModel.onEventPerformed(SocialCreatePostEvent.WidgetAttachmentClicked(SocialWidgetUtils.SocialPostWidgetType.GIF))
    }
}
