/*
 * Shows a confirmation bottom sheet built from the arguments Bundle that newInstance fills, and
 * reports the user's choice before closing. Accept reaches two optional receivers in order: first
 * acceptCallback, then the listener taken from a parent fragment in onAttach. Cancel reaches only
 * the listener. Only a parent fragment is picked up as the listener automatically; the host
 * context is never checked. The subtitle is set without being hidden when empty.
 */
package `in`.rensanix.design.sheets

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.RoundedTopCornersBottomSheet
import `in`.rensanix.design.ViewOnClickListener
import `in`.rensanix.design.databinding.FragmentConfirmationRedButtonBinding

class ConfirmationRedActionSheetFragment : RoundedTopCornersBottomSheet() {

    /**
     * Payload for the listener: tag is echoed from newInstance, and actionData is the stored
     * Parcelable on accept and null on cancel.
     */
    data class ActionModel(
         val acceptedButtonClicked: Boolean,
         val tag: String?,
         val actionData: Parcelable?
    ) : BaseViewModel {
        override val layoutRes = 0
    }

    var listener: ViewOnClickListener<BaseViewModel>? = null
    /**
     * Held only on this instance and not in arguments, so a fragment recreated by the system
     * starts with it null. It is also not cleared in onDetach.
     */
    var acceptCallback: (() -> Unit)? = null

    private var _binding: FragmentConfirmationRedButtonBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; access outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only the parent fragment is checked. When it is absent or does not implement the
        // interface, listener keeps whatever was assigned directly. The cast cannot verify the
        // erased type argument.
        parentFragment.also { parent ->
            if (parent is ViewOnClickListener<*>) {
                listener = parent as ViewOnClickListener<BaseViewModel>
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentConfirmationRedButtonBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.messageText.text = arguments?.getCharSequence(KEY_TITLE)
        // titleText is not hidden here, even when the subtitle is empty.
        binding.titleText.text = arguments?.getCharSequence(KEY_SUBTITLE)
        // The buttons are cross-named: confirmButton shows the cancel text and runs
        // onCancelClicked, while cancelButton shows the accept text and runs onAcceptClicked.
        binding.confirmButton.text = arguments?.getString(KEY_CANCEL_BTN_TEXT)
        binding.cancelButton.text = arguments?.getString(KEY_ACCEPT_BTN_TEXT)
        binding.cancelButton.setOnClickListener { onAcceptClicked(this, it) }
        binding.confirmButton.setOnClickListener { onCancelClicked(this, it) }
    }

    companion object {
        private const val KEY_TITLE = "keyTitle"
        private const val KEY_SUBTITLE = "keySubTitle"
        private const val KEY_CANCEL_BTN_TEXT = "keyCancelButtonText"
        private const val KEY_ACCEPT_BTN_TEXT = "keyAcceptButtonText"
        private const val KEY_TAG = "keyTag"
        private const val KEY_ACTION_PARCELABLE = "key_red_action_data"

        fun newInstance(
            title: CharSequence,
            subtitle: CharSequence,
            cancelButtonText: String,
            acceptButtonText: String,
            tag: String?,
            actionData: Parcelable?
        ): ConfirmationRedActionSheetFragment {
            return ConfirmationRedActionSheetFragment().apply {
                arguments = Bundle().apply {
                    putCharSequence(KEY_TITLE, title)
                    putCharSequence(KEY_SUBTITLE, subtitle)
                    putString(KEY_CANCEL_BTN_TEXT, cancelButtonText)
                    putString(KEY_ACCEPT_BTN_TEXT, acceptButtonText)
                    putString(KEY_TAG, tag)
                    putParcelable(KEY_ACTION_PARCELABLE, actionData)
                }
            }
        }

        /**
         * The callback runs first, then the listener gets the model with the stored Parcelable,
         * then the sheet dismisses with state loss allowed, so a late click does not throw.
         */
        fun onAcceptClicked(fragment: ConfirmationRedActionSheetFragment, view: View) {
            fragment.acceptCallback?.invoke()
            fragment.listener?.onClick(
                ActionModel(
                    acceptedButtonClicked = true,
                    tag = fragment.arguments?.getString(KEY_TAG),
                    actionData = fragment.arguments?.getParcelable(KEY_ACTION_PARCELABLE)
                )
            )
            fragment.dismissAllowingStateLoss()
        }

        /**
         * acceptCallback is not invoked here; the listener gets the tag and a null actionData.
         */
        fun onCancelClicked(fragment: ConfirmationRedActionSheetFragment, view: View) {
            fragment.listener?.onClick(
                ActionModel(
                    acceptedButtonClicked = false,
                    tag = fragment.arguments?.getString(KEY_TAG),
                    actionData = null
                )
            )
            fragment.dismissAllowingStateLoss()
        }
    }
}
