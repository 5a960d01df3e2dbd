package `in`.rensanix.screener.screenmanager

import androidx.fragment.app.Fragment

/** The screener's landing page. The product switcher only asks whether it is the page on top. */
open class ScreenManagerLandingFragment : Fragment()
