// Stand-in for GIPHY's UI kit: the grid's scroll and cell callbacks.
package com.giphy.sdk.ui.views

interface GPHSearchGridCallback {
    fun didTapUsername(username: String)
    fun didLongPressCell(cell: GifView)
    fun didScroll(dx: Int, dy: Int)
}
