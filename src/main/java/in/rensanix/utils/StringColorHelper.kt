/*
 * Declares an empty singleton object with no members.
 */
package `in`.rensanix.utils

object StringColorHelper
