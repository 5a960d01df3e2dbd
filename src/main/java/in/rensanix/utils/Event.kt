/*
 * Declares an open generic class with two covariant type parameters and no members.
 */
package `in`.rensanix.utils

open class Event<out T, out X>
