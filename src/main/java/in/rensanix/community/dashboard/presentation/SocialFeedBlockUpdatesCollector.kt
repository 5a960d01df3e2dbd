/*
 * Adapts a Boolean flow to the feed view model: every collected value becomes an OnPageReload UI
 * event, whatever its value.
 */
package `in`.rensanix.community.dashboard.presentation

import `in`.rensanix.community.dashboard.models.SocialFeedUiEvent
import kotlinx.coroutines.flow.FlowCollector

internal class SocialFeedBlockUpdatesCollector(private val viewModel: SocialFeedViewModel) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        handleReloadSignal(value)
    }

    /**
     * The flag is ignored: every emission, true or false, triggers a full page reload.
     */
    suspend fun handleReloadSignal(shouldReload: Boolean) {
        viewModel.handleUiEvent(SocialFeedUiEvent.OnPageReload)
    }
}
