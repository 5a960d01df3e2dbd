package `in`.rensanix.design.otpView

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.doAfterTextChanged

/** The entry field of a one-time password: digits only, [OTP_LENGTH] of them. */
class OtpTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(OTP_LENGTH))
        doAfterTextChanged { onOtpChanged(it) }
    }

    private var otpListener: OtpListener? = null

    fun setOtpListener(listener: OtpListener) {
        otpListener = listener
    }

    private fun onOtpChanged(text: Editable?) {
        val otp = text?.toString().orEmpty()
        otpListener?.onInteraction()
        if (otp.length == OTP_LENGTH) otpListener?.onOtpComplete(otp)
    }

    fun setOTP(otp: String) = setText(otp)

    fun clearOtp() = setText("")

    fun enableInput() {
        isEnabled = true
    }

    fun disableInput() {
        isEnabled = false
    }

    fun requestInputFocus() = requestFocus()

    fun clearInputFocus() = clearFocus()

    companion object {
        const val OTP_LENGTH = 6
    }
}
