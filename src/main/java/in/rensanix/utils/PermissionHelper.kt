/*
 * Holds a memberless singleton object that is declared here without any body.
 */
package `in`.rensanix.utils

object PermissionHelper
