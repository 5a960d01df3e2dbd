/*
 * Hosts the engagement card stack on a page marked to have no bottom nav, tape or toolbar, and
 * turns events from its card view into navigation. Once the view is created, setupViews binds the
 * layout, routes card clicks to onViewModelClicked, copies the item count into a text view and
 * asks the card view to load its cards. onViewModelClicked dispatches on the event type. Finishing
 * the cards opens a space list dialog and pops this page, a login redirect leaves the activity, a
 * tagged space span opens a space detail page, and a GIF opens a full-screen image dialog.
 */
package `in`.rensanix.community.engagementcard.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.trendyol.medusalib.navigator.MultipleStackNavigator
import `in`.rensanix.common.ScopedFragment
import `in`.rensanix.common.navigator.IAppNavigator
import `in`.rensanix.common.viewmodifiers.NoBottomNavPage
import `in`.rensanix.common.viewmodifiers.NoTapePage
import `in`.rensanix.common.viewmodifiers.NoToolbarPage
import `in`.rensanix.community.R
import `in`.rensanix.community.common.design.SocialTypefaceClickSpan
import `in`.rensanix.community.databinding.FragmentSocialEngagementCardBinding
import `in`.rensanix.community.engagementcard.model.SocialEngagementCardEvent
import `in`.rensanix.community.spaceDetail.ui.SocialSpaceDetailFragment
import `in`.rensanix.community.widgets.image.SocialFullScreenImageViewHolder
import `in`.rensanix.community.widgets.image.SocialPostImageFullScreenDialog
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ViewOnClickListener
import `in`.rensanix.utils.extensions.showDialogIfAbsent
import `in`.rensanix.widgets.models.social.SocialPostWidgets
import javax.inject.Inject
import kotlinx.coroutines.launch

class SocialEngagementCardFragment : ScopedFragment(R.layout.fragment_social_engagement_card), NoBottomNavPage, NoTapePage,
    NoToolbarPage {


    private var binding: FragmentSocialEngagementCardBinding? = null
    /**
     * Throws if it is read before onViewCreated has set binding. binding is never set back to null
     * afterwards.
     */
    private val requireBinding get() = binding!!
    private var clickListener: ViewOnClickListener<in BaseViewModel>? = null

    @Inject
    lateinit var multipleStackNavigator: MultipleStackNavigator

    @Inject
    @JvmField
    var appNavigator: IAppNavigator? = null

    companion object {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentSocialEngagementCardBinding.bind(view)
        setupViews()
    }

    private fun setupViews() = requireBinding.run {
        cardView.clickListener = { onViewModelClicked(it) }
        cardView.itemCountListener = {
            numberTextView.text = it
        }
        clickableImageButton.setOnClickListener {
            onBackClicked(it)
        }
        // arguments?.getBoolean gives null when the fragment has no arguments and false when the
        // key is missing.
        cardView.updateCards(arguments?.getBoolean("KeyRemoveFirstElement"))
    }


    private fun onBackClicked(view: View) {
        multipleStackNavigator.goBack()
    }

    private fun onViewModelClicked(model: BaseViewModel) {
        when (model) {
            is SocialEngagementCardEvent.OnCardFinished -> {
                // The dialog goes on the activity's fragment manager, not this fragment's child
                // manager, so it can stay up after goBack pops this page. spaceList and userId are
                // read before that pop.
                lifecycleScope.launch {
                    kotlinx.coroutines.delay(200)
                    activity?.supportFragmentManager?.showDialogIfAbsent(
                        SocialEngagementSpaceListFragment.newInstance(
                            requireBinding.cardView.spaceList,
                            requireBinding.cardView.userId
                        ),
                        "SocialEngagementSpaceListFragment"
                    )
                    multipleStackNavigator.goBack()
                    clickListener?.onClick(model)
                }
            }

            is SocialEngagementCardEvent.LoginRedirect -> {
                // The activity is finished straight after showAppUpdate is called, so the app
                // leaves this screen instead of returning to the cards.
                appNavigator?.showAppUpdate(requireContext())
                requireActivity().finish()
            }

            is SocialEngagementCardEvent.LikeBtnClicked -> {
                clickListener?.onClick(model)
            }

            is SocialEngagementCardEvent.DiscardBtnClicked -> {
                clickListener?.onClick(model)
            }

            is SocialEngagementCardEvent.BottomSheet -> {
                // The event supplies both the fragment and its tag, and the dialog is attached to
                // this fragment's child manager.
                childFragmentManager.showDialogIfAbsent(model.fragment, model.tag)
            }

            is SocialPostWidgets.GifWidget -> {
                // A GIF widget with a null url does nothing.
                model.url?.let { showFullScreenImage(it) }
            }

            is SocialTypefaceClickSpan.SocialTypeFaceClickSpanUiModel -> {
                // The space id is whatever follows the prefix: "tagPostSpace_42" opens space "42",
                // and a bare "tagPostSpace_" gives a blank id, so nothing opens. Tags that are not
                // Strings are ignored.
                if((model.tag as? String)?.startsWith("tagPostSpace_") == true) {
                    val spaceId = (model.tag as String).removePrefix("tagPostSpace_")
                    lifecycleScope.launch {
                        if(spaceId.isNotBlank()) {
                            multipleStackNavigator.start(SocialSpaceDetailFragment.newInstance(spaceId,
                                source = "Engagement card"))
                        }
                    }
                }
            }

            else -> {}
        }
    }

    private fun showFullScreenImage(url: String) {
        // The dialog gets a one-image list, with null as the first field and the GIF url as the
        // second.
        val images =
            listOf( SocialFullScreenImageViewHolder.FullScreenImageUiModel(null,url) )
        childFragmentManager.showDialogIfAbsent(
            SocialPostImageFullScreenDialog.newInstance(
                images = images
            ),
            "SocialPostImageFullScreenDialog"
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // binding still points at the last view here. If onViewCreated never ran, requireBinding
        // throws.
        requireBinding.cardView.clearCards()
    }
}
