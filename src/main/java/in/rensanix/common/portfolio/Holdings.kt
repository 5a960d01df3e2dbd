/*
 * Declares an enum with no constants, so it has no values.
 */
package `in`.rensanix.common.portfolio

enum class Holdings
