/*
 * Pairs a Status with optional data, a message and an exception.
 */
package `in`.rensanix.utils.extensions

data class Resource<out T>(
    val status: Status,
    val data: T? = null,
    val message: String? = null,
    val exception: Throwable? = null
) {
    companion object
}
