/*
 * The three states a Resource can report through its status.
 */
package `in`.rensanix.utils.extensions

enum class Status {
    SUCCESS, ERROR, LOADING
}
