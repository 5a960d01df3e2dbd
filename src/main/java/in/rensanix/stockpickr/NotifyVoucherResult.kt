/*
 * Passes a voucher result to the callback unchanged, on whichever dispatcher the caller is using.
 */
package `in`.rensanix.stockpickr

import `in`.rensanix.stockpickr.datamodel.VoucherDataModel
import `in`.rensanix.utils.Result

@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun notifyVoucherResult(callback: (Result<VoucherDataModel>) -> Unit, result: Result<VoucherDataModel>) {
    callback.invoke(result)
}
