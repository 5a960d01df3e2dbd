/*
 * Callback a component implements to react to back presses, returning a Boolean.
 */
package `in`.rensanix.common

interface OnBackPressDelegate {

    fun handleBackPress(): Boolean
}
