package `in`.rensanix.common.watchlist

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import `in`.rensanix.common.stockwidget.StockWidgetBottomSheet.AssetType
import `in`.rensanix.common.watchlist.datamodel.WatchlistDataModel

/**
 * Method which generates the message text to be displayed in the snackbar message.
 *
 * If the number of watchlists is more than 1, then it merely shows it as "N watchlists"
 *
 * @param updateWatchlist the list of watchlist in which the stock(s) has been added in
 * @param assets the list of assets that have been added
 * @param assetType the type of asset which has been added
 * @param stockName the optional name of a single stock; if non-null, will be used over the [assets] list
 *
 * @return the snackbar message
 */
fun buildWatchlistUpdatedMessage(
    updateWatchlist: List<WatchlistDataModel>,
    assets: List<String>,
    assetType: AssetType,
    stockName: String?,
    isUpdate: Boolean = false
): SpannedString {
    // With exactly one watchlist it shows its icon and title; an empty list makes first() throw
    // NoSuchElementException, so callers must pass at least one.
    val watchlistName = if (updateWatchlist.size > 1) {
        // For two or more watchlists only the count is shown, e.g. 3 gives "3 watchlists", with no
        // bold-free names.
        String.format("%d watchlists", updateWatchlist.size)
    } else SpannableStringBuilder().apply {
        val start = length
        append("${updateWatchlist.first().icon} ")
        // Only the icon and its trailing space are sized at 14dp; the title appended after keeps
        // the surrounding text size.
        setSpan(AbsoluteSizeSpan(14, true), start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        append(updateWatchlist.first().title)
    }.let {
        SpannedString(it)
    }

    // A non-null stockName replaces the count text entirely, even when several assets were passed.
    val stockNameString = stockName ?: run {
        val assetTypeName = when (assetType) {
            // Only a size of exactly one is singular, so zero assets reads "0 stocks".
            AssetType.STOCK -> if (assets.size == 1) "stock" else "stocks"
            AssetType.ETF -> if (assets.size == 1) "ETF" else "ETFs"
            AssetType.INDEX -> if (assets.size == 1) "index" else "indices"
            AssetType.MUTUAL_FUND -> if (assets.size == 1) "mutual fund" else "mutual funds"
        }
        // For example two ETFs give "2 ETFs".
        String.format("%d %s", assets.size, assetTypeName)
    }

    return SpannableStringBuilder()
        .apply {
            val start = length
            append(stockNameString)
            // Start is captured before each append so that only the newly added text is bolded.
            setSpan(StyleSpan(Typeface.BOLD), start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            // isUpdate only switches the verb, for example "5 stocks updated in 2 watchlists".
            append(if (isUpdate) " updated in " else " added to ")

            val start2 = length
            append(watchlistName)
            setSpan(StyleSpan(Typeface.BOLD), start2, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        .let { SpannedString(it) }
}
