/*
 * Exception type that carries only a message and adds no other state.
 */
package `in`.rensanix.helpers

class EmptySidListException(message: String) : Exception(message)
