/*
 * Loads one social user profile as soon as the view model is created, turns it and the user's
 * space memberships into a widget UI model, and publishes every outcome as a reaction on a single
 * LiveData. The init block starts fetchData, which stores the loaded profile; onEvent later reads
 * that stored profile to build navigation fragments, so a click handled before a successful load
 * emits nothing. A null id, a success carrying null data, an error or a null result all emit
 * EmptyDataBind instead of UI data.
 */
package `in`.rensanix.community.profileWidget.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.rensanix.auth.userprofile.SocialUserProfileNetworkModel
import `in`.rensanix.community.common.userprofile.ISocialUserProfileReadRepo
import `in`.rensanix.community.common.utils.SocialViewUtils
import `in`.rensanix.community.profileDetail.ui.SocialProfileDetailFragment
import `in`.rensanix.community.profileSpaces.ui.SocialProfileAllSpacesFragment
import `in`.rensanix.community.profileWidget.models.ProfileWidgetReaction
import `in`.rensanix.community.profileWidget.models.ProfileWidgetUiDataModel
import `in`.rensanix.community.profileWidget.models.ProfileWidgetUiEvent
import `in`.rensanix.design.ResourceHelper
import `in`.rensanix.utils.Result
import `in`.rensanix.utils.extensions.emitNow
import java.time.Year
import javax.inject.Inject
import kotlinx.coroutines.launch

class SocialProfileWidgetViewModel @Inject constructor(
    profileId: String?,
    private val readRepo: ISocialUserProfileReadRepo,
    val resourceHelper: ResourceHelper
) : ViewModel() {

    /**
     * Single outlet for both bind results and fragment redirects, so observers must tell them
     * apart by reaction type.
     */
    private val reactions = MutableLiveData<ProfileWidgetReaction>()
    /**
     * Stays null until a fetch succeeds with non-null data; both click branches in onEvent are
     * skipped while it is null.
     */
    private var profile : SocialUserProfileNetworkModel? = null

    val reactionsLiveData: LiveData<ProfileWidgetReaction>
        get() = reactions

    init {
        fetchData(profileId)
    }

    private fun fetchData(id: String?) {
        viewModelScope.launch {
            // A null id emits the empty state without calling the repository.
            if (id == null) {
                reactions.emitNow(ProfileWidgetReaction.EmptyDataBind)
                return@launch
            }
            when (val userProfile = readRepo.fetchUserProfile(id)) {
                is Result.Success -> {
                    val userModel = userProfile.data
                    if (userModel == null) {
                        reactions.emitNow(ProfileWidgetReaction.EmptyDataBind)
                        return@launch
                    }

                    profile = userModel

                    val userSpaces = readRepo.fetchUserSpaces(userModel.id)

                    // partition puts memberships whose role is exactly "admin" in first, counted
                    // as created, and all others in second, counted as joined; roles admin,
                    // member, admin give 2 created and 1 joined. If the spaces result or its
                    // memberships are null, both counts fall back to 0.
                    val spaceLists = userSpaces?.memberships?.partition { network ->
                        network.role == "admin"
                    }

                    val uiModel = ProfileWidgetUiDataModel(
                        profileId = userModel.id,
                        profileDisplayName = userModel.name ?: "noname",
                        profileUserName = buildHandleLabel(userModel),
                        profileDpUrl = userModel.dpUrl ?: "",
                        profileAbout = userModel.summary ?: "",
                        marketExperience = buildExperienceText(userModel.expSince),
                        isUserPremium = userModel.badges?.pro == true,
                        isUserVerified = userModel.badges?.verified == true,
                        spacesCreatedCount = spaceLists?.first?.size ?: 0,
                        spacesJoinedCount = spaceLists?.second?.size ?: 0,
                        socialLinksList = userModel.social?.map {
                            // A missing handle becomes an empty string while the count is passed
                            // through unchanged.
                            Pair(it.handle ?: "", it.count)
                        } ?: listOf()
                    )

                    reactions.emitNow(ProfileWidgetReaction.UiDataBind(uiModel))
                }
                is Result.Error, null -> {
                    reactions.emitNow(ProfileWidgetReaction.EmptyDataBind)
                }
            }
        }
    }

    /**
     * Yields null when no start year is given, so the UI model then gets no experience text.
     */
    private fun buildExperienceText(exp: Int?) = exp?.run {
        // A start year equal to or later than the current year shows "<1".
        val expYears = if (Year.now() <= Year.of(this)) {
            "<1"
        } else {
            // Year.compareTo returns the difference in years, so a start year five years before
            // the current one gives "5".
            Year.now().compareTo(Year.of(this)).toString()
        }
        return@run "\uD83D\uDCBC Market Experience: $expYears yrs"
    }

    /**
     * Missing badges count as neither pro nor verified.
     */
    private fun buildHandleLabel(userModel: SocialUserProfileNetworkModel) =
        SocialViewUtils.buildUserHandleText(
            userModel.handle,
            userModel.badges?.pro == true,
            userModel.badges?.verified == true,
            resourceHelper
        )

    fun onEvent(event: ProfileWidgetUiEvent) {
        viewModelScope.launch {
            when (event) {
                ProfileWidgetUiEvent.ViewProfileClicked -> {
                    profile?.run {
                        val fragment = SocialProfileDetailFragment.newInstance(handle)
                        reactions.emitNow(ProfileWidgetReaction.FragmentRedirect(fragment))
                    }
                }
                is ProfileWidgetUiEvent.ViewSpacesClicked -> {
                    // The event's showCreatedSpaces flag is forwarded, so the same fragment can
                    // open on created or joined spaces.
                    profile?.run {
                        val fragment = SocialProfileAllSpacesFragment.newInstance(
                            showCreated = event.showCreatedSpaces,
                            profileId = id
                        )
                        reactions.emitNow(ProfileWidgetReaction.FragmentRedirect(fragment))
                    }
                }
            }
        }

    }
}
