/*
 * Drives a spaces home screen. On construction it collects the user profile stream, looks up that
 * user's space memberships, fetches details for those space ids and publishes the result through
 * one LiveData of SocialSpacesHomeState values. The same LiveData also carries messages, errors
 * and navigation requests. The last fetched spaces and a created/joined flag are kept between
 * calls, so a toggle click rebuilds the list through the mapper without fetching again. Event and
 * click handlers each launch a coroutine in the injected scope and turn the event or item type
 * into a state.
 */
package `in`.rensanix.community.spacesHome.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import `in`.rensanix.community.common.spaceService.SocialSpaceApiService
import `in`.rensanix.community.common.userprofile.SocialUserProfileRepo
import `in`.rensanix.community.spaceCreate.ui.SocialSpaceCreateFragment
import `in`.rensanix.community.spaceDetail.models.SocialSpaceInfoNetworkModel
import `in`.rensanix.community.spaceDetail.ui.SocialSpaceDetailFragment
import `in`.rensanix.design.ListItemModel
import `in`.rensanix.design.TTLoadingUiModel as LoadingItemModel
import `in`.rensanix.utils.Result
import `in`.rensanix.utils.extensions.emitNow as emitValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import `in`.rensanix.community.spacesHome.models.CreateItemModel
import `in`.rensanix.community.spacesHome.models.ExpandableItemModel
import `in`.rensanix.community.spacesHome.models.PlaceholderItemModel
import `in`.rensanix.community.spacesHome.models.SpaceItemModel
import `in`.rensanix.community.spacesHome.models.SocialSpacesHomeEvent
import `in`.rensanix.community.spacesHome.models.SocialSpacesHomeState
import kotlin.coroutines.CoroutineContext

class SocialSpacesHomePresenter(
    private val mapper: SocialSpacesHomeMapper,
    private val userProfileService: SocialUserProfileRepo,
    private val spaceApiService: SocialSpaceApiService,
    coroutineContext: CoroutineContext
) {

    private val coroutineScope = CoroutineScope(coroutineContext)
    private val uiStateLiveData: MutableLiveData<SocialSpacesHomeState> =
        MutableLiveData()
    /**
     * Starts true, so the first loaded list is mapped with isCreated true and followed by the
     * "Spaces Created" message.
     */
    private var showCreated = true
    /**
     * Holds the spaces from the most recent accepted fetch. Until one is accepted it stays empty,
     * so a toggle before then maps an empty list.
     */
    private var spaces: List<SocialSpaceInfoNetworkModel> = emptyList()

    val uiState: LiveData<SocialSpacesHomeState>
        get() = uiStateLiveData

    init {
        // Runs on the main dispatcher. Every profile emission repeats the whole load, and a later
        // load overwrites spaces.
        coroutineScope.launch(Dispatchers.Main) {
            userProfileService.getProfileStream()
                .collect { model ->
                    if (model == null) {
                        // A null profile shows the error state and skips the rest of this emission
                        // only. Collection goes on, so a later non-null profile still loads.
                        showErrorState()
                        return@collect
                    }
                    // A single loading item is emitted before the network calls, so the list shows
                    // progress while they run.
                    uiStateLiveData.emitValue(
                        SocialSpacesHomeState.SpacesLoaded(
                            listOf(LoadingItemModel(true))
                        )
                    )
                    // A null membership response becomes an empty set. toSet drops repeated ids,
                    // so memberships for spaces 7, 7 and 9 request {7, 9}.
                    val ids = userProfileService.fetchUserSpaces(model.id)?.memberships.orEmpty().map { it.space.id }.toSet()
                    when (val result = spaceApiService.fetchSpacesDetails(ids)) {
                        is Result.Success -> {
                            // An empty result is accepted only when no ids were requested. For
                            // example, ids {7, 9} with an empty list goes to the error state,
                            // while ids {} with an empty list renders the empty mapped list.
                            if (result.data.isNotEmpty()) {
                                spaces = result.data
                                updateUiList(result.data, showCreated)
                            } else if (result.data.isEmpty() && ids.isEmpty()) {
                                spaces = result.data
                                updateUiList(spaces, showCreated)
                            } else
                                showErrorState()
                        }
                        is Result.Error -> showErrorState()
                    }
                }
        }
    }

    /**
     * Emits the mapper's error items first and ErrorState second, in that order, inside one
     * coroutine.
     */
    private fun showErrorState() {
        coroutineScope.launch {
            uiStateLiveData.emitValue(
                SocialSpacesHomeState.SpacesLoaded(
                    mapper.getErrorItems()
                )
            )
            uiStateLiveData.emitValue(SocialSpacesHomeState.ErrorState)
        }
    }

    private fun updateUiList(
        list: List<SocialSpaceInfoNetworkModel>,
        isCreated: Boolean
    ) {
        // The mapped list is emitted before the message, whose text follows the isCreated flag
        // passed in rather than the field.
        coroutineScope.launch {
            uiStateLiveData.emitValue(
                SocialSpacesHomeState.SpacesLoaded(
                    mapper.mapToUiItems(
                        list,
                        isCreated
                    )
                )
            )
            uiStateLiveData.emitValue(
                SocialSpacesHomeState.ShowMessage(if (isCreated) "Spaces Created" else "Spaces Joined")
            )
        }
    }

    fun onEventPerformed(event: SocialSpacesHomeEvent) {
        coroutineScope.launch {
            when (event) {
                // Refresh only emits Dismiss and does not reload the profile or the spaces.
                SocialSpacesHomeEvent.Refresh -> uiStateLiveData.emitValue(SocialSpacesHomeState.Dismiss)
            }
        }

    }

    fun onViewModelClicked(model: ListItemModel) {
        coroutineScope.launch {
            when (model) {
                is SpaceItemModel.SpaceItemClicked -> uiStateLiveData.emitValue(
                    SocialSpacesHomeState.NavigateToDetail(
                        SocialSpaceDetailFragment.newInstance(model.spaceId),
                        null
                    )
                )
                is CreateItemModel.CreateSpaceClicked -> uiStateLiveData.emitValue(
                    SocialSpacesHomeState.NavigateToFragment(
                        SocialSpaceCreateFragment(),
                        SocialSpaceCreateFragment::class.java.simpleName
                    )
                )
                is PlaceholderItemModel.ToBeImplementedItem -> {
                    uiStateLiveData.emitValue(SocialSpacesHomeState.ShowToast("To be Implemented"))
                }
                is ExpandableItemModel.ExpandableItemBase.ToggleItem -> {
                    // The new flag is the inverse of the clicked item's isExpanded. An item with
                    // isExpanded true sets showCreated to false, and the cached spaces are
                    // remapped with the "Spaces Joined" message.
                    showCreated = !model.isExpanded
                    updateUiList(spaces, showCreated)
                }
                is ExpandableItemModel.ExpandableItemBase.CreateAction -> {
                    // Emits the same create-screen navigation as CreateSpaceClicked.
                    uiStateLiveData.emitValue(
                        SocialSpacesHomeState.NavigateToFragment(
                            SocialSpaceCreateFragment(),
                            SocialSpaceCreateFragment::class.java.simpleName
                        )
                    )
                }
                is ExpandableItemModel.ExpandableItemBase.ViewAllAction -> {

                    // Emits Dismiss, the same state as the Refresh event.
                    uiStateLiveData.emitValue(SocialSpacesHomeState.Dismiss)
                }
            }
        }
    }
}
