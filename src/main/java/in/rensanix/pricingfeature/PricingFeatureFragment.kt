/*
 * Creates the Pro features page together with its entry point: newInstance puts the opening page
 * and section into the fragment's arguments under the two keys, and arguments are kept when the
 * fragment is recreated.
 */
package `in`.rensanix.pricingfeature

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import `in`.rensanix.common.analytics.AccessedFromPage
import `in`.rensanix.common.analytics.SectionTags

/** The Pro features and plans page, with the page and section it was opened from. */
class PricingFeatureFragment : Fragment() {
    companion object {
        const val KEY_SCREEN_NAME = "screen_name"
        const val KEY_SHOW_WHEN = "show_when"

        fun newInstance(screenName: AccessedFromPage, showWhen: SectionTags) = PricingFeatureFragment().apply {
            arguments = bundleOf(KEY_SCREEN_NAME to screenName, KEY_SHOW_WHEN to showWhen)
        }
    }
}
