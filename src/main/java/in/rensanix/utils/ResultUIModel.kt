/*
 * A UI state with Success, a Loading state that may carry data, and Error. defaultError is one
 * shared Error wrapping a bare Exception.
 */
package `in`.rensanix.utils

sealed class ResultUIModel<out T> {
    companion object {
        val defaultError = Error(Exception())
    }

    data class Success<out T : Any>(val data: T) : ResultUIModel<T>()
    data class Loading<out T>(val loadingData: T? = null) : ResultUIModel<T>()
    data class Error(
        val error: Throwable
    ) : ResultUIModel<Nothing>()
}
