/*
 * Carries the walkthrough's outcome to the screens behind it. The walkthrough calls onEnded, and
 * those screens observe navigation on the same view model instance.
 */
package `in`.rensanix.common.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import `in`.rensanix.utils.SingleLiveEvent
import javax.inject.Inject

/** How the portfolio walkthrough (infographic onboarding) ended. */
sealed class InfographicOnBoardingEvent {
    /** The user went through every page. */
    object Completed : InfographicOnBoardingEvent()

    /** The user left it at [page]. */
    data class Finished(val page: Int) : InfographicOnBoardingEvent()
}

/**
 * Shared by the walkthrough and the screens behind it (activity scope): the walkthrough reports how
 * it ended and [navigation] tells the screen behind it once.
 */
class InfographicOnBoardingViewModel : ViewModel() {
    private val events = SingleLiveEvent<InfographicOnBoardingEvent>()

    /**
     * Exposed as read-only LiveData, so only onEnded can publish an event.
     */
    val navigation: LiveData<InfographicOnBoardingEvent> get() = events

    fun onEnded(event: InfographicOnBoardingEvent) {
        // LiveData requires that value be set on the main thread.
        events.value = event
    }
}

class InfographicOnBoardingViewModelFactory @Inject constructor() : ViewModelProvider.Factory {
    /**
     * Always builds a view model with no dependencies; the provider keeps one per store, so
     * everyone in that scope shares it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = InfographicOnBoardingViewModel() as T
}
