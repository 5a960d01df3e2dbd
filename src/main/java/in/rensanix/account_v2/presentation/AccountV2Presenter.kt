/*
 * Presenter of the account page: load copies the signed-in user from UserState and the watchlist
 * count from the repository into two LiveData values, greeting is worked out afresh on each read,
 * and onOptionSelected opens a fragment on the navigator or, for login, the login activity.
 */
package `in`.rensanix.account_v2.presentation

import android.app.Application
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.trendyol.medusalib.navigator.MultipleStackNavigator
import `in`.rensanix.account_v2.models.AccountOptionsType
import `in`.rensanix.auth.userprofile.UserState
import `in`.rensanix.community.profileDetail.ui.SocialProfileDetailFragment
import `in`.rensanix.login.LoginActivity
import `in`.rensanix.portfolio.PortfolioFragment
import `in`.rensanix.watchlist.WatchlistFragment
import `in`.rensanix.watchlist.data.WatchlistRepository
import javax.inject.Inject

/**
 * The account page: greets the user, shows who is signed in and how many watchlists they keep,
 * and opens the page of a chosen entry.
 */
class AccountV2Presenter @Inject constructor(
    private val application: Application,
    private val navigator: MultipleStackNavigator,
    private val watchlistRepository: WatchlistRepository
) {
    /** The signed-in user's name and handle; null name when nobody is signed in. */
    data class ProfileState(val name: String?, val email: String?)

    data class WatchlistState(val count: Int)

    /**
     * Only load writes these, and they are exposed read-only below, so they stay empty until load
     * runs.
     */
    private val profile = MutableLiveData<ProfileState>()
    private val watchlists = MutableLiveData<WatchlistState>()

    val profileState: LiveData<ProfileState> get() = profile
    val watchlistState: LiveData<WatchlistState> get() = watchlists

    /** "Hi, <first name>" for a signed-in user, else "Hi there". */
    val greeting: String
        get() = UserState.getUserState()?.profile?.name?.substringBefore(" ")?.takeIf { it.isNotBlank() }
            ?.let { "Hi, $it" } ?: "Hi there"

    /**
     * Sets LiveData values directly, so it must be called on the main thread.
     */
    fun load() {
        val user = UserState.getUserState()
        // When nobody is signed in, a state is still posted, with both fields null.
        profile.value = ProfileState(user?.profile?.name, user?.email)
        // The count is a snapshot taken on each load call and is not kept in sync with later
        // changes.
        watchlists.value = WatchlistState(watchlistRepository.getAll().size)
    }

    fun onOptionSelected(type: AccountOptionsType) {
        when (type) {
            AccountOptionsType.PROFILE -> navigator.start(SocialProfileDetailFragment.newInstance(null))
            // Started from the application context, which needs FLAG_ACTIVITY_NEW_TASK because
            // there is no activity task to join.
            AccountOptionsType.LOGIN -> application.startActivity(
                Intent(application, LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            AccountOptionsType.WATCHLIST -> navigator.start(WatchlistFragment())
            AccountOptionsType.PORTFOLIO -> navigator.start(PortfolioFragment())
        }
    }
}
