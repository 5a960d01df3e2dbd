/*
 * Runs the social profile onboarding form by storing what the user enters and turning it into
 * reactions for the view. Each user event goes through onEventPerformed, which either updates one
 * field of the draft or starts a coroutine in the injected context. A username is stored only
 * after an availability check succeeds, and each new check cancels the one before it. Saving
 * requires a display name and a confirmed username. It then sends the draft to the create use case
 * and ends in either a Dismiss or a Snackbar.
 */
package `in`.rensanix.community.onboarding.presentation

import android.app.Application
import androidx.lifecycle.LiveData
import `in`.rensanix.R
import `in`.rensanix.auth.userprofile.UserProfileDataModel
import `in`.rensanix.auth.userprofile.UserState
import `in`.rensanix.community.onboarding.models.SocialProfileCreateNetworkModel
import `in`.rensanix.community.onboarding.models.SocialProfileOnboardingEvents
import `in`.rensanix.community.onboarding.models.SocialProfileOnboardingReaction
import `in`.rensanix.community.onboarding.presentation.usecase.SocialProfileCreateUseCase
import `in`.rensanix.community.onboarding.presentation.usecase.SocialProfileOnboardingUsernameSanityUseCase
import `in`.rensanix.community.profileEdit.ui.SocialProfileEditMarketYearsSheet
import `in`.rensanix.utils.MutableLiveEvent
import `in`.rensanix.utils.Result
import java.time.Year
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SocialProfileOnboardingPresenter(
    private val application: Application,
    private val createUseCase: SocialProfileCreateUseCase,
    private val usernameSanityUseCase: SocialProfileOnboardingUsernameSanityUseCase,
    coroutineContext: CoroutineContext
) {

    /**
     * Every outcome goes through this one event stream. Views only get the read-only LiveData from
     * getReactions.
     */
    private val reactions = MutableLiveEvent<SocialProfileOnboardingReaction>()
    private val scope = CoroutineScope(coroutineContext)

    /**
     * These fields make up the draft profile. They are changed only by events and read when Save
     * is clicked.
     */
    private var displayName: String? = null
    private var aboutYou: String? = null
    private var marketSince: Year? = null
    /**
     * Stays null until the latest availability check reports true, so Save rejects a name that is
     * unchecked or taken.
     */
    private var username: String? = null

    /**
     * Holds the last username check so the next update can cancel it.
     */
    private var job: Job? = null

    init {
        val userProfile = UserState
            .userProfile
            .f() as? UserProfileDataModel

        // This is null when the stored profile isn't a UserProfileDataModel or any link in the
        // chain is missing. In that case Save shows the display-name error until the user types a
        // name.
        displayName = userProfile?.meta?.profile?.name

        reactions.m(
            SocialProfileOnboardingReaction.DisplayNameState(value = displayName)
        )
    }

    fun getReactions(): LiveData<SocialProfileOnboardingReaction> = reactions

    fun onEventPerformed(event: SocialProfileOnboardingEvents) {
        when(event) {
            is SocialProfileOnboardingEvents.MarketSinceClicked -> emitMarketSince()
            is SocialProfileOnboardingEvents.UsernameUpdate -> validateUsername(event.newValue)
            is SocialProfileOnboardingEvents.MarketSinceSelected -> selectMarketSince(event.selectedValue)
            is SocialProfileOnboardingEvents.AboutYouUpdate -> aboutYou = event.newValue
            is SocialProfileOnboardingEvents.DisplayNameUpdate -> displayName = event.newValue
            SocialProfileOnboardingEvents.SaveButtonClicked -> {
                scope.launch {
                    // The display name is checked first, so when both values are missing only the
                    // display-name message is shown.
                    if(displayName == null || username == null) {
                        val message = if(displayName == null) {
                            application.getString(R.string.display_name_cant_be_empty)
                        } else {
                            application.getString(R.string.username_cant_be_empty)
                        }
                        reactions.m(SocialProfileOnboardingReaction.Snackbar(
                            message = message,
                            isPositive = false,
                        ))
                        return@launch
                    }

                    reactions.m(
                        SocialProfileOnboardingReaction.LoadingIndicator(show = true)
                    )

                    // aboutYou defaults to an empty string. expSince stays null when no year was
                    // picked.
                    val input = SocialProfileCreateNetworkModel(
                        name = displayName!!,
                        username = username!!,
                        about = aboutYou.orEmpty(),
                        expSince = marketSince?.value,
                    )

                    val result = createUseCase.createProfile(input)

                    // The indicator is hidden before the result is examined, so both success and
                    // failure remove it.
                    reactions.m(
                        SocialProfileOnboardingReaction.LoadingIndicator(show = false)
                    )

                    when(result) {
                        is Result.Success -> {
                            reactions.m(
                                SocialProfileOnboardingReaction.Dismiss
                            )
                        }
                        is Result.Failure -> {
                            // If the exception has no message, the generic something_went_wrong
                            // text is shown.
                            reactions.m(
                                SocialProfileOnboardingReaction
                                    .Snackbar(result
                                        .exception
                                        .message ?: application
                                            .getString(R.string.something_went_wrong)
                                    , false)
                            )
                        }
                    }
                }
            }
        }
    }

    private fun selectMarketSince(value: Year) {
        marketSince = value

        // The subtitle shows Year.now().compareTo(value). In the JDK this is the current year
        // minus the picked year, so a year picked nine years back shows "Total: 9yrs".
        reactions.m(SocialProfileOnboardingReaction.MarketSinceViewState(value.value.toString(), "Total: ${Year.now().compareTo(value)}yrs"))
    }

    private fun validateUsername(username: String?) {
        // Cancelling the earlier check stops a slow reply about an old value from overwriting the
        // result for the newest text.
        job?.cancel()

        job = scope.launch {
            // A null username is checked as an empty string.
            val result = usernameSanityUseCase.isUsernameAvailable(username = username.orEmpty())

            // The username is kept only when it is reported as available
            this@SocialProfileOnboardingPresenter
                .username = (result as? Result.Success<Boolean>)?.data?.takeIf { it }?.let { username }

            // Any non-Success result leaves isAvailable null, and the username field has already
            // been cleared above.
            reactions.m(SocialProfileOnboardingReaction.UsernameViewState(
                isAvailable = (result as? Result.Success<Boolean>)?.data
            ))
        }
    }

    /**
     * The sheet opens with the year already chosen, or null when none has been picked.
     */
    private fun emitMarketSince() {
        reactions.m(
            SocialProfileOnboardingReaction.BottomSheet(
                fragment = SocialProfileEditMarketYearsSheet
                    .newInstance(currentYear = marketSince),
                tag = "ProfileEditMarketYearsSheet",
            )
        )
    }
}
