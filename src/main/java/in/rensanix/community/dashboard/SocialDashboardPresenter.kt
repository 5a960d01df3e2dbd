/*
 * Drives the social dashboard screen through one LiveData stream of reactions. The stream starts
 * with a list holding a single placeholder item, and item clicks become either an open-screen
 * reaction or a message. Every emission runs in a coroutine launched on a scope built from the
 * constructor's context.
 */
package `in`.rensanix.community.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import `in`.rensanix.community.spacesHome.ui.SocialSpacesHomeFragment
import `in`.rensanix.design.ListItemModel
import `in`.rensanix.utils.extensions.emitNow as emit
import `in`.rensanix.community.dashboard.models.SocialDashboardModels.SocialDashboardItem
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import `in`.rensanix.community.dashboard.models.SocialDashboardReaction

class SocialDashboardPresenter(coroutineContext: CoroutineContext) {

    private val scope = CoroutineScope(coroutineContext)
    /**
     * One stream carries list updates, navigation and messages alike, so an observer that attaches
     * late sees only the most recent reaction.
     */
    private val uiState = MutableLiveData<SocialDashboardReaction>()

    /**
     * This runs at construction, before any observer can attach.
     */
    init {
        scope.launch {
            uiState.emit(
                SocialDashboardReaction.Items(items = listOf(SocialDashboardItem.Placeholder()))
            )
        }
    }

    /**
     * The cast only narrows the type so that callers cannot post values, and the same object is
     * returned.
     */
    fun getUiState() = uiState as LiveData<SocialDashboardReaction>

    fun onModelClicked(model: ListItemModel) {
        scope.launch {
            // A Spaces item opens a new spaces-home fragment on each click, while Unavailable and
            // Pending show the same text. Any other model, such as the placeholder, emits nothing.
            if(model is SocialDashboardItem.Spaces) {
                uiState.emit(
                    SocialDashboardReaction.OpenScreen(
                        to = SocialSpacesHomeFragment()
                    )
                )
            } else if(model is SocialDashboardItem.Unavailable || model is SocialDashboardItem.Pending) {
                uiState.emit(
                    SocialDashboardReaction.ShowMessage(
                        message = "To Be Implemented"
                    )
                )
            }
        }
    }

}
