package `in`.rensanix.homepagev2.ui

import androidx.fragment.app.Fragment

/** The home page. The product switcher only asks whether it is the page on top. */
open class HomePageV2Fragment : Fragment()
