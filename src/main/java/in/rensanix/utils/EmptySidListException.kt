/*
 * Defines an exception type that carries no message or cause.
 */
package `in`.rensanix.utils

class EmptySidListException: Exception()
