package `in`.rensanix.stockdeals

import androidx.fragment.app.Fragment

/** The stock deals page. The product switcher only asks whether it is the page on top. */
open class StockDealsFragment : Fragment()
