/*
 * Defines one analytics hook that records a basket order, with non-null asset details, an Int
 * quantity and the originating Fragment's context.
 */
package `in`.rensanix.common.navigator

import androidx.fragment.app.Fragment
import `in`.rensanix.common.analytics.SectionTags

interface IBasketAnalytics {
    fun trackBasketOrder(
        ticker: String,
        assetType: String,
        name: String,
        sector: String,
        subSector: String,
        quantity: Int,
        accessedFromPageFragment: Fragment?,
        sectionTags: SectionTags?
    )
}
