/*
 * A bottom sheet that asks whether to leave OTP verification, filling its message and both button
 * labels from string resources each time its view is created. The host registers a
 * ConfirmationListener, and each button hands its click to it; this class does not close the sheet
 * on either answer.
 */
package `in`.rensanix.stockpickr.verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import `in`.rensanix.design.RoundedTopCornersBottomSheet
import `in`.rensanix.design.databinding.FragmentConfirmationBlackButtonBinding
import `in`.rensanix.stockpickr.R

/** Asks whether to leave the OTP verification; the listener closes what the answer closes. */
class ConfirmationBottomSheet : RoundedTopCornersBottomSheet() {

    interface ConfirmationListener {
        fun onCancel()
        fun onConfirm()
    }

    /**
     * This is null until setConfirmationListener is called, so clicks before then do nothing. A
     * second call replaces the first listener.
     */
    private var listener: ConfirmationListener? = null

    fun setConfirmationListener(listener: ConfirmationListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentConfirmationBlackButtonBinding.inflate(inflater, container, false)
        binding.messageText.text = getString(R.string.otp_leave_question)
        binding.confirmButton.text = getString(R.string.otp_leave)
        binding.cancelButton.text = getString(R.string.otp_stay)
        // The listener is read when the click happens, not when the view is built, so a listener
        // set after onCreateView still gets the clicks.
        binding.confirmButton.setOnClickListener { listener?.onConfirm() }
        binding.cancelButton.setOnClickListener { listener?.onCancel() }
        return binding.root
    }
}
