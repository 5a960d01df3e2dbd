/*
 * Drives a profile's spaces screen through three LiveData streams: a status title, a list of rows
 * and one-off UI events, each read-only over a private mutable holder. On construction a coroutine
 * runs in a scope built from the given context. It passes one loading row through m, waits 700 ms,
 * then passes the title and rows for the current created/joined choice. The rows come from
 * buildSpaces as a header followed by sample space items. onModelClicked turns a space tap into a
 * toast event, and a header tap into either a list switch or a dismiss event.
 */
package `in`.rensanix.community.profileSpaces.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import `in`.rensanix.community.profileSpaces.models.SocialProfileAllSpacesUiEvents
import `in`.rensanix.community.profileSpaces.ui.items.SpaceListItems
import `in`.rensanix.community.profileSpaces.ui.items.header.SpaceHeaderItem
import `in`.rensanix.design.LayoutProvider
import `in`.rensanix.design.LoadingState
import `in`.rensanix.utils.MutableLiveEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class SocialProfileAllSpacesPresenter(isCreated: Boolean,
                                      isLurkerView: Boolean,
                                      coroutineContext: CoroutineContext) {
    /**
     * This is a var because header taps change it, and the init coroutine reads it only after its
     * delay.
     */
    private var isCreated = isCreated
    private val isLurkerView = isLurkerView
    private val mutableUiEvents = MutableLiveEvent<SocialProfileAllSpacesUiEvents>()
    private val mutableStatusText = MutableLiveData<String>()
    private val mutableSpacesData = MutableLiveData<List<LayoutProvider>>()
    /**
     * The init coroutine runs in this scope, so the context passed in decides where that coroutine
     * runs.
     */
    private val scope = CoroutineScope(coroutineContext)
    internal val uiEvents: LiveData<SocialProfileAllSpacesUiEvents>
        get() = mutableUiEvents

    val statusText: LiveData<String>
        get() = mutableStatusText

    val spacesData: LiveData<List<LayoutProvider>>
        get() = mutableSpacesData


    init {
        scope.launch {
            // A single LoadingState row goes ahead of the pause, before any title is given.
            mutableSpacesData.m(listOf(LoadingState(true)))
            delay(700)
            // Reads the current selection, which a header click may have changed during the delay
            mutableStatusText.m(if (this@SocialProfileAllSpacesPresenter.isCreated) "Spaces Created" else "Spaces Joined")
            mutableSpacesData.m(buildSpaces(this@SocialProfileAllSpacesPresenter.isCreated))
        }
    }

    private fun buildSpaces(isCreated: Boolean): List<LayoutProvider> {
        // The lurker view labels the header "Alex's", and every other view labels it "My".
        val profileText = if (isLurkerView) "Alex" + "\'s" else "My"
        // The created branch gives a header plus ten items, alternating two sample spaces five
        // times. The joined branch gives a header plus two items.
        return if (isCreated) {
            listOf(SpaceHeaderItem(5, 5, true, profileText),
                    SpaceListItems.SpaceItem("", "Dalal Street", 100, "Provides Information on Stock Market, Potential Stocks, upcoming IPO’s an"),
                    SpaceListItems.SpaceItem("", "Dalal Street 2", 1000, "Pumpkin Pumpkin Hello Honey Bunney"),
                    SpaceListItems.SpaceItem("", "Dalal Street", 100, "Provides Information on Stock Market, Potential Stocks, upcoming IPO’s an"),
                    SpaceListItems.SpaceItem("", "Dalal Street 2", 1000, "Pumpkin Pumpkin Hello Honey Bunney"),
                    SpaceListItems.SpaceItem("", "Dalal Street", 100, "Provides Information on Stock Market, Potential Stocks, upcoming IPO’s an"),
                    SpaceListItems.SpaceItem("", "Dalal Street 2", 1000, "Pumpkin Pumpkin Hello Honey Bunney"),
                    SpaceListItems.SpaceItem("", "Dalal Street", 100, "Provides Information on Stock Market, Potential Stocks, upcoming IPO’s an"),
                    SpaceListItems.SpaceItem("", "Dalal Street 2", 1000, "Pumpkin Pumpkin Hello Honey Bunney"),
                    SpaceListItems.SpaceItem("", "Dalal Street", 100, "Provides Information on Stock Market, Potential Stocks, upcoming IPO’s an"),
                    SpaceListItems.SpaceItem("", "Dalal Street 2", 1000, "Pumpkin Pumpkin Hello Honey Bunney"))
        } else {
            listOf(SpaceHeaderItem(5, 5, false, profileText),
                    SpaceListItems.SpaceItem("", "Zilliqa to the moon and beyond", 120, "Provides Information on Stock Market, Potential ..."),
                    SpaceListItems.SpaceItem("", "Bear Market", 12000, "Provides Information on Stock Market, Potential ..."))
        }
    }

    /**
     * Providers other than a space item or a header, such as the loading row, match no branch and
     * are ignored.
     */
    fun onModelClicked(provider: LayoutProvider) {
        when (provider) {
            is SpaceListItems.SpaceItem -> {
                mutableUiEvents.m(SocialProfileAllSpacesUiEvents.Toast("Open ${provider.name} Space Page"))
            }
            is SpaceHeaderItem -> {
                // isCreated becomes the opposite of the header's isCreatedSelected. For example, a
                // header reporting true switches to "Spaces Joined" and the header-plus-two-items
                // list, and the new value also sticks for any init read still pending.
                if (provider.isCloseClicked.not()){
                    isCreated = provider.isCreatedSelected.not()
                    mutableStatusText.m(if(isCreated) "Spaces Created" else "Spaces Joined")
                    mutableSpacesData.m(buildSpaces(isCreated))
                }else{
                    // A tap on the header's close control leaves the list as it is and only emits
                    // DismissFragment.
                    mutableUiEvents.m(SocialProfileAllSpacesUiEvents.DismissFragment)
                }
            }
        }
    }

}
