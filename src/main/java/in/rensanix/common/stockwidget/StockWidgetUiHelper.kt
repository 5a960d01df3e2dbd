/*
 * Extension functions fill the stock widget bottom-sheet binding from UI models. They set the
 * header text and optional sector stats, turn the chart into a bare line with no axes, legend or
 * touch, and fill a ratio grid. The grid's labels and values change with the ratio model kind and,
 * for equities, the asset type. Any missing number is shown as an em dash rather than left blank
 * or shown as zero. The suspended path replaces all details with the empty-data view.
 */
package `in`.rensanix.common.stockwidget

import androidx.core.view.isVisible
import `in`.rensanix.common.R
import `in`.rensanix.common.databinding.BottomStockwidgetLayoutBinding
import `in`.rensanix.common.labelsrepo.models.LabelDataModel
import `in`.rensanix.design.applyReadMore
import `in`.rensanix.design.hideAnimated
import `in`.rensanix.utils.extensions.formatTwoDecimals
import `in`.rensanix.utils.extensions.formatIndian
import `in`.rensanix.utils.extensions.getColor as getColorCompat
import `in`.rensanix.utils.extensions.hide
import `in`.rensanix.utils.extensions.show

fun BottomStockwidgetLayoutBinding.setHeaderAndDetail(
    model: StockWidgetBottomSheet.StockWidgetUiModel
) {
    this.nameText.text = model.name
    this.symbolText.text = model.ticker
    this.subtitleText.text = model.description
    // Read-more is applied after the description text is set, collapsing it to two lines with
    // toggle text tinted from R.color.goal_2.
    subtitleText.applyReadMore(
        collapseText = "Read less",
        expandText = "Read more",
        color = root.context.getColorCompat(R.color.goal_2),
        maxLines = 2
    )
    expandIcon.isVisible = model.showPageAction

    // With no sector details, both the stats group and the logo are hidden, so stale values from
    // an earlier model stay invisible.
    if (model.sectorDetails != null) {
        statsGroup.show()
        exchangeText.text = model.sectorDetails.sector1
        timeRangeText.text = model.sectorDetails.sector2
        // Stats can show without a logo: a null image resource hides only the logo.
        model.sectorDetails.sectorImageRes?.let { imageRes ->
            logoImage.show()
            logoImage.setImageResource(imageRes)
        } ?: logoImage.hide()
    } else {
        statsGroup.hide()
        logoImage.hide()
    }
}

fun BottomStockwidgetLayoutBinding.setLineGraphParameters() {
    lineChart.xAxis.setDrawLabels(false)
    lineChart.axisRight.isEnabled = false
    lineChart.axisLeft.isEnabled = false
    lineChart.description.isEnabled = false
    lineChart.setDrawGridBackground(false)
    lineChart.axisRight.setDrawLabels(false)
    lineChart.axisLeft.setDrawLabels(false)
    lineChart.xAxis.setDrawAxisLine(false)
    lineChart.legend.isEnabled = false
    lineChart.setDrawMarkers(false)
    lineChart.setTouchEnabled(false)
    lineChart.setPinchZoom(false)
    lineChart.setScaleEnabled(true)
    lineChart.isDoubleTapToZoomEnabled = false
    lineChart.xAxis.setDrawGridLines(false)
    lineChart.setZoomPerform(false)
}

fun BottomStockwidgetLayoutBinding.setRatios(
    type: StockWidgetBottomSheet.AssetType,
    ratioModel: StockWidgetBottomSheet.StockWidgetRatioUiModel,
    labelsMap: Map<String, LabelDataModel>,
) {
    // Equity models reuse the price grid for 52-week and return figures, while MF models relabel
    // the close field as NAV.
    when (ratioModel) {
        is StockWidgetBottomSheet.StockWidgetRatioUiModel.EquityModel -> {
            val ratios = ratioModel.ratios
            // The 52-week high and low are written into the views named for day high and day low.
            dayHighValue.text =
                ratios.`52wHigh`?.formatTwoDecimals() ?: "\u2014"
            dayLowValue.text =
                ratios.`52wLow`?.formatTwoDecimals() ?: "\u2014"
            val m1 = ratios.returns?.`1m`?.formatTwoDecimals()
            val y1 = ratios.returns?.`1y`?.formatTwoDecimals()
            // The percent sign is added only to a formatted value, so a missing return shows a
            // bare dash rather than a dash with a percent sign.
            percentChangeText.text = m1?.let { "${it}%" } ?: "\u2014"
            yearRangeText.text = y1?.let { "${it}%" } ?: "\u2014"
            closeValue.text =
                ratios.closePrice?.formatIndian(isDecimal = true) ?: "\u2014"
            // Any asset type not matched below leaves the open, previous-close and volume fields
            // as they were.
            when (type) {
                // Only values are written here; the open, previous-close and volume labels keep
                // whatever text they already hold. Dividend yield goes to volume, P/E to open and
                // beta to previous close.
                StockWidgetBottomSheet.AssetType.STOCK -> {
                    volumeValue.text =
                        ratios.divdendYield?.formatTwoDecimals()?.let { "${it}%" }
                            ?: "\u2014"
                    openValue.text =
                        ratios.pe?.formatTwoDecimals()
                            ?: "\u2014"
                    prevCloseValue.text =
                        ratios.beta?.formatTwoDecimals()
                            ?: "\u2014"
                }
                StockWidgetBottomSheet.AssetType.ETF -> {
                    openLabel.text = root.context.getString(R.string.aum)
                    openValue.text =
                        ratios.aum?.formatTwoDecimals()
                            ?: "\u2014"
                    prevCloseLabel.text = root.context.getString(R.string.expense_ratio)
                    prevCloseValue.text =
                        ratios.expenseRatio
                            ?.formatTwoDecimals()
                            ?: "\u2014"
                    volumeLabel.text = root.context.getString(R.string.tracking_error)
                    volumeValue.text = ratios.trackingError?.formatTwoDecimals()
                        ?: "\u2014"
                }
                StockWidgetBottomSheet.AssetType.INDEX -> {
                    openLabel.text = root.context.getString(R.string.constituents_count)
                    // Counts are truncated to whole numbers, so 50.0 shows as "50".
                    openValue.text =
                        ratios.constituentsCount?.toInt()?.toString()
                            ?: "\u2014"
                    prevCloseLabel.text = root.context.getString(R.string.etfs_count)
                    prevCloseValue.text =
                        ratios.etfsCount?.toInt()?.toString()
                            ?: "\u2014"
                    volumeLabel.text = root.context.getString(R.string.market_cap_share)
                    volumeValue.text = ratios.marketCapShare?.formatTwoDecimals()
                        ?: "\u2014"
                }
                else -> {}
            }
        }
        is StockWidgetBottomSheet.StockWidgetRatioUiModel.MFModel -> {
            closeLabel.text = root.context.getString(R.string.nav)
            // Mutual funds show the NAV in the price field
            closeValue.text =
                ratioModel.navClose?.formatIndian(isDecimal = true)
                    ?: "\u2014"
            dayHighValue.text = ratioModel.nav1yMax?.formatTwoDecimals()
                ?: "\u2014"
            dayLowValue.text = ratioModel.nav1yMin?.formatTwoDecimals()
                ?: "\u2014"
            // Unlike the equity path, MF returns get no percent suffix.
            percentChangeText.text = ratioModel.returns?.`1m`?.formatTwoDecimals()
                ?: "\u2014"
            yearRangeText.text = ratioModel.returns?.`1y`?.formatTwoDecimals()
                ?: "\u2014"
            // Labels and units come from labelsMap when an entry exists. Without a "retCagr"
            // entry, the label falls back to R.string.cagr and the unit to "%".
            openLabel.text = labelsMap["retCagr"]?.shortL
                ?: root.context.getString(R.string.cagr)
            val unit = labelsMap["retCagr"]?.unit ?: "%"
            openValue.text = ratioModel.cagr?.formatTwoDecimals()?.let { "$it$unit" }
                ?: "\u2014"
            prevCloseLabel.text = labelsMap["expRatio"]?.shortL
                ?: root.context.getString(R.string.expense_ratio)
            val expRatioUnit = labelsMap["expRatio"]?.unit ?: "%"
            prevCloseValue.text = ratioModel.expenseRatio?.formatTwoDecimals()
                ?.let { "$it$expRatioUnit" }
                ?: "\u2014"
            volumeLabel.text = labelsMap["aum"]?.shortL
                ?: root.context.getString(R.string.aum)
            // AUM uses Indian number grouping and takes no unit from labelsMap.
            volumeValue.text = ratioModel.aum?.formatIndian(isDecimal = true)
                ?: "\u2014"
        }
    }
}

/**
 * Stops the loading animation and shows only title and ticker over the empty-data view. All stats,
 * actions and expand controls are hidden.
 */
fun BottomStockwidgetLayoutBinding.setUiForStockSuspended(title: String, ticker: String) {
    loadingAnimation.hideAnimated()
    nameText.text = title
    symbolText.text = ticker
    expandIcon.hide()
    statsGroup.hide()
    logoImage.hide()
    actionsLayout.hide()
    viewMoreButton.hide()
    emptyDataView.show()
}
