/*
 * Builds, without delivering, an error result with a fixed previous-submission message.
 */
package `in`.rensanix.stockpickr

import `in`.rensanix.utils.Result
import kotlinx.coroutines.CoroutineScope

internal fun CoroutineScope.previousSubmissionError() =
    Result.Error(Exception("Error fetching previous submission result"))
