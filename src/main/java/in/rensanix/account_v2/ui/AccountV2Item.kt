/*
 * Rows of the account page list; each option row pairs an account option type with its title and
 * always uses the same option layout.
 */
package `in`.rensanix.account_v2.ui

import `in`.rensanix.R
import `in`.rensanix.account_v2.models.AccountOptionsType
import `in`.rensanix.design.ListItemModel

/** The rows of the account page's list. */
sealed class AccountV2Item : ListItemModel {
    /** An option row that opens [type]. */
    data class Option(val type: AccountOptionsType, val title: String) : AccountV2Item() {
        override val layoutRes: Int get() = R.layout.account_v2_option_item
    }
}
