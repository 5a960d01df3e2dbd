/*
 * Enums shared by the contest's screens: the two pick sides with a tab title and type string each,
 * the submit button's states, and what a quote request is for.
 */
package `in`.rensanix.stockpickr

// The contest's page, submit-button and quote-request kinds (moved out of StockPickerFragment's
// companion so that the repository and presenters compile without the screen).
enum class StockPickerPages(
        val title: String,
        val type: String
) {
    /**
     * The tab order here matches the pager positions: 0 is up, 1 is down, which the tab
     * colouring relies on.
     */
    UP_TICK("Up-Picks", "Up-tick"),
    DOWN_TICK("Down-Picks", "Down-tick")
}

enum class SubmitButtonState{
    SUBMITTED,
    SELECTION_PENDING,
    SELECTION_COMPLETE
}

enum class QuoteRequestType {
    SEARCH_RESULT,
    SUBMITTED_PICKS
}
