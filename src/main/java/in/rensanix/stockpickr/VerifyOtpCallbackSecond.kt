/*
 * Like verifyOtpCallbackFirst, it only invokes the callback with the verification result.
 */
package `in`.rensanix.stockpickr

import `in`.rensanix.common.datamodel.auth.VerificationResponseDataModel
import `in`.rensanix.utils.Result

internal fun verifyOtpCallbackSecond( callback: (Result<VerificationResponseDataModel>) -> Unit, it: Result<VerificationResponseDataModel>) = callback(it)
