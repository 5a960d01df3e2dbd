package `in`.rensanix.common.otp

import `in`.rensanix.common.datamodel.auth.VerificationResponseDataModel
import `in`.rensanix.utils.Result

// Reports a fixed successful response without contacting the data source.
internal suspend fun   StockPickerRepository.sendOtpDefault(callback: (Result<VerificationResponseDataModel>) -> Unit) {
    // Takes no mobile number and can never report an Error; the callback runs once, on the
    // caller's dispatcher.
    callback.apply { this(Result.Success(VerificationResponseDataModel("000000"))) }
    return
}
