/*
 * Defines the navigation contract for opening stock, mutual fund, index and ETF overviews, home,
 * asset detail and app update, and for building a stock widget sheet. Overview calls carry
 * analytics context, either an AccessedFromPage or the calling Fragment, plus SectionTags.
 */
package `in`.rensanix.common.navigator

import android.content.Context
import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import `in`.rensanix.common.analytics.AccessedFromPage
import `in`.rensanix.common.analytics.SectionTags
import `in`.rensanix.common.stockwidget.StockWidgetBottomSheet

interface IAppNavigator {
    /**
     * Unlike the index and ETF variants, no parameter here has a default, so callers pass ticker
     * and deepLinkUrl explicitly even when they are null.
     */
    fun openStockOverview(
        accessedFromPage: AccessedFromPage?,
        sectionTags: SectionTags?,
        sid: String,
        ticker: String?,
        deepLinkUrl: String?
    )

    fun openMfOverview(
        mfId: String,
        accessedFromPageFragment: Fragment?,
        sectionTags: SectionTags?,
        branchLink: String? = null,
    )

    fun openIndexOverview(
        accessedFromPageFragment: Fragment?,
        sectionTags: SectionTags?,
        sid: String,
        ticker: String? = null,
        deepLinkUrl: String? = null
    )

    fun createStockWidgetSheet(
        assetIds: String,
        assetType: StockWidgetBottomSheet.AssetType,
        accessedFromPage: AccessedFromPage,
        assetName: String?
    ): Pair<DialogFragment, String>

    fun showAppUpdate(context: Context)

    fun openEtfOverview(
        accessedFromPageFragment: Fragment?,
        sectionTags: SectionTags?,
        sid: String,
        ticker: String?,
        deepLinkUrl: String? = null
    )

    fun openHome()

    fun openAssetDetail(sid: String, type: String)

    fun createLaunchIntent(context: Context): Intent

}
