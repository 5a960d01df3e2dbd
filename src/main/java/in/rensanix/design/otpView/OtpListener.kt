package `in`.rensanix.design.otpView

/** Told by [OtpTextView] when the user types in it and when all [OtpTextView.OTP_LENGTH] digits are in. */
interface OtpListener {
    fun onInteraction()
    fun onOtpComplete(otp: String)
}
