package `in`.rensanix.stockpickr

import `in`.rensanix.common.datamodel.auth.VerificationResponseDataModel
import `in`.rensanix.utils.Result

private class OtpFailureCallback(
    private val callback: (Result<VerificationResponseDataModel>) -> Unit,
    private val result: Result<VerificationResponseDataModel>
) {
    /**
     * Requires result to be a Result.Error; any other result throws ClassCastException at the
     * cast.
     */
    fun run() {
        callback(Result.Error((result as Result.Error).error, result.message))
    }
}
