/*
 * Runs a profile edit screen. It loads the user's profile from a shared profile flow and keeps two
 * copies: the last loaded profile and an edited one. UI events arrive through onEventPerformed and
 * onItemClicked, and the screen collects the resulting reactions from one replaying shared flow.
 * Each edit replaces the edited copy with a copy. Comparing the two copies with equals decides
 * whether back or save closes at once, asks for confirmation, or sends an update. A successful
 * save pushes the returned profile back into the profile service, which feeds the collector again.
 */
package `in`.rensanix.community.profileEdit.presentation

import android.app.Application
import `in`.rensanix.common.AppLogger
import `in`.rensanix.community.common.models.SocialUserProfileBaseNetworkModel
import `in`.rensanix.community.common.models.SocialUserProfileNetworkModel
import `in`.rensanix.community.common.userprofile.SocialUserProfileService
import `in`.rensanix.community.profileEdit.domain.SocialProfileEditApiService
import `in`.rensanix.community.profileEdit.models.SocialProfileEditUiEvents
import `in`.rensanix.community.profileEdit.models.SocialProfileEditUiModel
import `in`.rensanix.community.profileEdit.models.SocialProfileEditUiReaction
import `in`.rensanix.community.profileEdit.models.SocialProfileUpdateNetworkModel
import `in`.rensanix.community.profileEdit.presentation.usecase.SocialProfileEditUsernameSanityUseCase
import `in`.rensanix.community.profileEdit.ui.SocialProfileEditConfirmationSheet
import `in`.rensanix.community.profileEdit.ui.SocialProfileEditDisplayImageChangeSheet
import `in`.rensanix.community.profileEdit.ui.SocialProfileEditMarketYearsSheet
import `in`.rensanix.community.profileEdit.ui.viewholder.marketsince.MarketSinceItemModel
import `in`.rensanix.community.profileEdit.ui.viewholder.socialaccount.SocialAccountItemModel
import `in`.rensanix.design.LayoutProvider
import `in`.rensanix.resources.R
import `in`.rensanix.utils.Result
import `in`.rensanix.utils.extensions.castOrNull
import `in`.rensanix.utils.extensions.getColorCompat
import `in`.rensanix.utils.extensions.getDrawableCompat
import java.time.Year
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Every event handler and the profile collector run as coroutines of one scope built from the
 * injected context, so that context decides where reactions are emitted from.
 */
class SocialProfileEditPresenter(
    private val application: Application,
    private val userEditService: SocialProfileEditApiService,
    private val userProfileService: SocialUserProfileService,
    private val usernameSanityUseCase: SocialProfileEditUsernameSanityUseCase,
    private val logger: AppLogger,
    coroutineContext: CoroutineContext
) {

    private val scope = CoroutineScope(coroutineContext)

    /**
     * Holds the latest username check. Each new UsernameUpdate cancels it before launching
     * another, so a slow earlier check cannot overwrite the username set by a newer one.
     */
    private var job: Job? = null

    /**
     * With replay = 1, a collector that subscribes late, such as a recreated view, still receives
     * the most recent reaction, for example the last bind or a Dismiss.
     */
    private val mutableReactions = MutableSharedFlow<SocialProfileEditUiReaction>(replay = 1)
    private val reactions: SharedFlow<SocialProfileEditUiReaction> = mutableReactions.asSharedFlow()

    /**
     * Both copies stay null until the first non-null profile arrives. Back and save compare them
     * with equals to detect unsaved changes.
     */
    private var originalModel: SocialUserProfileNetworkModel? = null
    private var currentModel: SocialUserProfileNetworkModel? = null

    /**
     * Set once the user has chosen to leave, either by discarding or by saving successfully. The
     * next handleBackPressed then lets the screen close even though the copies differ, and resets
     * the flag.
     */
    private var isExiting: Boolean = false

    init {
        // Collects for as long as the scope lives. Each non-null profile replaces originalModel
        // and rebinds the whole form.
        scope.launch {
            userProfileService.userProfileFlow().collect { userProfile ->
                val model = userProfile?.user
                if (model != null) {
                    originalModel = model
                    // On later emissions the pending edits are kept and only the picture URL is
                    // taken from the new profile. On the first emission the edited copy starts as
                    // the profile itself.
                    currentModel = currentModel?.copy(dpUrl = model.dpUrl) ?: model
                    // The !! holds because currentModel was assigned a non-null value just above.
                    with(currentModel!!) {
                        mutableReactions.emit(
                            SocialProfileEditUiReaction.InitialDataBind(
                                SocialProfileEditUiModel(
                                    imageUrl = model.dpUrl,
                                    displayName = this.name.orEmpty(),
                                    username = this.userName,
                                    marketSinceLabel = this.expSince?.toString()
                                        ?: application.getString(R.string.select_year),
                                    marketSincePlaceholder = if(this.expSince != null) {
                                        // The year difference is shown as whole years. A stored
                                        // year four before the current one shows "4 yrs", and the
                                        // current or a later year gives less than 1, which shows
                                        // "<1".
                                        val days = Year.now().compareTo(Year.of(this.expSince!!))
                                        "Market Experience: ${if(days < 1) "<1" else days} yrs"
                                    }
                                    else "Enter your Market Experience",
                                    aboutYou = this.about,
                                    socialIcons = listOf(
                                        SocialAccountItemModel("Twitter", application.getDrawableCompat(R.drawable.ic_twitter)!!.apply {
                                            // The three social entries are rebuilt on every
                                            // profile emission, each drawable tinted with the same
                                            // neutral colour.
                                            this.setTint(application.getColorCompat(R.color.neutral5))
                                        }, 24, null),
                                        SocialAccountItemModel("Youtube", application.getDrawableCompat(R.drawable.ic_youtube_icon)!!.apply {
                                            this.setTint(application.getColorCompat(R.color.neutral5))
                                        }, 24, null),
                                        SocialAccountItemModel("LinkedIn", application.getDrawableCompat(R.drawable.ic_linkedin)!!.apply {
                                            this.setTint(application.getColorCompat(R.color.neutral5))
                                        }, 24, null)
                                    )
                                )
                            )
                        )
                    }
                } else {
                    // A missing profile, or one without a user, closes the screen because there is
                    // nothing to edit.
                    logger.log("No Profile Found")
                    mutableReactions.emit(SocialProfileEditUiReaction.Dismiss)
                }
            }
        }
    }

    /**
     * The screen collects this flow. Input comes back only through onEventPerformed and
     * onItemClicked.
     */
    fun reactionsFlow(): SharedFlow<SocialProfileEditUiReaction> = reactions

    // Returns true when the screen may close; with unsaved changes it asks for confirmation instead.
    fun handleBackPressed() : Boolean {
        // Intercepts only when a profile has loaded, the edited copy differs from it, and the user
        // has not already chosen to leave. The BackButtonClicked handler then shows the
        // confirmation sheet.
        return if(originalModel != null && currentModel != originalModel && !isExiting) {
            onEventPerformed(SocialProfileEditUiEvents.BackButtonClicked)
            false
        }
        else {
            // Resets the flag so that a later edit on the same presenter is guarded again.
            isExiting = false
            true
        }
    }

    fun onEventPerformed(event: SocialProfileEditUiEvents) {
        // Each event runs in its own launched coroutine, so handlers can interleave. currentModel
        // is replaced with a copy rather than changed in place.
        scope.launch {
            when(event) {
                is SocialProfileEditUiEvents.UsernameUpdate -> {
                    job?.cancel()
                    job = scope.launch {
                        mutableReactions.emit(
                            SocialProfileEditUiReaction.UsernameViewState(
                                null,
                                application.getString(R.string.username_checking)
                            )
                        )
                        // A check that returns a failure becomes (false, ""), so the field shows
                        // an unsuccessful state with an empty message.
                        val (successful, message) = (usernameSanityUseCase.checkUsername(event.newValue.orEmpty())
                            as? Result.Success)?.value ?: (false to "")
                        // A rejected name stores "" as the username. Save then refuses with the
                        // username-empty message until a valid name has been checked.
                        currentModel = currentModel?.copy(userName = if(successful) event.newValue.orEmpty() else "")
                        mutableReactions.emit(SocialProfileEditUiReaction.UsernameViewState(successful, message))
                    }
                }

                is SocialProfileEditUiEvents.DisplayNameUpdate -> {
                    // A null text becomes "", and an empty display name later blocks save.
                    currentModel = currentModel?.copy(name = event.newValue.orEmpty())
                }

                is SocialProfileEditUiEvents.AboutYouUpdate -> {
                    currentModel = currentModel?.copy(about = event.newValue.orEmpty())
                }

                is SocialProfileEditUiEvents.MarketSinceClicked -> {
                    // Opens the year picker preselected with the stored year, or with nothing when
                    // no year is set.
                    val sheet = SocialProfileEditMarketYearsSheet.newInstance(
                        currentModel?.expSince?.let { Year.of(it) }
                    )
                    mutableReactions.emit(
                        SocialProfileEditUiReaction.BottomSheet(
                            sheet, "ProfileEditMarketYearsSheet"
                    ))
                }

                is SocialProfileEditUiEvents.MarketSinceSelected -> {
                    // Stores the picked year's number. The view state then repeats the same
                    // experience-label rule used in the initial bind.
                    currentModel = currentModel?.copy(expSince = event.selectedValue.value)
                    mutableReactions.emit(SocialProfileEditUiReaction.MarketSinceViewState(
                        event.selectedValue.value.toString(),
                        with(currentModel!!) {
                            if(this.expSince != null) {
                                val days = Year.now().compareTo(Year.of(this.expSince!!))
                                "Market Experience: ${if(days < 1) "<1" else days} yrs"
                            }
                            else "Enter your Market Experience"
                        }
                    ))
                }

                is SocialProfileEditUiEvents.SocialAccountClicked -> {
                    // The chosen social account only produces a snackbar with its name.
                    mutableReactions.emit(SocialProfileEditUiReaction.Snackbar(
                        event.model.name, true
                    ))
                }

                SocialProfileEditUiEvents.ChangeImageButtonClicked -> {
                    val sheet = SocialProfileEditDisplayImageChangeSheet()
                    mutableReactions.emit(SocialProfileEditUiReaction.BottomSheet(
                        sheet, "ProfileEditDisplayImageChangeSheet"
                    ))
                }

                SocialProfileEditUiEvents.BackButtonClicked -> {
                    // When no profile has loaded, both copies are null and equal, so this path
                    // dismisses.
                    if(currentModel == originalModel) {
                        mutableReactions.emit(SocialProfileEditUiReaction.Dismiss)
                    }
                    else {
                        val sheet = SocialProfileEditConfirmationSheet()
                        // Confirming reuses the whole save path. Declining sets isExiting before
                        // dismissing, so the back press that follows is allowed through.
                        sheet.setOnConfirmationResult {
                            scope.launch {
                                if(it) onEventPerformed(SocialProfileEditUiEvents.SaveButtonClicked)
                                else {
                                    isExiting = true
                                    mutableReactions.emit(SocialProfileEditUiReaction.Dismiss)
                                }
                            }
                        }
                        mutableReactions.emit(SocialProfileEditUiReaction.BottomSheet(sheet, "ProfileEditConfirmationSheet"))
                    }
                }

                SocialProfileEditUiEvents.SaveButtonClicked -> {
                    // An unchanged profile dismisses without sending any request.
                    if(currentModel != null && currentModel == originalModel) {
                        mutableReactions.emit(SocialProfileEditUiReaction.Dismiss)
                    }
                    else if(!currentModel?.name.isNullOrEmpty() && currentModel!!.userName.isNotEmpty()) {
                        mutableReactions.emit(SocialProfileEditUiReaction.LoadingIndicator(true))
                        // Suspends until the service answers while the loading indicator stays
                        // visible. The profile id comes from the loaded copy, or "" when it is
                        // missing.
                        val response = userEditService.updateProfile(
                            SocialProfileUpdateNetworkModel(
                                name = currentModel!!.name.orEmpty(),
                                userName = currentModel!!.userName,
                                about = currentModel!!.about.orEmpty(),
                                expSince = currentModel!!.expSince,
                                topics = currentModel!!.topics
                            ),
                            originalModel?.id.orEmpty())
                        // Only hiding the indicator is switched to the main dispatcher. The emits
                        // that follow run in the scope's own context.
                        withContext(Dispatchers.Main) {
                            mutableReactions.emit(
                                SocialProfileEditUiReaction.LoadingIndicator(false)
                            )
                        }
                        when(response) {
                            is Result.Failure -> {
                                mutableReactions.emit(SocialProfileEditUiReaction.Snackbar(
                                    application.getString(R.string.something_went_wrong_short_message), false
                                ))
                            }
                            is Result.Success -> {
                                // Handing the saved profile to the service lets the collector
                                // above pick it up as the new original.
                                userProfileService.updateUserProfile(response.value)
                                // Marks the exit as chosen so the back handling lets the close go
                                // through.
                                isExiting = true
                                mutableReactions.emit(
                                    SocialProfileEditUiReaction.Snackbar(
                                    "Profile Updated Successfully", true
                                ))
                                mutableReactions.emit(SocialProfileEditUiReaction.Dismiss)
                            }
                        }
                    }
                    else {
                        // The name is checked first, so when both fields are empty only the
                        // display-name message appears.
                        mutableReactions.emit(SocialProfileEditUiReaction.Snackbar(
                            if(currentModel?.name.isNullOrEmpty()) application.getString(R.string.display_name_cant_be_empty)
                            else application.getString(R.string.username_cant_be_empty), false
                        ))
                    }
                }
            }
        }
    }

    /**
     * Only social account and market-year items are forwarded as events. Any other item type is
     * ignored.
     */
    fun onItemClicked(model: LayoutProvider) {
        if(model is SocialAccountItemModel) {
            onEventPerformed(SocialProfileEditUiEvents.SocialAccountClicked(model))
        }
        else if(model is MarketSinceItemModel){
            onEventPerformed(SocialProfileEditUiEvents.MarketSinceSelected(model.selectedValue))
        }
    }
}
