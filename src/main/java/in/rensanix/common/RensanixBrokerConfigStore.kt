/*
 * Declares an empty singleton object that holds no members or state.
 */
package `in`.rensanix.common

object RensanixBrokerConfigStore
