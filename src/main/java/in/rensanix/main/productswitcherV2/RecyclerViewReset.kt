package `in`.rensanix.main.productswitcherV2

import androidx.recyclerview.widget.RecyclerView

/** Takes every item decoration off the list, so new spacing does not add to the old. */
fun RecyclerView.reset() {
    while (itemDecorationCount > 0) removeItemDecorationAt(0)
}
