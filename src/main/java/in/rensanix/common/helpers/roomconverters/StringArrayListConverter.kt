/*
 * Declares StringArrayListConverter as an empty class with no members.
 */
package `in`.rensanix.common.helpers.roomconverters

class StringArrayListConverter
