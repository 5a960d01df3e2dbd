/*
 * Collects the visible item range of a feed list and passes it on only after scrolling settles.
 * Repeated ranges are dropped, and a range must stay unchanged for five seconds before collectors
 * see it.
 */
package `in`.rensanix.community.dashboard.presentation

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn

class SocialScrollPostViewTracker @Inject constructor() {

    companion object {
        const val DEFAULT_DEBOUNCE = 5000L
    }

    data class VisibleItemState(
        val firstCompleteVisibleItem: Int,
        val lastCompleteVisibleItem: Int
    )

    private val debounceMillis = DEFAULT_DEBOUNCE

    /**
     * With one extra buffer slot that drops the oldest value, emit never suspends. With no replay,
     * ranges emitted while nobody collects are lost.
     */
    private val _visibleItemEvents = MutableSharedFlow<VisibleItemState>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val debouncedVisibleItems: Flow<VisibleItemState> = _visibleItemEvents
        .asSharedFlow()
        .distinctUntilChanged()
        .debounce(debounceMillis)
        .flowOn(Dispatchers.IO)

    suspend fun emitVisibleItem(data: VisibleItemState) {
        _visibleItemEvents.emit(data)
    }
}
