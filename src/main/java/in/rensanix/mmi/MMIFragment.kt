package `in`.rensanix.mmi

import androidx.fragment.app.Fragment

/** The market mood index page. The product switcher only asks whether it is the page on top. */
open class MMIFragment : Fragment()
