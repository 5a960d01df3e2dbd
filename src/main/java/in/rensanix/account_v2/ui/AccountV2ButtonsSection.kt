/*
 * All click listeners are set once, in init, on views found under root; Clicked is a
 * ListItemModel, so one ClickListener<ListItemModel> can take both these taps and the presentation
 * adapter's rows.
 */
package `in`.rensanix.account_v2.ui

import android.view.View
import `in`.rensanix.R
import `in`.rensanix.account_v2.models.AccountOptionsType
import `in`.rensanix.design.ClickListener
import `in`.rensanix.design.ListItemModel

/**
 * The row of shortcut buttons of the account page ([root] is layout account_v2_buttons_section):
 * each button reports a [Button.Clicked] for the page it opens.
 */
class AccountV2ButtonsSection(root: View, listener: ClickListener<ListItemModel>) {

    sealed class Button : ListItemModel {
        /**
         * Every Button reports the section's layout.
         */
        override val layoutRes: Int get() = R.layout.account_v2_buttons_section

        data class Clicked(val type: AccountOptionsType) : Button()
    }

    init {
        // !! fails at construction if the layout lacks either button id.
        root.findViewById<View>(R.id.watchlistButton)!!
            .setOnClickListener { listener.onViewClicked(Button.Clicked(AccountOptionsType.WATCHLIST)) }
        root.findViewById<View>(R.id.portfolioButton)!!
            .setOnClickListener { listener.onViewClicked(Button.Clicked(AccountOptionsType.PORTFOLIO)) }
    }
}
