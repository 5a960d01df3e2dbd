/*
 * Reports true to the stored callback each time run is called.
 */
package `in`.rensanix.stockpickr

internal class UserNameUpdatedCallback(
    private val updatedCallback: (Boolean) -> Unit
) {
    fun run() {
        updatedCallback(true)
    }
}
