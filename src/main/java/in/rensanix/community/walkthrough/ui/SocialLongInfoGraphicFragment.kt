/*
 * Shows a long infographic image as a full-screen dialog, loading it from a URL in the arguments
 * and telling the activity-scoped walkthrough view model that it was visited. The binding is
 * inflated in onCreateView, used in onViewCreated and released in onDestroyView. Both clickable
 * views follow one rule: if the dialog was opened from the feed it just dismisses itself, and
 * otherwise it sends FeedRedirect and leaves the next step to whoever handles that event. With
 * isCancelable false, back presses and outside taps do not close it, so these two taps are the
 * exits this class provides.
 */
package `in`.rensanix.community.walkthrough.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import `in`.rensanix.common.base.FullScreenScopedDialogFragment
import `in`.rensanix.community.R
import `in`.rensanix.community.databinding.FragmentSocialLongInfographicBinding
import `in`.rensanix.community.walkthrough.model.SocialWalkThroughUiEvent
import `in`.rensanix.community.walkthrough.presentation.SocialWalkThroughViewModel
import `in`.rensanix.design.loadUrl
import javax.inject.Inject
import kotlin.jvm.JvmStatic

class SocialLongInfoGraphicFragment : FullScreenScopedDialogFragment(R.layout.fragment_social_long_infographic) {

    @Inject lateinit var factory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so the events reach the same instance that other walkthrough screens
     * in that activity use.
     */
    private val viewModel by viewModels<SocialWalkThroughViewModel>(
        factoryProducer = { factory },
        ownerProducer = { requireActivity() }
    )

    /**
     * Lives only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentSocialLongInfographicBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSocialLongInfographicBinding.inflate(inflater)
        return binding.root
    }

    /**
     * It is cleared here because the dialog instance can outlive its view, and holding the binding
     * would keep the old view reachable.
     */
    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Make dialog non cancellable
        isCancelable = false

        // Publish infographic visited event
        viewModel.onEventPerformed(SocialWalkThroughUiEvent.InfographicVisited)

        // Load the image
        binding.imageView.loadUrl(
            arguments?.getString(KeyImageUrl), 0
        )

        // Register all click listeners
        binding.guideline.setOnClickListener(::onCloseClick)
        binding.view.setOnClickListener(::onRedirectClick)
    }

    private fun onCloseClick(view: View) {
        // getBoolean returns false for a missing key, and the check against true also treats
        // missing arguments as false, so both cases take the redirect branch.
        if(arguments?.getBoolean(KeyFromFeed) == true) {
            // The state-loss variant does not throw if state has already been saved, but the
            // dismissal may then be lost when the dialog is restored.
            dismissAllowingStateLoss()
        } else {
            viewModel.onEventPerformed(SocialWalkThroughUiEvent.FeedRedirect)
        }
    }

    private fun onRedirectClick(view: View) {
        if(arguments?.getBoolean(KeyFromFeed) == true) {
            dismissAllowingStateLoss()
        } else {
            viewModel.onEventPerformed(SocialWalkThroughUiEvent.FeedRedirect)
        }
    }

    companion object {

        private const val KeyImageUrl = "KeyImageUrl"
        private const val KeyTargetScreen = "KeyTargetScreen"
        private const val KeyFromFeed = "KeyFromFeed"

        /**
         * isFromFeed selects how the dialog closes when tapped, either by dismissing itself or by
         * sending FeedRedirect.
         */
        @JvmStatic
        fun newInstance(imageUrl : String?, targetScreen : String , isFromFeed : Boolean) =
            SocialLongInfoGraphicFragment().apply {
                arguments = Bundle().apply {
                    putString(KeyImageUrl, imageUrl)
                    putString(KeyTargetScreen, targetScreen)
                    putBoolean(KeyFromFeed, isFromFeed)
                }
            }
    }
}
