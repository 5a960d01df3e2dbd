/*
 * Runs a two-stage phone verification sheet: the user enters a name and a 10-digit phone number,
 * an OTP is requested, and the sheet switches to code entry with a 50-second resend countdown. An
 * SMS Retriever broadcast can fill the code view, and a complete code triggers verification. After
 * verification the submit button is re-enabled, and pressing it invokes the confirm callback and
 * dismisses the sheet. buttonState, userName, phoneNumber and nameValid are shared across the
 * handlers, and the binding is valid only from onViewCreated to onDestroyView. Close and back both
 * go through a confirmation sheet.
 */
package `in`.rensanix.stockpickr.verification

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.android.DispatchingAndroidInjector
import `in`.rensanix.auth.userprofile.UserProfileDataModel
import `in`.rensanix.auth.userprofile.UserState
import `in`.rensanix.design.BaseBottomSheetFragment
import `in`.rensanix.design.ResourceHelper
import `in`.rensanix.stockpickr.StockPickerRepository
import `in`.rensanix.stockpickr.R
import `in`.rensanix.stockpickr.verification.OtpVerificationBottomSheet.Companion.ButtonState
import `in`.rensanix.utils.Result
import `in`.rensanix.utils.extensions.showDialogIfAbsent
import `in`.rensanix.utils.extensions.hide
import `in`.rensanix.utils.extensions.hideKeyboard
import `in`.rensanix.utils.extensions.isValidName
import `in`.rensanix.utils.extensions.isVisible
import `in`.rensanix.utils.extensions.invisible
import `in`.rensanix.utils.extensions.showToast
import `in`.rensanix.utils.extensions.show
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import `in`.rensanix.stockpickr.databinding.OtpSheetBinding
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import `in`.rensanix.stockpickr.BtsAnalytics
import `in`.rensanix.stockpickr.BtsEvent
import `in`.rensanix.design.otpView.OtpListener
import com.google.android.gms.auth.api.phone.SmsRetriever
import kotlin.coroutines.CoroutineContext

@SuppressLint("SetTextI18n")
class OtpVerificationBottomSheet : BaseBottomSheetFragment(), HasAndroidInjector, CoroutineScope {

    companion object {
        /**
         * OTP_PENDING is the name and phone entry stage, where submit requests a code. OTP_SENT is
         * the code entry stage, where submit completes the flow.
         */
        enum class ButtonState {
            OTP_PENDING,
            OTP_SENT;
        }
    }

    /**
     * Set in onViewCreated and cleared in onDestroyView, so it is null outside the view's
     * lifetime.
     */
    private var _binding: OtpSheetBinding? = null
    private var intentFilter: IntentFilter? = null
    private var smsReceiver: SMSBroadcastReceiver? = null
    /**
     * Invoked only when submit is pressed in the OTP_SENT stage. If it was never set, that press
     * only dismisses the sheet.
     */
    private var confirmCallback: (() -> Unit)? = null

    @Inject
    lateinit var resourceHelper: ResourceHelper

    @Inject
    lateinit var stockPickerRepository: StockPickerRepository

    @Inject
    lateinit var segmentBtsAnalytics: BtsAnalytics

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    private lateinit var timer: CountDownTimer

    /**
     * Parent of every request launched through coroutineContext, so cancelling its children stops
     * pending sends and verifications without cancelling the job itself.
     */
    private val job: Job = Job()

    /**
     * Captured from the input fields at each OTP request. They are readable from outside but only
     * this class writes them.
     */
    var userName = ""
        private set
    var phoneNumber = ""
        private set
    var buttonState = ButtonState.OTP_PENDING
        private set

    /**
     * Throws if read after onDestroyView or before onViewCreated, so callbacks that use it must be
     * stopped before the binding is cleared.
     */
    private val binding get() = _binding!!

    /**
     * Read from the "buttonText" argument and shown on the submit button once the OTP is sent.
     */
    private var buttonLabel = ""

    private val disabledButtonColor by lazy {
        ContextCompat.getColor(requireContext(), R.color.otp_button_disabled)
    }

    private val enabledButtonColor by lazy {
        ContextCompat.getColor(requireContext(), R.color.otp_button_enabled)
    }

    /**
     * Main dispatcher plus job, so launched callbacks run on the UI thread and may touch views
     * directly.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
    /**
     * Starts true and is only changed by the name watcher. The prefilled profile name is set
     * before that watcher is added, so it is never checked and counts as valid.
     */
    private var nameValid = true

    /**
     * Shows a "verifying" status first, then hands the code to the repository. Success and error
     * are both handled in the callback on the main thread.
     */
    private fun submitOtp(otp: String) {
        binding.otpStatusTv.show()
        binding.otpStatusTv.setTextColor(resourceHelper.getColor(R.color.otp_pending_text))
        binding.otpStatusTv.text = resourceHelper.getString(R.string.verifying_otp)
        binding.ivTick.hide()
        // The scope built from coroutineContext shares job, so this request is cancelled by
        // onDestroyView.
        CoroutineScope(coroutineContext).launch {
            stockPickerRepository.verifyOtp(phoneNumber = phoneNumber, otp = otp) {
                when (it) {
                    is Result.Error -> {
                        binding.ivTick.hide()
                        binding.otpStatusTv.show()
                        binding.otpStatusTv.setTextColor(resourceHelper.getColor(R.color.otp_error_text))
                        binding.otpStatusTv.text = it.message
                        binding.otpInputView.requestInputFocus()
                        // A 403 response also locks the OTP view and removes its focus, so no
                        // further code can be typed. Only editing the number or resending
                        // re-enables it through showOtpSent.
                        if (it.responseCode == 403) {
                            binding.otpInputView.disableInput()
                            binding.otpInputView.clearInputFocus()
                        }
                    }

                    is Result.Success -> {
                        // Stores the verified number in the global user state and clears the
                        // repository's loaded flag before the success UI is shown.
                        UserState.updatePhoneNumber(phoneNumber)
                        stockPickerRepository.isDataLoaded = false
                        onOtpVerified()
                    }
                }
            }
        }
    }

    /**
     * timer is lateinit and only assigned in setupViews, so the guard keeps early calls from
     * throwing.
     */
    private fun stopTimer() {
        if (::timer.isInitialized) {
            timer.cancel()
        }
    }

    /**
     * The receiver is created and registered each time the view is created, and unregistered in
     * onDestroy.
     */
    private fun registerSmsReceiver() {
        intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        smsReceiver = SMSBroadcastReceiver().apply {
            // Fills the OTP view with the code delivered by the SMS Retriever
            setListener(object : SMSBroadcastReceiver.SmsCodeListener {
                override fun onCodeReceived(s: String) {
                    if (s != null) {
                        binding.otpInputView.setOTP(s)
                    }
                }
            })
        }
        // Registered with SmsRetriever.SEND_PERMISSION, so only a sender holding that permission
        // can deliver to this exported receiver.
        ContextCompat.registerReceiver(requireActivity(), smsReceiver, intentFilter!!, SmsRetriever.SEND_PERMISSION, null, ContextCompat.RECEIVER_EXPORTED)
    }


    /**
     * Called on every OTP request, including resends, so each new code can be picked up from SMS.
     */
    private fun startSmsRetriever() {
        val client = SmsRetriever.getClient(requireContext())
        client.startSmsRetriever()
    }


    /**
     * The name update is fired without waiting; OTP success is shown whatever its outcome, and
     * only a successful update shows a toast. It is outside the sheet's job, so closing the sheet
     * does not cancel it.
     */
    private fun onOtpVerified() {
        CoroutineScope(Dispatchers.Main).launch {
            stockPickerRepository.updateUserName(userName) {
                if (it) {
                    context?.showToast("Name Updated")
                }
            }
        }
        // Stops the countdown and hides the resend controls and the edit button so the verified
        // number cannot be changed or resent. It then locks the OTP view and enables submit for
        // the final step.
        stopTimer()
        binding.ivTick.show()
        binding.otpStatusTv.setTextColor(resourceHelper.getColor(R.color.otp_success_text))
        binding.otpStatusTv.text = resourceHelper.getString(R.string.otp_verified)
        binding.resendTimerTv.hide()
        binding.resendIcon.hide()
        binding.otpInputView.disableInput()
        binding.otpInputView.clearInputFocus()
        binding.editBt.invisible()
        hideKeyboard()
        binding.submitButton.requestFocus()
        setSubmitEnabled(true)
        segmentBtsAnalytics.trackOtpVerified()
        trackUserState()
    }

    /**
     * Sends an OTP for the current field values. On success the sheet moves to the OTP_SENT stage;
     * on error it reports the message and leaves submit unclickable.
     */
    private fun requestOtp() {
        startSmsRetriever()
        userName = binding.nameEditText.text.toString()
        phoneNumber = binding.phoneEditText.text.toString()
        // The OTP is sent only for exactly 10 digits and a valid name; otherwise userName and
        // phoneNumber are still overwritten but no request is made, and the submit button is
        // restored to match the phone field so the user can try again.
        if (phoneNumber.length == 10 && nameValid) {
            CoroutineScope(coroutineContext).launch {
                stockPickerRepository.sendOtp(phoneNumber) {
                    when (it) {
                        is Result.Error -> {
                            // The message goes to infoTextview while the name and phone stage is
                            // showing (a first send), and otherwise to otpStatusTv (a resend).
                            binding.submitButton.isClickable = false
                            if (binding.infoTextview.isVisible()) {
                                binding.infoTextview.setTextColor(resourceHelper.getColor(R.color.otp_error_text))
                                binding.infoTextview.text =
                                    it.message ?: resourceHelper.getString(R.string.generic_error)
                            } else {
                                binding.resendIcon.hide()
                                binding.resendTimerTv.hide()
                                binding.otpStatusTv.setTextColor(resourceHelper.getColor(R.color.otp_error_text))
                                binding.otpStatusTv.text =
                                    it.message ?: resourceHelper.getString(R.string.generic_error)
                            }
                        }

                        is Result.Success -> {
                            showOtpSent()
                        }
                    }
                }
            }
        } else if (buttonState == ButtonState.OTP_PENDING) {
            // Example: with 10 digits and an invalid name, submit is re-enabled so the user can
            // correct the name and tap again. With 9 digits it stays disabled.
            setSubmitEnabled(phoneNumber.length == 10)
        }
    }

    /**
     * Clickability and colours always change together, so the button's look matches whether taps
     * are handled.
     */
    private fun setSubmitEnabled(enabled: Boolean) {
        if (enabled) {
            binding.submitButton.isClickable = true
            binding.submitButton.setBackgroundColor(enabledButtonColor)
            binding.submitButton.setTextColor(resourceHelper.getColor(R.color.otp_button_text_enabled))
        } else {
            binding.submitButton.isClickable = false
            binding.submitButton.setBackgroundColor(disabledButtonColor)
            binding.submitButton.setTextColor(resourceHelper.getColor(R.color.otp_button_text_disabled))
        }
    }

    /**
     * Wires every listener and builds the resend timer. It must run after the binding is set, and
     * submit starts disabled until a 10-digit number is present.
     */
    private fun setupViews() {
        setSubmitEnabled(false)

        (UserState.getUserProfile().value as UserProfileDataModel?)?.profile?.name?.let {
            // Prefills the name from the cached profile when one exists. This happens before the
            // name watcher is attached.
            binding.nameEditText.setText(it)
        }

        // Only the length is checked: exactly 10 characters enables submit, and any other length
        // disables it.
        binding.phoneEditText.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                val isValidPhoneNo = s?.length == 10
                if (isValidPhoneNo) {
                    setSubmitEnabled(true)
                } else {
                    setSubmitEnabled(false)
                    // Restores the default hint only when it was replaced, for example by a send
                    // error shown in infoTextview.
                    if (binding.infoTextview.text != getString(R.string.phone_info)) {
                        binding.infoTextview.text =
                            binding.phoneEditText.resources.getString(R.string.phone_info)
                        binding.infoTextview.setTextColor(
                            ContextCompat.getColor(requireContext(), R.color.otp_info_text)
                        )
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })

        // Done is always consumed by this listener, but it submits only when the number has
        // exactly 10 characters.
        binding.phoneEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (binding.phoneEditText.text.length == 10) {
                    binding.submitButton.performClick()
                }
                true
            } else {
                false
            }
        }
        // A complete code starts verification immediately, with no button press.
        binding.otpInputView.setOtpListener(object : OtpListener {
            override fun onOtpComplete(otp: String) {
                submitOtp(otp)
            }

            override fun onInteraction() {
            }
        })
        binding.submitButton.setOnClickListener {
            onSubmitClick()
        }

        binding.nameEditText.setOnFocusChangeListener { _, hasFocus ->
            onNameFocusChanged(hasFocus)
        }

        binding.phoneEditText.setOnFocusChangeListener { _, hasFocus ->
            onPhoneFocusChanged(hasFocus)
        }

        binding.editBt.setOnClickListener { onEditClick() }
        binding.resendTimerTv.setOnClickListener {
            onResendClick()
        }
        (dialog?.window?.decorView?.findViewById<View>(R.id.close_button))?.setOnClickListener {
            onCloseClick()
        }
        // Updates nameValid on every edit, and requestOtp reads it before sending.
        binding.nameEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // Empty text counts as invalid even before isValidName is consulted.
                val isText = s?.length != 0 && s.toString().isValidName()

                if (isText) {
                    nameValid = true
                    binding.nameInputLayout.error = null
                } else {
                    nameValid = false
                    binding.nameInputLayout.error = "Please enter a valid name"
                }
            }

        })

        // Counts down 50 seconds in 1-second ticks. When it finishes, resendTimerTv becomes the
        // clickable resend action.
        timer = object : CountDownTimer(50000L, 1000L) {
            override fun onFinish() {
                binding.resendTimerTv.isClickable = true
                binding.resendIcon.show()
                binding.resendTimerTv.text = resourceHelper.getString(R.string.resend_otp)
                binding.resendTimerTv.setTextColor(resourceHelper.getColor(R.color.otp_resend_text))
            }

            override fun onTick(millisUntilFinished: Long) {
                // Example: 37400 ms left gives 37 seconds. The modulo keeps the value within 0 to
                // 59.
                val seconds = (millisUntilFinished / 1000) % 60
                binding.resendTimerTv.text = "Resend OTP in $seconds"
            }
        }
    }

    /**
     * Shows "OTP Sent" before the request returns. A failure then overwrites otpStatusTv through
     * requestOtp's error branch.
     */
    private fun onResendClick() {
        binding.submitButton.isClickable = false
        binding.resendIcon.hide()
        binding.otpStatusTv.show()
        binding.otpStatusTv.text = "OTP Sent"
        binding.otpStatusTv.setTextColor(resourceHelper.getColor(R.color.otp_success_text))
        requestOtp()
        segmentBtsAnalytics.trackResendOtp()
    }

    private fun onCloseClick() {
        showConfirmationDialog()
    }

    /**
     * Submit is made unclickable first, so repeated taps do nothing while a send is pending or
     * after the final confirmation.
     */
    private fun onSubmitClick() {
        binding.submitButton.isClickable = false
        when (buttonState) {
            ButtonState.OTP_PENDING -> requestOtp()
            ButtonState.OTP_SENT -> {
                // In OTP_SENT, submit is only re-enabled by onOtpVerified, so this runs after a
                // successful verification.
                confirmCallback?.invoke()
                dismiss()
            }
        }
    }

    private fun onNameFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            binding.nameInputLayout.setBoxStrokeColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.otp_input_stroke_focused
                )
            )
        } else {
            binding.nameInputLayout.setBoxStrokeColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.otp_input_stroke
                )
            )
        }
    }

    private fun onPhoneFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            binding.phoneContainer.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.otp_input_background_focused
            )
        } else {
            binding.phoneContainer.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.otp_input_background
            )
        }
    }

    /**
     * Returns to name and phone entry with the countdown stopped. The call below overrides the
     * disabled state set by resetToNameEntry, so submit ends enabled.
     */
    private fun onEditClick() {
        stopTimer()
        resetToNameEntry()
        setSubmitEnabled(true)
        binding.nameEditText.requestFocus()
        // Moves the cursor to the end of the name, or to 0 when the text is null.
        binding.nameEditText.setSelection(binding.nameEditText.text?.length ?: 0)
    }

    /**
     * Puts buttonState back to OTP_PENDING, so the next submit requests a new OTP rather than
     * completing the flow.
     */
    private fun resetToNameEntry() {
        buttonState = ButtonState.OTP_PENDING
        binding.infoTextview.show()
        binding.nameEnterView.show()
        binding.otpEnterView.hide()
        binding.resendIcon.hide()
        binding.otpStatusTv.hide()
        binding.ivTick.hide()
        setSubmitEnabled(false)
        binding.submitButton.text = resourceHelper.getString(R.string.send_otp)
        binding.infoTextview.text = resourceHelper.getString(R.string.phone_info)
        binding.infoTextview.setTextColor(resourceHelper.getColor(R.color.otp_info_text))
    }

    /**
     * showDialogIfAbsent uses a fixed tag, and the listener is attached to the sheet it returns
     * each time, so repeated close or back presses reuse that sheet.
     */
    private fun showConfirmationDialog() {
        (childFragmentManager.showDialogIfAbsent(ConfirmationBottomSheet(), "DeleteFilterBottomSheet") as ConfirmationBottomSheet).apply {
            setConfirmationListener(
                DismissListener(
                    confirmation = this,
                    sheet = this@OtpVerificationBottomSheet
                )
            )
        }
    }

    /**
     * Switches to OTP_SENT: it clears and re-enables the code view, shows the captured name and
     * number, disables submit until verification and restarts the countdown.
     */
    private fun showOtpSent() {
        buttonState = ButtonState.OTP_SENT
        binding.submitButton.text = buttonLabel
        binding.infoTextview.hide()
        binding.nameEnterView.hide()
        binding.otpEnterView.show()
        binding.resendTimerTv.show()
        binding.otpInputView.enableInput()
        // Shows the values captured at request time, not the current field contents.
        binding.summaryTv.text = "$userName | $phoneNumber"
        binding.otpInputView.clearOtp()
        binding.otpInputView.requestInputFocus()
        setSubmitEnabled(false)
        startResendTimer()
    }

    /**
     * Resets the resend label to its pending colour and makes it unclickable before the timer
     * starts. start() restarts the countdown from 50 seconds.
     */
    private fun startResendTimer() {
        binding.resendTimerTv.setTextColor(resourceHelper.getColor(R.color.otp_pending_text))
        binding.resendTimerTv.isClickable = false
        timer.start()
    }

    /**
     * Sends the user event only when both the user state and the subscription are present;
     * otherwise nothing is tracked.
     */
    private fun trackUserState() {
        val userState = UserState.getUserState()
        val userSubscription = UserState.getUserSubscription()
        if (userState != null && userSubscription != null) {
            val event = BtsEvent.fromUser(userState, userSubscription)
            segmentBtsAnalytics.track(event)
        }
    }

    /**
     * Must be set before the final submit for the caller to be notified.
     */
    fun setConfirmCallback(confirmCallback: () -> Unit) {
        this.confirmCallback = confirmCallback
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }

    /**
     * The sheet can't be dismissed by tapping outside or by the default cancel path. Back is
     * routed to the confirmation sheet instead.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        isCancelable = false
        dialog.setCanceledOnTouchOutside(false)
        // Only the key-up of back is handled and consumed. Key-down and other keys return false
        // and keep their default handling.
        dialog.setOnKeyListener { _, keyCode, event ->
            return@setOnKeyListener if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP) {
                showConfirmationDialog()
                true
            } else false
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.otp_sheet, container)


    /**
     * Any exception from unregistering is caught and only printed, so teardown continues.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            requireActivity().unregisterReceiver(smsReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        // The timer is stopped and the sheet's requests cancelled before the binding is cleared,
        // since their callbacks write to binding and would fail afterwards.
        stopTimer()
        job.cancelChildren()
        _binding = null
        super.onDestroyView()
    }

    /**
     * Binding must come first, because the receiver callback and setupViews both write to it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = OtpSheetBinding.bind(view)

        // The "buttonText" argument is required, and a missing value throws here.
        buttonLabel = requireArguments().getString("buttonText")!!
        registerSmsReceiver()
        setupViews()
    }

    override fun androidInjector(): DispatchingAndroidInjector<Any> = androidInjector

    /**
     * Connects the confirmation sheet's answer to this sheet. Cancel closes only the confirmation,
     * while confirm closes both.
     */
    private class DismissListener(
        private val confirmation: ConfirmationBottomSheet,
        private val sheet: OtpVerificationBottomSheet
    ) :
        ConfirmationBottomSheet.ConfirmationListener {
        override fun onCancel() = confirmation.dismiss()

        override fun onConfirm() {
            confirmation.dismiss()
            sheet.dismiss()
        }
    }

}
