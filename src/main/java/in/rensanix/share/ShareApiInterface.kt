/*
 * Declares an empty interface with no members in the share package.
 */
package `in`.rensanix.share

interface ShareApiInterface
