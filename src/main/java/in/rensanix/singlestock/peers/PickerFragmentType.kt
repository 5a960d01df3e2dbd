/*
 * Lists the two picker kinds, MONTH and YEAR.
 */
package `in`.rensanix.singlestock.peers

enum class PickerFragmentType
{
    MONTH, YEAR
}
