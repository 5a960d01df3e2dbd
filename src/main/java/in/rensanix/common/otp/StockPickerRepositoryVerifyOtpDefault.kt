package `in`.rensanix.common.otp

import `in`.rensanix.common.datamodel.auth.VerificationResponseDataModel
import `in`.rensanix.utils.Result

// Reports a fixed successful response without contacting the data source.
internal suspend fun  StockPickerRepository.verifyOtpDefault(
    callback: (Result<VerificationResponseDataModel>) -> Unit
) {
    // Ignores any OTP value, so every verification reports Success; the callback runs exactly
    // once.
    callback.apply { this(Result.Success(VerificationResponseDataModel("000000"))) }
    return
}
