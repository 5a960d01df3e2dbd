/*
 * Bottom sheet showing one treemap tile's name, weight, value and absolute return, plus up to
 * three ranked top movers. newInstances packs everything into the fragment arguments, and
 * onViewCreated reads them back and fills the binding. Tapping a mover row passes its sid to
 * openStockWidget and then dismisses the sheet. The binding exists only between onCreateView and
 * onDestroyView, which also clears the callback.
 */
package `in`.rensanix.common.portfolio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import `in`.rensanix.common.R
import `in`.rensanix.common.databinding.TreemapDetailBottomsheetBinding
import `in`.rensanix.common.datamodel.PortfolioRowDataModel
import `in`.rensanix.design.RoundedTopCornersBottomSheet
import `in`.rensanix.utils.extensions.formatPercent
import `in`.rensanix.utils.extensions.formatTwoDecimals
import `in`.rensanix.utils.extensions.formatWithSign
import `in`.rensanix.utils.extensions.withPlusIfPositive

class TreemapDetailBottomSheet : RoundedTopCornersBottomSheet() {

    private var _binding: TreemapDetailBottomsheetBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only use it while the view
     * exists.
     */
    val binding get() = _binding!!

    /**
     * Set by the caller after creating the sheet and called with the sid of the tapped mover; if
     * it is unset, a tap only dismisses.
     */
    var openStockWidget: ((String) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passes false for attach because the fragment framework adds the returned root to the
        // container itself.
        _binding = TreemapDetailBottomsheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the callback with the view stops the sheet from keeping the caller alive after
        // its view is gone.
        openStockWidget = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getDouble and getInt return 0 for a missing key, so these values are null only when
        // arguments itself is null.
        val name: String? = arguments?.getString(NAME)
        val value: Double? = arguments?.getDouble(VALUE)
        val weight: Double? = arguments?.getDouble(WEIGHT)
        val absoluteReturn: Double? = arguments?.getDouble(ABSOLUTE_RETURN)
        val timePeriod = arguments?.getInt(TIME_PERIOD)
        // Null when the key is missing, in which case no mover row is filled.
        val topMovers = arguments?.getParcelableArrayList<PortfolioRowDataModel>(TOP_MOVERS)

        binding.valueText.text = name
        // Weight gets no plus sign, while value and absolute return below get one when positive;
        // "0.00" appears only when arguments are absent.
        binding.changeText.text = weight?.formatTwoDecimals(true)?.formatPercent() ?: "0.00"
        binding.highText.text =
            value?.formatTwoDecimals(true)?.withPlusIfPositive()?.formatPercent() ?: "0.00"
        binding.titleText.text = absoluteReturn?.formatTwoDecimals(true)?.withPlusIfPositive()?.formatPercent() ?: "0.00"
        // Zero counts as positive, so a value of 0.0 is shown in the positive colour. The !!
        // throws if arguments were never set.
        val rightText_color = if (value!! < 0.0)
            ResourcesCompat.getColor(resources, R.color.negative_change, null) else
            ResourcesCompat.getColor(resources, R.color.positive_change, null)
        binding.highText.setTextColor(rightText_color)
        val bottomright_color = if (absoluteReturn!! < 0.0)
            ResourcesCompat.getColor(resources, R.color.negative_change, null) else
            ResourcesCompat.getColor(resources, R.color.positive_change, null)
        binding.titleText.setTextColor(bottomright_color)


        // Only indices 0, 1 and 2 have rows, so a fourth mover or later is computed but never
        // shown. Rows for missing movers are not made visible here.
        topMovers?.forEachIndexed { i, portfolioRowDataModel ->
            val isPAndLUseFul = timePeriod == TreemapHelper.TimePeriod.TOTAL.ordinal
            // TOTAL uses stored P&L percent; otherwise change from closing, e.g. current 110,
            // closing 100 gives 10.0. A null closing yields null and a zero closing yields
            // infinity or NaN.
            val portfolioRowChange = if (isPAndLUseFul) {
                portfolioRowDataModel.pAndLPercent
            } else
                portfolioRowDataModel.current?.takeIf { portfolioRowDataModel.closing != null }?.let {
                    (it - (portfolioRowDataModel.closing
                        ?: 0.0)) * 100 / (portfolioRowDataModel.closing ?: 1.0)
                }
            // Index picks the row: 0 fills titleRow, 1 fills valueRow and 2 fills changeRow. Each
            // ticker is prefixed with its rank, so i = 1 shows "2. <ticker>".
            when (i) {
                0 -> {
                    binding.titleRow.visibility = View.VISIBLE
                    // The sid is captured per mover, so each row opens its own security before the
                    // sheet closes.
                    binding.titleRow.setOnClickListener {
                        openStockWidget?.invoke(portfolioRowDataModel.sid)
                        dismiss()
                    }
                    binding.priceText.text = "1. ${portfolioRowDataModel.ticker}"
                    val returnPercetText =
                        portfolioRowChange?.formatWithSign()?.formatPercent()
                    binding.volumeText.text = returnPercetText
                    val changeColor =
                        if ((portfolioRowChange ?: portfolioRowDataModel.pAndL!!) < 0.0)
                            ResourcesCompat.getColor(resources, R.color.negative_change, null) else
                            ResourcesCompat.getColor(resources, R.color.positive_change, null)
                    binding.volumeText.setTextColor(changeColor)
                }
                1 -> {
                    binding.valueRow.visibility = View.VISIBLE
                    binding.valueRow.setOnClickListener {
                        openStockWidget?.invoke(portfolioRowDataModel.sid)
                        dismiss()
                    }
                    binding.lowText.text = "2. ${portfolioRowDataModel.ticker}"
                    binding.openText.text = portfolioRowChange?.formatWithSign()?.formatPercent()
                    binding.openText.setTextColor(
                        if ((portfolioRowChange ?: portfolioRowDataModel.pAndL!!) < 0.0)
                            ResourcesCompat.getColor(
                                resources,
                                R.color.negative_change,
                                null
                            ) else ResourcesCompat.getColor(resources, R.color.positive_change, null)
                    )
                }
                2 -> {
                    binding.changeRow.visibility = View.VISIBLE
                    binding.changeRow.setOnClickListener {
                        openStockWidget?.invoke(portfolioRowDataModel.sid)
                        dismiss()
                    }
                    binding.closeText.text = "3. ${portfolioRowDataModel.ticker}"
                    binding.marketCapText.text = portfolioRowChange?.formatWithSign()?.formatPercent()
                    binding.marketCapText.setTextColor(
                        if ((portfolioRowChange ?: portfolioRowDataModel.pAndL!!) < 0.0)
                            ResourcesCompat.getColor(
                                resources,
                                R.color.negative_change,
                                null
                            ) else ResourcesCompat.getColor(resources, R.color.positive_change, null)
                    )
                }
            }

        }


    }

    /**
     * These keys are used both to write the arguments in newInstances and to read them in
     * onViewCreated, so both sides must use the same constant.
     */
    companion object {
        const val TAG = "TreemapDetailBottomSheet"
        const val NAME = "name"
        const val VALUE = "value"
        const val WEIGHT = "weight"
        const val ABSOLUTE_RETURN = "absolute return"
        const val TIME_PERIOD ="time period"
        const val TOP_MOVERS = "top movers"

        /**
         * The treemap's size argument is stored under WEIGHT and value under VALUE, so size is
         * what the weight cell shows.
         */
        fun newInstances(
            name: String,
            value: Double,
            size: Double,
            absoluteReturn: Double,
            topMovers: List<PortfolioRowDataModel>,
            timePeriodFilter: TreemapHelper.TimePeriod,
            groupByFilter: TreemapHelper.GroupBy
        ): TreemapDetailBottomSheet {
            // Copied into an ArrayList because a Bundle stores parcelable lists as ArrayList.
            val topMoversArrayList = ArrayList<PortfolioRowDataModel>()
            topMovers.forEach {
                topMoversArrayList.add(it)
            }
            return TreemapDetailBottomSheet().apply {
                arguments = Bundle().apply {
                    putString(NAME, name)
                    putDouble(VALUE, value)
                    putDouble(ABSOLUTE_RETURN , absoluteReturn)
                    putDouble(WEIGHT, size)
                    // Stored as an ordinal and compared with TOTAL.ordinal on read. With TOTAL
                    // first (ordinal 0), passing TOTAL makes the movers show pAndLPercent.
                    // Reordering the enum changes which period selects that branch.
                    putInt(TIME_PERIOD, timePeriodFilter.ordinal)
                    putParcelableArrayList(TOP_MOVERS, topMoversArrayList)
                }
            }

        }
    }
}
