// Stand-in for medusalib's NavigatorTransaction (com.trendyol:medusa is not served): how the
// navigator takes the fragment below the top out of view.
package com.trendyol.medusalib.navigator.transaction

enum class NavigatorTransaction {
    ATTACH_DETACH,
    SHOW_HIDE,
}
