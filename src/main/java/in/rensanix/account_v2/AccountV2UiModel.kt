/*
 * Sealed row models for the account page, each naming its layout through LayoutProvider;
 * OptionItem is the only subtype and always uses account_v2_option_item, and AccountOption aliases
 * it for the adapter and presenter.
 */
package `in`.rensanix.account_v2

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import `in`.rensanix.R
import `in`.rensanix.account_v2.AccountV2Fragment.AccountOptionsType
import `in`.rensanix.design.LayoutProvider

/** The rows of the account page. */
sealed class AccountV2UiModel : LayoutProvider {

    /**
     * An option of the account page: icon (tinted with [iconTint] when given, padded by
     * [iconPadding] dp), title and subtitle (in their colours when given), and the [type] it stands for.
     */
    data class OptionItem(
        @DrawableRes val icon: Int,
        @ColorRes val iconTint: Int? = null,
        val iconPadding: Int = 16,
        val title: String,
        val subtitle: String,
        @ColorRes val titleColor: Int? = null,
        @ColorRes val subtitleColor: Int? = null,
        val type: AccountOptionsType
    ) : AccountV2UiModel() {
        /**
         * A getter that returns one fixed layout, so every option row inflates the same view
         * whatever its type.
         */
        override val layoutRes: Int get() = R.layout.account_v2_option_item
    }
}

/** The presenter's name for an option row. */
typealias AccountOption = AccountV2UiModel.OptionItem
