/*
 * Turns walkthrough screen events into reactions the screen observes, or into saved flags. Dismiss
 * and FeedRedirect map straight to the matching reaction. The two visited events only write shared
 * preferences and emit nothing. Navigate reads the infographic image URL from remote config on a
 * background dispatcher before it emits.
 */
package `in`.rensanix.community.walkthrough.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.rensanix.common.IFirebaseRemoteConfigStore
import `in`.rensanix.community.common.sharedPref.SocialSharedPrefRepo
import `in`.rensanix.community.walkthrough.model.SocialWalkThroughUiEvent
import `in`.rensanix.community.walkthrough.model.SocialWalkThroughUiReaction
import `in`.rensanix.utils.extensions.emitNow
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SocialWalkThroughViewModel @Inject constructor(
    private val firebaseRemoteConfigStore: IFirebaseRemoteConfigStore?,
    private val sharedPrefRepo: SocialSharedPrefRepo
) : ViewModel() {

    /**
     * This is private and mutable so only this view model posts; the screen sees it through the
     * read-only reactions.
     */
    private val uiReactions = MutableLiveData<SocialWalkThroughUiReaction>()

    val reactions: LiveData<SocialWalkThroughUiReaction>
        get() = uiReactions

    fun onEventPerformed(model: SocialWalkThroughUiEvent) {
        viewModelScope.launch {
            when (model) {
                is SocialWalkThroughUiEvent.Dismiss -> {
                    uiReactions.emitNow(SocialWalkThroughUiReaction.Dismiss)
                }
                is SocialWalkThroughUiEvent.WalkThroughVisited -> {
                    sharedPrefRepo.setWalkThroughVisited(true)
                }
                is SocialWalkThroughUiEvent.FeedRedirect -> {
                    uiReactions.emitNow(SocialWalkThroughUiReaction.FeedRedirect)
                }
                is SocialWalkThroughUiEvent.InfographicVisited -> {
                    sharedPrefRepo.setInfographicVisited(true)
                }
                is SocialWalkThroughUiEvent.Navigate -> {
                    viewModelScope.launch(Dispatchers.Default) {
                        // This is null when no store was injected or the config or its infographic
                        // is missing; the reaction is still sent with a null image.
                        val image = firebaseRemoteConfigStore?.getOnboardingWalkThroughConfig()?.infographic?.imageUrl
                        // Example: a null targetScreen gives a Navigate reaction to "home", and
                        // any other value passes through unchanged.
                        val target = model.targetScreen ?: "home"
                        uiReactions.emitNow(SocialWalkThroughUiReaction.Navigate(image, target))
                    }
                }
            }
        }
    }
}
