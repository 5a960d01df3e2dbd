/*
 * Presenter behind the account screen that exposes three LiveData streams, the profile header, the
 * option list and one-shot events, for a fragment to observe. Its init block collects the repo's
 * social profile flow on the main dispatcher and maps each value to a header model. Each emission
 * of UserState's profile LiveData rebuilds the option list and launches a profile refresh, whose
 * successful result goes to the repo's updateProfile. Because MediatorLiveData only listens to its
 * sources while it has an active observer, options and refreshes happen only while the fragment
 * observes options(). onOptionSelected turns a tapped option type into an event for the fragment
 * to act on.
 */
package `in`.rensanix.account_v2

import android.app.Application
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import `in`.rensanix.R
import `in`.rensanix.account.settings.SettingsFragment
import `in`.rensanix.account_v2.AccountV2Fragment.AccountEvent
import `in`.rensanix.account_v2.AccountV2Fragment.AccountOptionsType
import `in`.rensanix.account_v2.AccountV2Fragment.AccountProfileUiModel
import `in`.rensanix.common.analytics.AccessedFromPage
import `in`.rensanix.common.analytics.SectionTags
import `in`.rensanix.analytics.SegmentAnalyticHandler
import `in`.rensanix.auth.userprofile.SocialUserProfileNetworkModel
import `in`.rensanix.auth.userprofile.UserState
import `in`.rensanix.community.common.userprofile.SocialUserProfileRepo
import `in`.rensanix.community.onboarding.ui.SocialProfileOnboardingFragment
import `in`.rensanix.community.profileDetail.ui.SocialProfileDetailFragment
import `in`.rensanix.login.LoginActivity
import `in`.rensanix.helpers.TokenHelper
import `in`.rensanix.network.AppUtils
import `in`.rensanix.pricing.MembershipFragment
import `in`.rensanix.pricingfeature.PricingFeatureFragment
import `in`.rensanix.utils.MutableLiveEvent
import `in`.rensanix.utils.Result
import `in`.rensanix.utils.extensions.addPrefix
import `in`.rensanix.watchlist.data.WatchlistRepository
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class AccountV2Presenter(
    private val application: Application,
    private val watchlistRepository: WatchlistRepository,
    private val tokenHelper: TokenHelper,
    private val googleSignInClient: GoogleSignInClient,
    private val segmentAnalyticHandler: SegmentAnalyticHandler,
    private val communitiesUserProfile: SocialUserProfileRepo,
    coroutineContext: CoroutineContext
) {
    /**
     * Every launch below runs in this scope. The init collector replaces its dispatcher with Main,
     * and the refresh launch keeps whatever dispatcher the injected context carries.
     */
    private val coroutineScope = CoroutineScope(coroutineContext)

    private val optionsLiveData = MediatorLiveData<List<AccountOption>>()
    private val profileLiveData = MutableLiveData<AccountProfileUiModel>()
    private val eventLiveData = MutableLiveEvent<AccountEvent>()

    init {
        // Main is needed because assigning LiveData.value is only allowed on the main thread.
        // Collecting a SharedFlow never completes, so this coroutine stays alive as long as the
        // scope does.
        coroutineScope.launch(Dispatchers.Main) {
            communitiesUserProfile.profileFlow().collect { profileModel ->
                profileLiveData.value = profileModel?.let { user ->
                    AccountProfileUiModel(
                        name = user.name ?: "no name",
                        handle = user.handle.addPrefix("@"),
                        dpUrl = user.dpUrl ?: "",
                        isPremium = UserState.isUserPremium(),
                        isVerified = true
                    )
                } ?: run {
                    // A null profile from the stream takes this branch. A logged-in user gets a
                    // placeholder header whose handle reads "Complete Onboarding", while a
                    // logged-out user leaves the header value null.
                    if (UserState.isUserLoggedIn()) {
                        AccountProfileUiModel(
                            name = UserState.getUserState()?.profile?.name ?: "no name",
                            handle = "Complete Onboarding",
                            dpUrl = "",
                            isPremium = UserState.isUserPremium(),
                            isVerified = true
                        )
                    } else null
                }
            }
        }
        // A non-null emission counts as logged in and a null one as logged out. Premium status is
        // read from UserState at that moment, not taken from the emitted value.
        optionsLiveData.addSource(UserState.getUserProfile()) {
            optionsLiveData.value = buildOptions(
                isLoggedIn = it != null,
                isPremium = UserState.isUserPremium()
            )
            // A refresh is started on every emission, so repeated emissions can overlap fetches.
            coroutineScope.launch {
                communitiesUserProfile.refreshProfile()
            }
        }
    }

    /**
     * listOfNotNull drops each null branch. For example, a logged-in non-premium user gets five
     * options: Go Pro, Profile, Settings, Support and Log out. A logged-in premium user gets four,
     * without Go Pro, and a logged-out user gets only Support.
     */
    private fun buildOptions(isLoggedIn: Boolean, isPremium: Boolean) = listOfNotNull(
        if (isLoggedIn && !isPremium) AccountOption(
            R.drawable.ic_person,
            title = "Go Pro",
            subtitle = "Get access to all of our best features",
            titleColor = R.color.purpleDefault,
            subtitleColor = R.color.purpleDefault,
            type = AccountOptionsType.PRO_SCREEN
        ) else null,
        if (isLoggedIn) AccountOption(
            R.drawable.ic_account_filled,
            R.color.iconPrimary,
            title = "Profile",
            subtitle = "Update how your profile looks to others ",
            type = AccountOptionsType.PROFILE
        ) else null,
        if (isLoggedIn) AccountOption(
            R.drawable.ic_settings,
            iconPadding = 20,
            title = "Settings",
            subtitle = "Edit login, broker and security details",
            type = AccountOptionsType.SETTINGS
        ) else null,
        AccountOption(
            R.drawable.ic_support,
            iconPadding = 20,
            title = "Support",
            subtitle = "Facing issues? Let us know",
            type = AccountOptionsType.SUPPORT
        ),
        if (isLoggedIn) AccountOption(
            R.drawable.ic_log_out,
            R.color.iconPrimary,
            18,
            "Log out",
            "Bye bye :)",
            type = AccountOptionsType.LOGOUT
        ) else null
    )

    /**
     * Yields null when getVersionName returns null. Otherwise the name is passed through addPrefix
     * with "v".
     */
    fun getAppVersion() = AppUtils.getVersionName(application)?.addPrefix("v")

    fun events(): LiveData<AccountEvent> = eventLiveData

    fun options(): LiveData<List<AccountOption>> = optionsLiveData

    fun profile(): LiveData<AccountProfileUiModel> = profileLiveData

    fun onOptionSelected(type: AccountOptionsType) {
        when (type) {
            AccountOptionsType.PRO_SCREEN -> {
                // A missing subscription counts as not previously pro, because null == true is
                // false.
                val wasProBefore = UserState.getUserSubscription()?.wasProBefore == true
                // Logged-in users who held pro before go to the membership screen. Everyone else,
                // including logged-out users, goes to the pricing screen.
                if (UserState.isUserLoggedIn() && wasProBefore) {
                    eventLiveData.value = AccountEvent.FragmentEvent(
                        MembershipFragment.newInstance(bShowUpGradePlanAtStart = false)
                    )
                } else {
                    eventLiveData.value = AccountEvent.FragmentEvent(
                        PricingFeatureFragment.newInstance(
                            screenName = AccessedFromPage.PAGE_ACCOUNT,
                            showWhen = SectionTags.BECOME_A_MEMBER
                        )
                    )
                }
            }
            AccountOptionsType.SUPPORT -> {
                val uri = Uri.parse("https://help.rensanix.in/")
                eventLiveData.value = AccountEvent.RedirectEvent(uri)
            }
            AccountOptionsType.SETTINGS -> {
                eventLiveData.value =
                    AccountEvent.FragmentEvent(fragment = SettingsFragment())
            }
            AccountOptionsType.LOGIN -> {
                eventLiveData.value =
                    AccountEvent.ActivityEvent(activity = LoginActivity::class.java)
            }
            AccountOptionsType.LOGOUT -> {
                // Local watchlist data is cleared before the user state and sessions are signed
                // out.
                watchlistRepository.clearAll()
                watchlistRepository.replaceAll(mutableMapOf())
                UserState.signOutUser()
                // The analytics instance is reset so later events are no longer tied to the
                // logged-out user.
                segmentAnalyticHandler.getAnalytics().reset()
                googleSignInClient.signOut()
                LoginManager.getInstance().logOut()
                tokenHelper.clearJwt()
                // The snackbar event is queued with postValue, while NoEvent right after is
                // assigned directly, so the two reach the value at different times.
                eventLiveData.postValue(AccountEvent.SnackbarEvent("User Logged Out", 0))
                eventLiveData.value = AccountEvent.NoEvent
            }
            AccountOptionsType.PROFILE -> {
                // Users without a social profile are sent to onboarding first
                eventLiveData.value = AccountEvent.FragmentEvent(
                    when (communitiesUserProfile.profileFlow().takeIfPresent()) {
                        // Onboarding opens both when the flow has not emitted yet and when its
                        // latest value is null.
                        null -> SocialProfileOnboardingFragment()
                        else -> SocialProfileDetailFragment()
                    }
                )
            }
        }
    }
}

/** The signed-in user's social profile as the repo streams it. */
private fun SocialUserProfileRepo.profileFlow(): SharedFlow<SocialUserProfileNetworkModel?> = getProfileStream()

/** Fetches the signed-in user's social profile again and puts it into the repo's stream. */
private suspend fun SocialUserProfileRepo.refreshProfile() {
    // With no user id in UserState, no fetch is made and the stream keeps its current value.
    val userId = UserState.getUserState()?.id ?: return
    val result = fetchUserProfile(userId)
    // A non-success result is dropped without any signal, so a failed refresh leaves the existing
    // profile in place.
    if (result is Result.Success) updateProfile(result.data)
}

/** The latest value the flow holds, or null before its first one. */
private fun <T> SharedFlow<T>.takeIfPresent(): T? = replayCache.lastOrNull()
