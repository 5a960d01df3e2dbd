/*
 * Shows one walkthrough page, loads its image from a URL passed in the fragment arguments, and
 * reports the visit and the user's taps as events to a view model shared at activity scope.
 * newInstance stores the image URL and target screen in the arguments bundle, and onViewCreated
 * and the click handlers read them back from there. A tap on one view sends Dismiss, and a tap on
 * the other sends Navigate carrying the stored target.
 */
package `in`.rensanix.community.walkthrough.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import `in`.rensanix.common.ScopedFragment
import `in`.rensanix.community.R
import `in`.rensanix.community.databinding.FragmentSocialGuideImageBinding
import `in`.rensanix.community.walkthrough.model.SocialWalkThroughUiEvent
import `in`.rensanix.community.walkthrough.presentation.SocialWalkThroughViewModel
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ViewOnClickListener
import `in`.rensanix.design.loadUrl
import javax.inject.Inject
import kotlin.jvm.JvmStatic

class SocialGuideImageFragment : ScopedFragment(R.layout.fragment_social_guide_image),
    ViewOnClickListener<BaseViewModel> {

    /**
     * This must be injected before the view model is first read, because the lazy delegate calls
     * factoryProducer only on its first access.
     */
    @Inject lateinit var factory: ViewModelProvider.Factory

    /**
     * Passing requireActivity as the owner scopes the view model to the host activity, so other
     * fragments there asking for the same type get this same instance and receive these events.
     */
    private val viewModel by viewModels<SocialWalkThroughViewModel>(
        factoryProducer = { factory },
        ownerProducer = { requireActivity() }
    )

    /**
     * Set in onViewCreated and cleared in onDestroy.
     */
    private var _binding: FragmentSocialGuideImageBinding? = null
    /**
     * Throws NullPointerException if read while _binding is null.
     */
    private val binding get() = _binding!!

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    override fun onClick(model: BaseViewModel) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Init Binding
        _binding = FragmentSocialGuideImageBinding.bind(view)

        // Set the guide image
        binding.guideline0.loadUrl(arguments?.getString(KeyImageUrl), 0)

        // Publish walk through visited event
        viewModel.onEventPerformed(SocialWalkThroughUiEvent.WalkThroughVisited)

        // Register all click listener
        binding.guideline.setOnClickListener(::onDismissClick)
        // Both handlers are bound function references and ignore the clicked view.
        binding.guideline1.setOnClickListener(::onNavigateClick)
    }

    private fun onDismissClick(view: View) {
        viewModel.onEventPerformed(SocialWalkThroughUiEvent.Dismiss)
    }

    private fun onNavigateClick(view: View) {
        // The target is read from the arguments at click time, so it is null when there are no
        // arguments or the key is absent.
        viewModel.onEventPerformed(SocialWalkThroughUiEvent.Navigate(arguments?.getString(KeyTargetScreen)))
    }

    companion object {

        private const val KeyImageUrl = "KeyImageUrl"
        private const val KeyTargetScreen = "KeyTargetScreen"

        /**
         * The values go into the arguments bundle so the framework hands them back when it
         * recreates the fragment.
         */
        @JvmStatic
        fun newInstance(imageUrl: String?, target: String) =
            SocialGuideImageFragment().apply {
                arguments = Bundle().apply {
                    putString(KeyImageUrl, imageUrl)
                    putString(KeyTargetScreen, target)
                }
            }
    }
}
