/*
 * Declares a generic interface with two type parameters and no members.
 */
package `in`.rensanix.design

interface VHVisibleListener<T, U> {
}
