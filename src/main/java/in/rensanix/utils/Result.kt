/*
 * A sealed outcome in which Success holds non-null data, while Error carries the throwable plus an
 * optional message, code, raw response and status.
 */
package `in`.rensanix.utils

sealed class Result<out T> {
    data class Success<out T : Any>(val data: T) : Result<T>()
    data class Error(
        val error: Throwable,
        val message: String? = null,
        val responseCode: Int = 0,
        val rawErrorResponse: String? = null,
        val status: String? = null
    ) :
        Result<Nothing>()
}
