/*
 * Shows walkthrough slides in a full-screen, non-cancelable dialog whose pager moves only when the
 * activity-scoped view model emits a Navigate reaction. onViewCreated binds the view, builds the
 * slide adapter from the "KeyWalkThrough" argument and starts observing. onUiReaction then either
 * advances one slide or, on the last slide, shows the long info graphic and dismisses itself. The
 * binding is valid only from onViewCreated until onDestroy.
 */
package `in`.rensanix.community.walkthrough.ui

import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import `in`.rensanix.common.base.FullScreenScopedDialogFragment
import `in`.rensanix.common.firebase.firebase_models.CarouselWalkThrough
import `in`.rensanix.community.R
import `in`.rensanix.community.databinding.FragmentSocialWalkThroughBinding
import `in`.rensanix.community.walkthrough.model.SocialWalkThroughUiReaction
import `in`.rensanix.community.walkthrough.presentation.SocialWalkThroughSlideAdapter
import `in`.rensanix.community.walkthrough.presentation.SocialWalkThroughViewModel
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ViewOnClickListener

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SocialWalkThroughFragment :
    FullScreenScopedDialogFragment(R.layout.fragment_social_walk_through),
    ViewOnClickListener<BaseViewModel> {

    private var _binding: FragmentSocialWalkThroughBinding? = null
    private val binding get() = _binding!!
    /**
     * Scoped to the host activity, so reactions posted through the activity's view model reach
     * this dialog too.
     */
    private val viewModel by activityViewModels<SocialWalkThroughViewModel>()

    private var adapter: SocialWalkThroughSlideAdapter? = null

    private fun onUiReaction(reaction: SocialWalkThroughUiReaction) {
        when (reaction) {
            is SocialWalkThroughUiReaction.Dismiss -> {}
            is SocialWalkThroughUiReaction.Navigate -> {
                // Index of the last slide: with three slides, itemCount 3 gives 2. With no adapter
                // this is null, never equals currentItem, and the else branch runs.
                val slideCount = binding.pager.adapter?.itemCount?.minus(1)
                if (slideCount == binding.pager.currentItem) {
                    // Last slide: show the long info graphic, then close the walkthrough
                    CoroutineScope(Dispatchers.Main).launch {
                        SocialLongInfoGraphicFragment.newInstance(
                            reaction.image,
                            reaction.targetScreen,
                            false
                        )
                            .show(
                                requireActivity().supportFragmentManager,
                                "SocialLongInfoGraphicFragment"
                            )
                    }.invokeOnCompletion {
                        // Runs once the launched block has finished, that is after show has been
                        // called, so the walkthrough is dismissed only after the info graphic has
                        // been handed to the activity's fragment manager.
                        dismissAllowingStateLoss()
                    }
                } else {
                    binding.pager.setCurrentItem(binding.pager.currentItem + 1, true)
                }
            }
            else -> {}
        }
    }

    override fun onClick(model: BaseViewModel) {
        // Clicks need no handling here
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentSocialWalkThroughBinding.bind(view)
        // Back presses and outside touches do not dismiss this dialog.
        isCancelable = false
        adapter =
            SocialWalkThroughSlideAdapter(
                requireActivity(),
                arguments?.getParcelable<CarouselWalkThrough>("KeyWalkThrough")?.imageUrls!!,
                arguments?.getParcelable<CarouselWalkThrough>("KeyWalkThrough")?.targetScreen
                    ?: "home"
            )
        binding.pager.adapter = adapter
        // Swiping is off, so slides change only through Navigate reactions.
        binding.pager.isUserInputEnabled = false
        viewModel.reactions.observe(viewLifecycleOwner, ::onUiReaction)
    }

    companion object
}
