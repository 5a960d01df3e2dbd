/*
 * Loads a user profile by id, maps it into a ProfileWidgetUiModel and publishes Loaded or Error
 * states through LiveData, and turns click events into Navigate states carrying a detail or spaces
 * fragment. Fetching starts from the constructor and stores the network model in profile, which
 * onEvent reads, so clicks before a successful load do nothing. All work runs in a scope built
 * from the given coroutine context, and every state update goes through setValueOnMain.
 */
package `in`.rensanix.community.profileWidget.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import `in`.rensanix.community.common.userprofile.SocialUserProfileService
import `in`.rensanix.community.common.models.SocialUserProfileNetworkModel
import `in`.rensanix.community.profileDetail.ui.SocialProfileDetailFragment
import `in`.rensanix.community.profileSpaces.ui.SocialProfileAllSpacesFragment
import `in`.rensanix.utils.Result
import `in`.rensanix.utils.extensions.setValueOnMain
import `in`.rensanix.utils.extensions.withPrefix
import java.time.Year
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import profilewidget.ProfileWidgetEvent
import profilewidget.ProfileWidgetState
import profilewidget.ProfileWidgetUiModel

class ProfileWidgetPresenter(
    profileId: String?,
    coroutineContext: CoroutineContext,
    private val userProfileService: SocialUserProfileService
) {
    private val coroutineScope = CoroutineScope(coroutineContext)
    private val stateLiveData = MutableLiveData<ProfileWidgetState>()
    val state: LiveData<ProfileWidgetState> get() = stateLiveData
    /**
     * Holds the last successfully loaded profile; a later failed fetch sets Error but leaves this
     * value in place, so clicks still navigate to the old profile.
     */
    private var profile: SocialUserProfileNetworkModel? = null

    init {
        // Loads immediately on construction; fetchData can be called again later to reload or
        // switch profiles.
        fetchData(profileId)
    }

    fun fetchData(profileId: String?) {
        coroutineScope.launch {
            // A null id is reported as Error without calling the service.
            if (profileId == null) {
                stateLiveData.setValueOnMain(ProfileWidgetState.Error)
                return@launch
            }
            when (val result = userProfileService.fetchUserProfile(profileId)) {
                is Result.Success -> {
                    // A successful result whose profile is null is also reported as Error through
                    // the elvis branch below.
                    result.value.profile?.let { model ->
                        profile = model
                        // Spaces whose role is exactly "admin" count as admin spaces and all
                        // others, including a null role, as member spaces; roles admin, member and
                        // admin give counts 2 and 1.
                        val (admin, member) = result.value.spaces.partition { it.role == "admin" }
                        val name = model.name ?: "Unnamed"
                        // The stored profile keeps the raw userName; only the displayed value gets
                        // the prefix.
                        val userName = model.userName.withPrefix("@")
                        val bio = model.shortBio ?: ""
                        val description = model.description ?: ""
                        // With no start year marketExperience is null; a start year equal to or
                        // after the current year shows "<1".
                        val experience = model.experienceStartYear?.let { experience ->
                            "\uD83D\uDCBC Market Experience: ${
                                when {
                                    Year.now() <= Year.of(experience) -> "<1"
                                    else -> "${Year.now().compareTo(Year.of(experience))}"
                                }
                            } yrs"
                        }
                        val isVerified = model.isVerified
                        val adminSpaceCount = admin.size
                        val memberSpaceCount = member.size
                        // Accounts without a url get an empty string, and a missing list becomes
                        // empty, so the UI always gets a list.
                        val socialAccounts = model.socialAccounts?.map {
                            Pair(first = it.url ?: "", second = it.type)
                        } ?: listOf()
                        val widgetModel = ProfileWidgetUiModel(
                            imageUrl = model.dpUrl ?: "",
                            name = name,
                            userName = userName,
                            shortBio = bio,
                            description = description,
                            marketExperience = experience,
                            hasGroupMedia = false,
                            isVerified = isVerified,
                            adminSpaceCount = adminSpaceCount,
                            memberSpaceCount = memberSpaceCount,
                            socialAccounts = socialAccounts
                        )
                        stateLiveData.setValueOnMain(ProfileWidgetState.Loaded(widgetModel))
                    } ?: stateLiveData.setValueOnMain(ProfileWidgetState.Error)
                }
                is Result.Error -> stateLiveData.setValueOnMain(ProfileWidgetState.Error)
            }
        }
    }

    fun onEvent(event: ProfileWidgetEvent) {
        coroutineScope.launch {
            when (event) {
                ProfileWidgetEvent.ProfileClicked -> {
                    if (profile != null) {
                        // The detail screen is opened by userName.
                        val fragment = SocialProfileDetailFragment.newInstance(profile!!.userName)
                        stateLiveData.setValueOnMain(ProfileWidgetState.Navigate(fragment))
                    }
                }
                is ProfileWidgetEvent.SpacesClicked -> {
                    if (profile != null) {
                        // The spaces screen gets the admin flag from the event and the profile id,
                        // unlike the detail screen.
                        val fragment =
                            SocialProfileAllSpacesFragment.newInstance(type = event.isAdmin, pic = profile!!.id)
                        stateLiveData.setValueOnMain(ProfileWidgetState.Navigate(fragment))
                    }
                }
                else -> {

                }
            }
        }
    }
}
