/*
 * Declares EpoxyDecoratedHolder as a marker interface with no members.
 */
package `in`.rensanix.common.helpers.epoxyhelpers

interface EpoxyDecoratedHolder
