/*
 * Sends an OTP to mobileNo via the data source and reports its Result.
 */
package `in`.rensanix.common.otp

import `in`.rensanix.common.datamodel.auth.VerificationResponseDataModel
import `in`.rensanix.utils.Result

internal suspend fun   StockPickerRepository.sendOtpRemote(
    callback: (Result<VerificationResponseDataModel>) -> Unit,
    mobileNo: String
) {
    val result = this.dataSource.sendOtp(mobileNo)
    // No switch to Main, unlike updateUserName.
    callback.apply { this(result) }
    return
}
