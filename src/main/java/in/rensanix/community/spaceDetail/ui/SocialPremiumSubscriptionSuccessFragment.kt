/*
 * Shows a full-screen confirmation after a premium space subscription, with the user's avatar and
 * the space name taken from the fragment arguments. It reports its dismissal to the parent
 * fragment or the activity, whichever implements ViewOnClickListener. The listener is captured in
 * onAttach and released in onDetach.
 */
package `in`.rensanix.community.spaceDetail.ui

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import `in`.rensanix.common.base.FullScreenScopedDialogFragment
import `in`.rensanix.community.R
import `in`.rensanix.community.common.utils.ChildDialogFragmentDismissed
import `in`.rensanix.community.databinding.FragmentPremiumSubscriptionSuccessBinding
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ViewOnClickListener
import `in`.rensanix.design.loadUrl

class SocialPremiumSubscriptionSuccessFragment : FullScreenScopedDialogFragment(R.layout.fragment_premium_subscription_success) {

    private var binding: FragmentPremiumSubscriptionSuccessBinding? = null
    private val getBinding get() = binding!!
    /**
     * Set only while attached, so a dismissal after onDetach notifies nobody.
     */
    private var listener: ViewOnClickListener<BaseViewModel>? = null

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent container, and its root becomes the dialog's content view.
        binding = FragmentPremiumSubscriptionSuccessBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(getBinding) {
            // Both keys are read directly from arguments. A missing key yields null, so the avatar
            // gets only the default-picture fallback and the title is formatted with a null name.
            avatarImage.loadUrl(arguments?.getString("KeyUserProfileDp"), R.drawable.default_profile_picture)
            titleText.text =
                getString(R.string.premium_subscription_success_message).format(arguments?.getString("KeySpaceName"))
            actionButton.setOnClickListener(::onDismissClick)
        }
    }

    private fun onDismissClick(view: View) {
        dismiss()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onAttach(context: Context) {
        // Prefers the parent fragment and falls back to the activity. The cast is unchecked, and
        // the result is null when neither implements ViewOnClickListener.
        listener = (parentFragment as? ViewOnClickListener<*>
            ?: (activity as? ViewOnClickListener<*>))
                as ViewOnClickListener<BaseViewModel>?
        super.onAttach(context)
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Sent before super.onDismiss. It carries this class's simple name so the host can tell
        // which child closed, along with the original arguments.
        listener?.onClick(
            ChildDialogFragmentDismissed(
                SocialPremiumSubscriptionSuccessFragment::class.java.simpleName,
                arguments
            )
        )
        super.onDismiss(dialog)
    }
}
