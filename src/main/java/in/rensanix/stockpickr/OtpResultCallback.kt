/*
 * Passes a stored verification result, success or error, unchanged to the callback when run is
 * called.
 */
package `in`.rensanix.stockpickr

import `in`.rensanix.common.datamodel.auth.VerificationResponseDataModel
import `in`.rensanix.utils.Result

private class OtpResultCallback(
    private val callback: (Result<VerificationResponseDataModel>) -> Unit,
    private val result: Result<VerificationResponseDataModel>
) {
    fun run() {
        callback(result)
    }
}
