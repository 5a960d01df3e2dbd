/*
 * Declares an empty singleton object in the navigator package with no members.
 */
package `in`.rensanix.common.navigator

object AppNavigatorConstants
