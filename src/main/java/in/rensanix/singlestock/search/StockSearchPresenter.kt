/*
 * Drives a stock search screen. It turns each query change into suggestion, too-short, search or
 * no-result events for the view. It fetches suggestions and results from the search service in
 * coroutines on the injected context. It sorts results into five type tabs, whose selection and
 * visibility flags decide what the view shows. View updates after a fetch are posted on the main
 * dispatcher. The tab list, results, query and suggestion lists are mutable state shared by every
 * method.
 */
package `in`.rensanix.singlestock.search

import `in`.rensanix.auth.userprofile.UserState
import `in`.rensanix.singlestock.datamodel.SearchResultItem
import `in`.rensanix.singlestock.search.tabs.TabState
import `in`.rensanix.singlestock.search.helper.SearchEvent
import `in`.rensanix.singlestock.search.helper.SearchPresenter
import `in`.rensanix.singlestock.search.helper.SearchResultSelectionTypes
import `in`.rensanix.singlestock.search.helper.SearchService
import `in`.rensanix.singlestock.search.helper.SearchTab
import `in`.rensanix.singlestock.search.helper.SearchView
import `in`.rensanix.utils.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import kotlin.coroutines.CoroutineContext

class StockSearchPresenter(
    private val searchView: SearchView,
    private val searchService: SearchService,
    private val coroutineContext: CoroutineContext
) : SearchPresenter {

    /**
     * Each successful suggestion fetch appends to this list and to the history list, and nothing
     * in this class empties them.
     */
    private val examples = arrayListOf<String>()
    private val history = arrayListOf<String>()

    /**
     * There is one tab per result type. Each tab's results, visibility and selection flags are
     * changed in place by grouping and by tab selection.
     */
    private val tabs = listOf(
        SearchTab(type = SearchResultSelectionTypes.INDEX),
        SearchTab(type = SearchResultSelectionTypes.STOCKS),
        SearchTab(type = SearchResultSelectionTypes.ETFS),
        SearchTab(type = SearchResultSelectionTypes.BRANDS),
        SearchTab(type = SearchResultSelectionTypes.MUTUAL_FUND)
    )

    private var results: List<SearchResultItem> = listOf()

    private var query: String = ""

    /**
     * A null type sends a null API name. A failed result or a thrown exception both hide the
     * suggestion view on the main dispatcher.
     */
    override fun fetchSuggestions(types: SearchResultSelectionTypes?) {
        CoroutineScope(coroutineContext).launch {
            try {
                when (val response = searchService.getSuggestions(types?.apiName)) {
                    is Result.Success -> {
                        val items = response.value
                        examples.addAll(items.examples)
                        history.addAll(items.history.map { it.text })
                        withContext(Dispatchers.Main) {
                            showSuggestionList(examples, history)
                        }
                    }
                    is Result.Failure -> {
                        Timber.e(response.error)
                        withContext(Dispatchers.Main) {
                            searchView.postEvent(SearchEvent.Hidden)
                        }
                    }
                }
            } catch (exception: Exception) {
                Timber.d(exception)
                withContext(Dispatchers.Main) {
                    searchView.postEvent(SearchEvent.Hidden)
                }
            }
        }
    }

    override fun selectTabs(tabStates: List<TabState>) {
        // Each tab is matched by comparing its type key with the state's title, and states that
        // match no tab are ignored.
        tabStates.forEach { tabState ->
            tabs.firstOrNull { it.type.key == tabState.title }?.let { it.isSelected = true }
        }
        showTabResults()
        refreshView()
    }

    /**
     * For example, "ab" (length 2) posts QueryTooShort and shows suggestions, while "abc" posts
     * Searching and starts a fetch. An empty query clears the results and empties every tab.
     */
    override fun onQueryChanged(searchText: String) {
        when {
            searchText.isEmpty() -> {
                results = listOf()
                groupResultsIntoTabs()
                showSuggestions()
            }
            // Queries shorter than three characters are not searched
            searchText.length < 3 -> {
                showSuggestionList(examples, history)
                searchView.postEvent(SearchEvent.QueryTooShort)
            }
            else -> {
                searchView.postEvent(SearchEvent.Searching)
                // The fetch reads the query field, not this text, and that field is assigned only
                // after this call.
                fetchResults()
            }
        }
        query = searchText
    }

    override fun getTabStates(): List<TabState> {
        return tabs.map {
            TabState(it.type.title, it.isSelected, it.isVisible, it.results.size, it.type.key)
        }
    }

    override fun clearTabSelection() {
        tabs.forEach { it.isSelected = false }
    }

    /**
     * Nothing is saved when the user is not logged in.
     */
    override fun addQueryToHistory(query: String) {
        if (UserState.isUserLoggedIn())
            CoroutineScope(coroutineContext).launch {
                searchService.saveQuery(query)
            }
    }

    override fun showSuggestions() {
        searchView.postEvent(SearchEvent.Idle)
        showSuggestionList(examples, history)
    }

    override fun unselectTabs(tabStates: List<TabState>) {
        tabStates.forEach { tabState ->
            tabs.firstOrNull { it.type.key == tabState.title }?.let { it.isSelected = false }
        }
        refreshView()
    }

    /**
     * History takes precedence, so examples are shown only when the history list is empty.
     */
    private fun showSuggestionList(exampleList: List<String>, historyList: List<String>) {
        if (historyList.isNotEmpty()) {
            searchView.postEvent(SearchEvent.HistoryList(historyList))
        } else {
            searchView.postEvent(SearchEvent.ExampleList(exampleList))
        }
    }

    private fun fetchResults() {
        CoroutineScope(coroutineContext).launch {
            try {
                // Every tab is passed along with the query. On success the results replace the old
                // ones and are regrouped before the view is updated.
                when (val response = searchService.getSearchResults(query, tabs)) {
                    is Result.Success -> {
                        results = response.value.items
                        groupResultsIntoTabs()
                        withContext(Dispatchers.Main) { showResultsOrNoResults() }
                    }
                    is Result.Failure -> {
                        Timber.e(response.error)
                        withContext(Dispatchers.Main) {
                            searchView.postEvent(SearchEvent.Hidden)
                        }
                    }
                }
            } catch (exception: Exception) {
                Timber.e(exception)
                withContext(Dispatchers.Main) { searchView.postEvent(SearchEvent.Hidden) }
            }
        }
    }

    /**
     * A tab counts only if it is selected and holds at least one result after grouping.
     */
    private fun getVisibleTabs() = tabs.filter { it.isVisible && it.isSelected }

    private fun showResultsOrNoResults() {
        // With no results, only the no-results message is posted, and the view is not refreshed.
        if (results.isEmpty()) {
            searchView.postEvent(SearchEvent.NoResults("Sorry, No results found for \"$query\""))
            return
        }
        refreshView()
    }

    private fun refreshView() {
        // Selected tabs that hold results take over the view. Otherwise the five best-scored
        // results are shown across all tabs.
        if (getVisibleTabs().isNotEmpty()) showTabResults() else showTopResults()
        searchView.refresh()
    }

    private fun showTopResults() {
        // For example, scores 9, 3, 7 and 5 come out as 9, 7, 5, 3, and all four are kept because
        // fewer than five exist.
        val top5Items = results.sortedWith(ScoreComparator()).take(5)
        searchView.postEvent(SearchEvent.TabbedResults(top5Items, tabs, query))
    }

    private fun showTabResults() {
        searchView.postEvent(SearchEvent.SearchResults(getVisibleTabs(), query))
    }

    private fun groupResultsIntoTabs() {
        // Every tab is emptied and hidden before redistribution, so stale items from a previous
        // query never remain.
        tabs.forEach {
            it.results = listOf()
            it.isVisible = false
        }
        results.forEach {
            // An item whose type string matches no key finds no tab and is dropped from the tabs,
            // though it stays in the results.
            val type = listOf(
                SearchResultSelectionTypes.STOCKS,
                SearchResultSelectionTypes.BRANDS,
                SearchResultSelectionTypes.ETFS,
                SearchResultSelectionTypes.INDEX,
                SearchResultSelectionTypes.MUTUAL_FUND
            ).firstOrNull { type -> type.key == it.type }

            tabs.firstOrNull { tabItem -> type == tabItem.type }?.let { tab ->
                tab.results = tab.results + it
                // After an item is added the list is never empty, so a tab becomes visible as soon
                // as it receives one item.
                tab.isVisible = tab.results.isNotEmpty()
            }
        }
    }

    // Orders results by descending score
    private class ScoreComparator : Comparator<SearchResultItem> {
        /**
         * Comparing the second item's score with the first gives descending order. A null item or
         * null score throws.
         */
        override fun compare(p0: SearchResultItem?, p1: SearchResultItem?): Int =
            compareValues(p1!!.score!!, p0!!.score!!)
    }
}
