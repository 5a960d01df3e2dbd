package `in`.rensanix.common.stockwidget

import androidx.core.view.isVisible
import `in`.rensanix.common.R
import `in`.rensanix.common.databinding.BottomStockwidgetLayoutBinding
import `in`.rensanix.common.labelsrepo.models.LabelDataModel
import `in`.rensanix.design.hideAnimation
import `in`.rensanix.design.setReadMore
import `in`.rensanix.utils.extensions.formatDecimal
import `in`.rensanix.utils.extensions.formatIndian
import `in`.rensanix.utils.extensions.formatNumber
import `in`.rensanix.utils.extensions.getColor as getColorCompat
import `in`.rensanix.utils.extensions.hide
import `in`.rensanix.utils.extensions.show

/**
 * Fills the header block of the stock widget from the UI model. Every view it touches is set on
 * both branches, so a reused binding never keeps stale sector details.
 */
fun BottomStockwidgetLayoutBinding.setHeaderAndDetail(
    model: StockWidgetBottomSheet.StockWidgetUiModel
) {
    this.tvHeader.text = model.name
    this.tvTicker.text = model.ticker
    this.descriptionText.text = model.description
    descriptionText.setReadMore(
        readMoreText = "Read less",
        readLessText = "Read more",
        colorReadMore = root.context.getColorCompat(R.color.goal_2),
        maxLines = 2,
        expanded = false
    )
    // The external link button appears only when the model asks for a page action.
    externalLinkButton.isVisible = model.showPageAction

    // Without sector details the whole group and the image are hidden. With details, the image
    // shows only when a resource id is present; otherwise it stays hidden even though the group is
    // visible.
    if (model.sectorDetails != null) {
        groupSectorDetailsStockwidget.show()
        tvSector1.text = model.sectorDetails.sector1
        tvSector2.text = model.sectorDetails.sector2
        model.sectorDetails.sectorImageRes?.let { imageRes ->
            sectorImage.show()
            sectorImage.setImageResource(imageRes)
        } ?: sectorImage.hide()
    } else {
        groupSectorDetailsStockwidget.hide()
        sectorImage.hide()
    }
}

/**
 * Turns the line graph into a bare sparkline with no labels, axes, grid, legend, markers or touch
 * handling, so it reads only as a trend shape.
 */
fun BottomStockwidgetLayoutBinding.setLineGraphParameters() {
    lineGraph.xAxis.setDrawLabels(false)
    lineGraph.axisRight.isEnabled = false
    lineGraph.axisLeft.isEnabled = false
    lineGraph.description.isEnabled = false
    lineGraph.setDrawGridBackground(false)
    lineGraph.axisRight.setDrawLabels(false)
    lineGraph.axisLeft.setDrawLabels(false)
    lineGraph.xAxis.setDrawAxisLine(false)
    lineGraph.legend.isEnabled = false
    lineGraph.setDrawMarkers(false)
    lineGraph.setTouchEnabled(false)
    lineGraph.setPinchZoom(false)
    lineGraph.setScaleEnabled(true)
    lineGraph.isDoubleTapToZoomEnabled = false
    lineGraph.xAxis.setDrawGridLines(false)
    lineGraph.setZoomPerform(false)
}

/**
 * Fills the ratio rows. A missing value shows an em dash rather than an empty cell. For a STOCK
 * the default headings stay; ETF, INDEX and mutual fund models overwrite them. Any other asset
 * type leaves the third to sixth ratio fields unchanged.
 */
fun BottomStockwidgetLayoutBinding.setRatios(
    type: StockWidgetBottomSheet.AssetType,
    ratioModel: StockWidgetBottomSheet.StockWidgetRatioUiModel,
    labelsMap: Map<String, LabelDataModel>,
) {
    when (ratioModel) {
        is StockWidgetBottomSheet.StockWidgetRatioUiModel.EquityModel -> {
            val ratios = ratioModel.ratios
            tv52wkHighData.text =
                ratios.get52wHigh()?.formatDecimal() ?: "\u2014"
            tv52wkLowData.text =
                ratios.get52wLow()?.formatDecimal() ?: "\u2014"
            val m1 = ratios.returns?.get1m()?.formatDecimal()
            val y1 = ratios.returns?.get1y()?.formatDecimal()
            // A percent sign is added only when the value exists, so a missing return shows a bare
            // dash, not "—%".
            tv1mRetData.text = m1?.let { "${it}%" } ?: "\u2014"
            tv1yRetData.text = y1?.let { "${it}%" } ?: "\u2014"
            tvPriceData.text =
                ratios.closePrice?.formatIndian(appendPrice = true) ?: "\u2014"
            when (type) {
                StockWidgetBottomSheet.AssetType.STOCK -> {
                    tvThirdRatioData.text =
                        ratios.divdendYield?.formatDecimal()?.let { "${it}%" }
                            ?: "\u2014"
                    tvFourthRatioData.text =
                        ratios.pe?.formatDecimal()
                            ?: "\u2014"
                    tvFifthRatioData.text =
                        ratios.beta?.formatDecimal()
                            ?: "\u2014"
                }
                StockWidgetBottomSheet.AssetType.ETF -> {
                    tvFourthRatioHeading.text = root.context.getString(R.string.aum)
                    tvFourthRatioData.text =
                        ratios.aum?.formatDecimal()
                            ?: "\u2014"
                    tvFifthRatioHeading.text = root.context.getString(R.string.expense_ratio)
                    tvFifthRatioData.text =
                        ratios.expenseRatio
                            ?.formatDecimal()
                            ?.formatNumber()
                            ?: "\u2014"
                    // The sixth heading is relabelled, while the value is written into the third
                    // data view.
                    tvSixthRatioHeading.text = root.context.getString(R.string.tracking_error)
                    tvThirdRatioData.text = ratios.trackingError?.formatDecimal()
                        ?.formatNumber()
                        ?: "\u2014"
                }
                StockWidgetBottomSheet.AssetType.INDEX -> {
                    tvFourthRatioHeading.text = root.context.getString(R.string.constituents_count)
                    tvFourthRatioData.text =
                        ratios.constituentsCount?.toInt()?.toString()
                            ?: "\u2014"
                    tvFifthRatioHeading.text = root.context.getString(R.string.etfs_count)
                    tvFifthRatioData.text =
                        ratios.etfsCount?.toInt()?.toString()
                            ?: "\u2014"
                    tvSixthRatioHeading.text = root.context.getString(R.string.market_cap_share)
                    tvThirdRatioData.text = ratios.marketCapShare?.formatDecimal()
                        ?.formatNumber()
                        ?: "\u2014"
                }
                else -> {}
            }
        }
        is StockWidgetBottomSheet.StockWidgetRatioUiModel.MFModel -> {
            // Mutual funds show NAV in the price slot, so the second heading is renamed to match.
            tvSecondRatioHeading.text = root.context.getString(R.string.nav)
            // Mutual funds show the NAV in the price field
            tvPriceData.text =
                ratioModel.navClose?.formatIndian(appendPrice = true)
                    ?: "\u2014"
            tv52wkHighData.text = ratioModel.nav1yMax?.formatDecimal()
                ?: "\u2014"
            tv52wkLowData.text = ratioModel.nav1yMin?.formatDecimal()
                ?: "\u2014"
            tv1mRetData.text = ratioModel.returns?.get1m()?.formatDecimal()?.formatNumber()
                ?: "\u2014"
            tv1yRetData.text = ratioModel.returns?.get1y()?.formatDecimal()?.formatNumber()
                ?: "\u2014"
            // Server labels override the heading and unit when present. Otherwise the local string
            // and "%" are used. For example, a cagr of 12.5 with no label shows "12.5%".
            tvFourthRatioHeading.text = labelsMap["retCagr"]?.shortLabel
                ?: root.context.getString(R.string.cagr)
            val unit = labelsMap["retCagr"]?.unit ?: "%"
            tvFourthRatioData.text = ratioModel.cagr?.formatDecimal()?.let { "$it$unit" }
                ?: "\u2014"
            tvFifthRatioHeading.text = labelsMap["expRatio"]?.shortLabel
                ?: root.context.getString(R.string.expense_ratio)
            val expRatioUnit = labelsMap["expRatio"]?.unit ?: "%"
            tvFifthRatioData.text = ratioModel.expenseRatio?.formatDecimal()
                ?.let { "$it$expRatioUnit" }
                ?: "\u2014"
            tvSixthRatioHeading.text = labelsMap["aum"]?.shortLabel
                ?: root.context.getString(R.string.aum)
            tvThirdRatioData.text = ratioModel.aum?.formatIndian(appendPrice = true)
                ?: "\u2014"
        }
    }
}

/**
 * Switches the sheet to the suspended state by hiding sector, order bar, action and link views,
 * stopping the loading animation, and showing the suspended notice.
 */
fun BottomStockwidgetLayoutBinding.setUiForStockSuspended(title: String, ticker: String) {
    lottieView.hideAnimation()
    tvHeader.text = title
    tvTicker.text = ticker
    externalLinkButton.hide()
    groupSectorDetailsStockwidget.hide()
    sectorImage.hide()
    groupPlaceOrderBottomBar.hide()
    actionButtonLayout.hide()
    viewStockSuspended.show()
}
