/*
 * Holds one past contest's dates and id, optional up and down pick details, and the full lists of
 * up and down picks.
 */
package `in`.rensanix.stockpickr.datamodel

data class PreviousSubmissionViewPagerData(
        val date: String,
        val createAtDate: String,
        val contestId: String,
        val upPickDetail: IndividualSubmissionDataModel?,
        val downPickDetail: IndividualSubmissionDataModel?,
        val upPicks: List<StockPickrPreviousPickDataModel>,
        val downPicks: List<StockPickrPreviousPickDataModel>
)
