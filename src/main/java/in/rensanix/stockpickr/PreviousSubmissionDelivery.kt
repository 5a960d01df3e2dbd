/*
 * Wraps the previous-submission list in a success result for the callback; an empty list is still
 * reported as success.
 */
package `in`.rensanix.stockpickr

import `in`.rensanix.stockpickr.datamodel.PreviousSubmissionViewPagerData
import `in`.rensanix.utils.Result
import kotlinx.coroutines.CoroutineScope

internal fun CoroutineScope.deliverPreviousSubmission(
    callback: (Result<List<PreviousSubmissionViewPagerData>>) -> Unit,
    previousSubmission: List<PreviousSubmissionViewPagerData>
) {
    callback(Result.Success(previousSubmission))
}
