// Stand-in for medusalib's NavigatorConfiguration (com.trendyol:medusa is not served).
package com.trendyol.medusalib.navigator

import com.trendyol.medusalib.navigator.transaction.NavigatorTransaction

data class NavigatorConfiguration(
    val initialTabIndex: Int = 0,
    val alwaysExitFromInitial: Boolean = false,
    val defaultNavigatorTransaction: NavigatorTransaction = NavigatorTransaction.ATTACH_DETACH,
)
