/*
 * Declares an empty object with no members and no state.
 */
package `in`.rensanix.utils

object DateUtils
