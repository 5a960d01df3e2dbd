/*
 * Verifies otp against mobileNo via the data source and reports its Result, success or error.
 */
package `in`.rensanix.common.otp

import `in`.rensanix.common.datamodel.auth.VerificationResponseDataModel
import `in`.rensanix.utils.Result

internal suspend fun  StockPickerRepository.verifyOtpRemote(
    callback: (Result<VerificationResponseDataModel>) -> Unit,
    mobileNo: String, otp: String
) {
    val result = this.dataSource.verifyOtp(mobileNo, otp)
    // Invoked in the caller's context, not Main.
    callback.apply { this(result) }
    return
}
