/*
 * Shows a bottom sheet of share buttons, shares a link through the chosen platform and reports the
 * choice back. Each button handler calls shareOnPlatform, which passes the share title and URL
 * from the fragment arguments to the injected socialShareHelper. If that call does not throw, the
 * handler sends an OnActionShared event with the platform, tag and parcelable data to the
 * listener, then closes the sheet. The sheet should be built with newInstance so that the
 * arguments hold these keys. The listener is taken from the parent fragment in onAttach and
 * cleared in onDetach.
 */
package `in`.rensanix.community.common.sheets

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.os.bundleOf

import `in`.rensanix.common.BaseTopRoundedCornersBottomSheet
import `in`.rensanix.common.databinding.FragmentShareSheetBinding
import `in`.rensanix.community.common.share.SocialShareHelper
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ViewOnClickListener
import `in`.rensanix.utils.extensions.showToast

import javax.inject.Inject

class FragmentSocialShareSheet : BaseTopRoundedCornersBottomSheet() {

    /**
     * Non-null only from onCreateView until onDestroyView, and every read uses !!, so reading it
     * outside that window throws a NullPointerException.
     */
    private var binding: FragmentShareSheetBinding? = null

    /**
     * Public, so a caller may set it directly; while it is null, the buttons still share but
     * nobody is told.
     */
    var listener: ViewOnClickListener<in BaseViewModel>? = null

    /**
     * The listener is notified only after the share call returns without throwing, and the sheet
     * is dismissed in both outcomes.
     */
    private fun onCopyLinkClicked(view: View) {
        try {
            val platform = SharedPlatform.COPIED_LINK
            shareOnPlatform(platform)
            listener?.onClick(
                OnActionShared(
                    platform,
                    arguments?.getString(KEY_TAG),
                    arguments?.getParcelable<Parcelable>(KEY_DATA)
                )
            )
        } catch (e: Exception) {
            // Any exception from the helper or from the listener ends up here, so the listener may
            // already have run before the toast appears.
            requireContext().showToast("Something went wrong")
        }
        dismissAllowingStateLoss()
    }

    private fun onWhatsAppClicked(view: View) {
        try {
            val platform = SharedPlatform.WHATSAPP
            shareOnPlatform(platform)
            listener?.onClick(
                OnActionShared(
                    platform,
                    arguments?.getString(KEY_TAG),
                    arguments?.getParcelable<Parcelable>(KEY_DATA)
                )
            )
        } catch (e: Exception) {
            // This message is shown for every exception, not only when the app is missing.
            requireContext().showToast("WhatsApp is not installed on this device")
        }
        dismissAllowingStateLoss()
    }

    private fun onTwitterClicked(view: View) {
        try {
            val platform = SharedPlatform.TWITTER
            shareOnPlatform(platform)
            listener?.onClick(
                OnActionShared(
                    platform,
                    arguments?.getString(KEY_TAG),
                    arguments?.getParcelable<Parcelable>(KEY_DATA)
                )
            )
        } catch (e: Exception) {
            shareOnPlatform(SharedPlatform.TWITTER)
            // Fall back to the web tweet intent
            val uri = "http://www.twitter.com/intent/tweet?text=${Unit}"
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(uri)
            // An exception thrown here is not caught, so it leaves the click handler and the
            // dismissAllowingStateLoss call below is skipped.
            requireContext().startActivity(intent)
        }
        dismissAllowingStateLoss()
    }

    /**
     * Used by the third button, which neither shares nor notifies the listener.
     */
    private fun onNotImplementedClicked(view: View) {
        requireContext().showToast("To be Implemented")
        dismissAllowingStateLoss()
    }

    private fun onTelegramClicked(view: View) {
        try {
            val platform = SharedPlatform.TELEGRAM
            shareOnPlatform(platform)
            listener?.onClick(
                OnActionShared(
                    platform,
                    arguments?.getString(KEY_TAG),
                    arguments?.getParcelable<Parcelable>(KEY_DATA)
                )
            )
        } catch (e: Exception) {
            requireContext().showToast("Telegram is not installed on this device")
        }
        dismissAllowingStateLoss()
    }

    /**
     * The helper is given MORE_OPTIONS the same way as the other platforms; how it handles each
     * platform is up to SocialShareHelper.
     */
    private fun onMoreOptionsClicked(view: View) {
        try {

            val platform = SharedPlatform.MORE_OPTIONS
            shareOnPlatform(platform)
            listener?.onClick(
                OnActionShared(
                    platform,
                    arguments?.getString(KEY_TAG),
                    arguments?.getParcelable<Parcelable>(KEY_DATA)
                )
            )
        } catch (e: Exception) {
            requireContext().showToast("Something Went wrong")
        }
        dismissAllowingStateLoss()
    }

    fun getBinding(): FragmentShareSheetBinding {
        return binding!!
    }

    /**
     * If this is not set before the first click, reading it throws
     * UninitializedPropertyAccessException inside the handler's try.
     */
    @Inject
    lateinit var socialShareHelper: SocialShareHelper

    /**
     * A missing title or URL, or missing arguments, reaches the helper as an empty string rather
     * than null.
     */
    private fun shareOnPlatform(sharedPlatform: SharedPlatform) {
        socialShareHelper.share(
            requireContext(),
            arguments?.getString(KEY_SHARE_TITLE) ?: "",
            arguments?.getString(KEY_SHARE_URL) ?: "",
            sharedPlatform
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Keeps the current listener when the parent is not a click listener
        val parent = parentFragment
        if (parent is ViewOnClickListener<*>) {
            // The cast is unchecked because of generic erasure; a parent typed for a narrower
            // model would fail only when onClick is called with OnActionShared.
            @Suppress("UNCHECKED_CAST")
            listener = parent as ViewOnClickListener<in BaseViewModel>
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentShareSheetBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Clearing the binding releases the view hierarchy, because the fragment instance can
        // outlive its view.
        binding = null
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so that a detached sheet no longer holds a reference to its parent fragment.
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val titleText: TextView = binding!!.titleText
        // If the key is missing, the text is set to an empty string; if there are no arguments at
        // all, it is set to null.
        titleText.text = arguments?.getString(KEY_SHEET_TITLE, "")

        // The button names do not follow the platform order: first is copy link, second more
        // options, third not implemented, fourth Telegram, fifth Twitter, sixth WhatsApp.
        binding!!.firstButton.setOnClickListener(::onCopyLinkClicked)

        binding!!.sixthButton.setOnClickListener(::onWhatsAppClicked)

        binding!!.fifthButton.setOnClickListener(::onTwitterClicked)

        binding!!.thirdButton.setOnClickListener(::onNotImplementedClicked)
        binding!!.fourthButton.setOnClickListener(::onTelegramClicked)
        binding!!.secondButton.setOnClickListener(::onMoreOptionsClicked)

    }

    companion object {
        private const val KEY_SHARE_URL = "keyShareUrl"

        private const val KEY_SHEET_TITLE = "keySheetTitle"

        private const val KEY_TAG = "keyTag"

        private const val KEY_TITLE = "keyTitle"

        private const val KEY_DESCRIPTION = "keyDescription"

        private const val KEY_DATA = "KeyShareData"

        private const val KEY_CONTENT_TYPE = "KeyContentType"

        private const val KEY_SHARE_TITLE = "KeyShareTitle"

        /**
         * tag defaults to null, while shareData has no default and must be passed, even if only as
         * null. All values go into the arguments bundle, which the fragment keeps when it is
         * recreated.
         */
        fun newInstance(
            bottomSheetTitle: String,
            shareTitle: String,
            contentType: String,
            title: String,
            description: String,
            shareUrl: String,
            tag: String? = null,
            shareData: Parcelable?,

            ): FragmentSocialShareSheet {
            val socialShareSheet = FragmentSocialShareSheet()
            socialShareSheet.arguments = bundleOf(
                KEY_SHARE_URL to shareUrl,
                KEY_SHEET_TITLE to bottomSheetTitle,
                KEY_TAG to tag,
                KEY_TITLE to title,
                KEY_DESCRIPTION to description,
                KEY_CONTENT_TYPE to contentType,
                KEY_SHARE_TITLE to shareTitle,
                KEY_DATA to shareData
            )
            return socialShareSheet
        }

    }

    /**
     * The event sent to the listener; equality and hashing are written by hand over all three
     * fields, so two events with the same values compare equal.
     */
    class OnActionShared(
        val sharedPlatform: SharedPlatform,
        val tag: String?,
        val actionData: Parcelable?
    ) : BaseViewModel {
        override var layoutRes = 0
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnActionShared) return false

            if (sharedPlatform != other.sharedPlatform) return false
            if (tag != other.tag) return false
            if (actionData != other.actionData) return false

            return true
        }

        /**
         * A null field adds 0 at its step. For example, with a platform hash of h and both other
         * fields null, the result is 31 * (31 * h + 0) + 0 = 961 * h.
         */
        override fun hashCode(): Int {
            var result = sharedPlatform.hashCode()
            result = 31 * result + (tag?.hashCode() ?: 0)
            result = 31 * result + (actionData?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "OnActionShared(sharedPlatform=$sharedPlatform, tag=$tag, actionData=$actionData)"
        }

    }

    enum class SharedPlatform {
        WHATSAPP,
        TELEGRAM,
        TWITTER,
        COPIED_LINK,
        MORE_OPTIONS
    }


}
