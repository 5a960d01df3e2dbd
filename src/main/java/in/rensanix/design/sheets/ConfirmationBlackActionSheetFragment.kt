/*
 * Shows a bottom sheet that asks the user to confirm, reports the choice to a listener, and then
 * closes itself. newInstance stores the texts, an optional tag and an optional Parcelable in the
 * arguments Bundle. onAttach finds the listener, onCreateView inflates the binding, and
 * onViewCreated fills in the texts and wires both buttons to the companion click handlers. Each
 * handler builds an ActionModel from the stored arguments, sends it to the listener if one is set,
 * and dismisses the sheet.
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
import `in`.rensanix.design.databinding.FragmentConfirmationBlackButtonBinding
import `in`.rensanix.utils.extensions.hide
import `in`.rensanix.utils.extensions.show

class ConfirmationBlackActionSheetFragment : RoundedTopCornersBottomSheet() {

    /**
     * Event payload passed to the listener: tag comes back unchanged from newInstance, and
     * actionData is the stored Parcelable on accept but null on cancel.
     */
    data class ActionModel(
         val acceptedButtonClicked: Boolean,
         val tag: String?,
         val actionData: Parcelable?
    ) : BaseViewModel {
        override val layoutRes = 0
    }

    /**
     * Set in onAttach and cleared in onDetach, so clicks reach it only while the sheet is
     * attached. Being a public var, it can also be assigned directly when neither the parent
     * fragment nor the host implements the interface.
     */
    var listener: ViewOnClickListener<BaseViewModel>? = null

    private var _binding: FragmentConfirmationBlackButtonBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The generic argument is erased at run time, so the cast checks only that the parent
        // implements ViewOnClickListener, not its type parameter.
        parentFragment.also { parent ->
            if (parent is ViewOnClickListener<*>) {
                listener = parent as ViewOnClickListener<BaseViewModel>
            }
        }
        // The host context is tried only when this sheet is not nested in a fragment. A parent
        // fragment that does not implement the interface therefore stops the host from being used
        // as the listener.
        if (parentFragment == null) {
            context.also { c ->
                if (c is ViewOnClickListener<*>) {
                    listener = c as ViewOnClickListener<BaseViewModel>
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentConfirmationBlackButtonBinding.inflate(inflater, container, false)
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
        // The subtitle row is hidden for a null or empty value. For example, an empty string gives
        // length 0 and takes the hide branch.
        arguments?.getCharSequence(KEY_SUBTITLE).also { txt ->
            if ((txt?.length ?: 0) > 0) {
                binding.titleText.show()
                binding.titleText.text = txt
            } else {
                binding.titleText.hide()
            }
        }
        // confirmButton carries the cancel text and reports a cancel, while cancelButton carries
        // the accept text and reports an accept, so each label matches its handler.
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
        private const val KEY_ACTION_PARCELABLE = "key_black_action_data"

        fun newInstance(
            title: CharSequence,
            subtitle: CharSequence,
            cancelButtonText: String,
            acceptButtonText: String,
            tag: String?,
            actionData: Parcelable?
        ): ConfirmationBlackActionSheetFragment {
            return ConfirmationBlackActionSheetFragment().apply {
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
         * Reads the tag and the Parcelable back from arguments at click time and notifies before
         * dismissing. dismissAllowingStateLoss means a click arriving after state is saved does
         * not throw.
         */
        fun onAcceptClicked(fragment: ConfirmationBlackActionSheetFragment, view: View) {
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
         * Same flow as onAcceptClicked, but the Parcelable is never forwarded.
         */
        fun onCancelClicked(fragment: ConfirmationBlackActionSheetFragment, view: View) {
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
