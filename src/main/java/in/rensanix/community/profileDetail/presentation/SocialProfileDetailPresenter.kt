/*
 * Drives a profile detail screen that first lists six profile variants to choose from and, once
 * one is picked, replaces that list with rows built by the mapper for that variant. Two outputs
 * leave it: a LiveData holding the current row list, posted from background coroutines, and a
 * shared flow of one-off UI actions such as toasts, snackbars, bottom sheets, fragments and
 * dismissal. Every click from rows and sheets enters through onViewClicked, which launches a
 * coroutine and dispatches on the model's runtime type. The chosen variant is kept in one mutable
 * field that most branches read, and several branches dereference it with !!, so a variant must be
 * chosen before those clicks arrive. When no username is given, construction also subscribes to
 * user profile updates and rebuilds the rows while the ORIGINAL variant is selected.
 */
package `in`.rensanix.community.profileDetail.presentation

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import `in`.rensanix.R
import `in`.rensanix.community.common.sharedPref.SocialSharedPrefRepo
import `in`.rensanix.community.common.userprofile.SocialUserProfileService
import `in`.rensanix.community.profileDetail.models.SocialProfileDetailUiAction
import `in`.rensanix.community.profileDetail.ui.SocialProfileDetailAllInterestBottomSheet
import `in`.rensanix.community.profileDetail.ui.SocialProfileDetailInterestDetailBottomSheet
import `in`.rensanix.community.profileDetail.ui.SocialProfileDetailMutualSpacesBottomSheet
import `in`.rensanix.community.profileDetail.ui.SocialProfileDetailSpaceExitBottomSheet
import `in`.rensanix.community.profileDetail.ui.viewholder.DummyChooserViewHolder
import `in`.rensanix.community.profileDetail.ui.viewholder.DummyChooserViewHolder.ProfileType
import `in`.rensanix.community.profileDetail.ui.viewholder.EditInterestsViewHolder
import `in`.rensanix.community.profileDetail.ui.viewholder.IncompleteRecommendedSpacesViewAllViewHolder
import `in`.rensanix.community.profileDetail.ui.viewholder.JoinedSpaceHeaderViewHolder
import `in`.rensanix.community.profileDetail.ui.viewholder.JoinedSpaceViewAllViewHolder
import `in`.rensanix.community.profileDetail.ui.viewholder.MutualSpaceViewAllViewHolder
import `in`.rensanix.community.profileDetail.ui.viewholder.MyProfileViewHolder
import `in`.rensanix.community.profileDetail.ui.viewholder.SocialProfileDetailInterestListViewHolder
import `in`.rensanix.community.profileDetail.ui.viewholder.SocialProfileDetailMutualSpaceHeaderViewHolder
import `in`.rensanix.community.profileDetail.ui.viewholder.SocialProfileDetailMutualSpaceItemViewHolder
import `in`.rensanix.community.profileDetail.ui.viewholder.SocialProfileDetailSpacesViewAllViewHolder
import `in`.rensanix.community.profileDetail.ui.viewholder.SocialProfileDetailStickyHeaderViewHolder
import `in`.rensanix.community.profileDetail.ui.viewholder.SpaceCardItem
import `in`.rensanix.community.profileDetail.ui.viewholder.SpaceExitModel
import `in`.rensanix.community.profileEdit.presentation.usecase.SocialProfileCombinedInterestEditUseCase
import `in`.rensanix.community.profileEdit.presentation.usecase.SocialProfileSingleInterestEditUseCase
import `in`.rensanix.community.profileEdit.ui.SocialProfileEditFragment
import `in`.rensanix.community.profileEdit.ui.SocialProfileInterestEditBottomSheet
import `in`.rensanix.community.profileSpaces.ui.SocialProfileAllSpacesFragment
import `in`.rensanix.design.LayoutProvider
import `in`.rensanix.design.LoadingState
import `in`.rensanix.utils.Result
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * The username only decides whether the constructor subscribes to profile updates. The
 * coroutineContext becomes the scope for every coroutine launched here; CoroutineScope adds a Job
 * if the context has none, and that Job is the parent of all of them.
 */
class SocialProfileDetailPresenter(
    private val username:String?,
    private val mapper: SocialProfileDetailDataMapper,
    private val communityUserProfileService: SocialUserProfileService,
    private val combinedInterestEditUseCase: SocialProfileCombinedInterestEditUseCase,
    private val singleInterestEditUseCase: SocialProfileSingleInterestEditUseCase,
    private val socialSharedPrefRepo: SocialSharedPrefRepo,
    private val application: Application,
    coroutineContext: CoroutineContext
) {
    /**
     * Stays null until onCategorySelected sets it after its delay. Branches that use !! on it
     * throw inside their coroutine if no variant has been chosen yet.
     */
    private var selectedProfileType: ProfileType? = null
    /**
     * Click handling, the profile subscription and the sheet callbacks all launch into this one
     * scope.
     */
    private val coroutineScope = CoroutineScope(coroutineContext)
    /**
     * Every write uses postValue because the writers run in coroutines, some on
     * Dispatchers.Default, rather than on the main thread.
     */
    private val categoriesLiveData = MutableLiveData<List<LayoutProvider>>()
    /**
     * Has the default replay of 0 and no extra buffer. An action emitted while nothing collects is
     * dropped, and emit suspends until current subscribers have taken it. Collectors must
     * therefore be active before clicks are sent.
     */
    private val uiActions = MutableSharedFlow<SocialProfileDetailUiAction>()

    /**
     * Exposes the shared flow only as a read-only Flow, so callers cannot emit into it.
     */
    fun getUiActionsFlow(): Flow<SocialProfileDetailUiAction> {
        return uiActions
    }

    /**
     * Read-only view of the row list, for observers.
     */
    fun getCategories(): LiveData<List<LayoutProvider>> = categoriesLiveData

    init {
        // The chooser rows are posted before the subscription starts, so the screen has content
        // even though collect never returns while the profile flow stays active.
        coroutineScope.launch {
            categoriesLiveData.postValue(listOf(
                DummyChooserViewHolder.ProfileOption(ProfileType.PERSONAL_COMPLETE),
                DummyChooserViewHolder.ProfileOption(ProfileType.PERSONAL_INCOMPLETE),
                DummyChooserViewHolder.ProfileOption(ProfileType.LURKER_COMPLETE),
                DummyChooserViewHolder.ProfileOption(ProfileType.LURKER_INCOMPLETE),
                DummyChooserViewHolder.ProfileOption(ProfileType.ORIGINAL),
                DummyChooserViewHolder.ProfileOption(ProfileType.ORIGINAL_LURKER),
            ))
            // The subscription exists only without a username; with one, init only posts the
            // chooser.
            if(username == null) {
                // listen to changes of the user profile
                communityUserProfileService.getUserProfileFlow().collect {
                    // only the original profile reacts to these updates
                    if(selectedProfileType == null || !isOriginalProfile(selectedProfileType!!)) {
                        // Skips just this emission; the collection keeps running, so a later
                        // switch to ORIGINAL starts reacting to later updates.
                        return@collect
                    }

                    // Rebuilds the rows and re-emits the matching UI action for the still-selected
                    // variant, each time the profile flow emits.
                    categoriesLiveData.postValue(mapper.getProfileItems(
                        profileType = selectedProfileType!!,
                    ))

                    uiActions.emit(mapper.getProfileUiAction(
                        profileType = selectedProfileType!!,
                    ))
                }
            }
        }
    }

    /**
     * Matches only LURKER_INCOMPLETE and LURKER_COMPLETE. ORIGINAL_LURKER is not counted, so for
     * it the all-spaces fragment receives isLurkerProfile = false.
     */
    private fun isLurkerProfile(profileType: ProfileType): Boolean {
        return profileType == ProfileType.LURKER_INCOMPLETE || profileType == ProfileType.LURKER_COMPLETE
    }

    /**
     * Matches ORIGINAL alone, so ORIGINAL_LURKER neither reacts to profile updates nor handles the
     * joined-spaces click.
     */
    private fun isOriginalProfile(profileType: ProfileType): Boolean {
        return profileType == ProfileType.ORIGINAL
    }

    /**
     * Runs in its own coroutine on Dispatchers.Default, separate from the click coroutine that
     * called it.
     */
    private fun onCategorySelected(model: DummyChooserViewHolder.ProfileOption) {
        coroutineScope.launch(Dispatchers.Default) {
            // Clears the list, then shows a single loading row. Because postValue delivers only
            // the latest pending value, an observer may see the loading row without ever seeing
            // the empty list.
            categoriesLiveData.postValue(emptyList<LayoutProvider>())
            categoriesLiveData.postValue(listOf<LayoutProvider>(
                LoadingState(true)))
            // Until the delay ends, selectedProfileType still holds the previous choice, or null,
            // so clicks handled in this window act on the old variant.
            delay(700)
            // Set after the delay, so the field always matches the rows about to be posted.
            selectedProfileType = model.profileType
            // Every variant except ORIGINAL_LURKER is built from the mapper alone. ORIGINAL_LURKER
            // first fetches a user through the service.
            if(selectedProfileType != ProfileType.ORIGINAL_LURKER) {
                categoriesLiveData.postValue(mapper.getProfileItems(
                    profileType = model.profileType,
                ))
                uiActions.emit(
                    mapper.getProfileUiAction(
                        profileType = model.profileType,
                    )
                )
            } else {
                // Fetch User
                when(val res = communityUserProfileService.getUserProfile("demo_user")) {
                is Result.Success -> {
                    // Only Result.Success is handled. Any other result posts nothing and emits
                    // nothing, so the loading row stays on screen.
                    categoriesLiveData.postValue(mapper.getUserProfileItems(
                        originalProfileConfig = model.profileType,
                        currentUserModel = res.data,
                    ))

                    uiActions.emit(mapper.getUserProfileUiAction(
                            profileType = model.profileType,
                            currentUserModel = res.data,
                        )
                    )
                }
            }
            }
        }
    }


    // actions
    fun onViewClicked(actionModel: LayoutProvider) {
        // Each click gets its own coroutine, so handlers can suspend on delays, use cases and
        // emits without blocking the caller. Model types that match no branch are ignored, since
        // the when has no else.
        coroutineScope.launch {
            when (actionModel) {
                is DummyChooserViewHolder.ProfileOption -> {
                    // Returns at once, because onCategorySelected launches its own coroutine.
                    onCategorySelected(actionModel)
                }
                // mutual spaces view all
                is MutualSpaceViewAllViewHolder.ViewAllClick -> {
                    // Each pair's first and second values become the first two fields of a
                    // MutualSpaceItem. The third argument is the same constant for every item.
                    val data: List<SocialProfileDetailMutualSpaceItemViewHolder.MutualSpaceItem> =
                        actionModel.spaces.map { SocialProfileDetailMutualSpaceItemViewHolder.MutualSpaceItem(it.first, it.second,1000)
                        }
                    val bottomSheet = SocialProfileDetailMutualSpacesBottomSheet.newInstance(data)

                    // The tag names the sheet for the collector that shows it.
                    uiActions.emit(SocialProfileDetailUiAction.BottomSheet(
                        bottomSheet =  bottomSheet,
                        tag = "ProfileDetailMutualSpacesSheet",
                    ))
                }

                // mutual spaces click
                is SocialProfileDetailMutualSpaceHeaderViewHolder.Action.SpaceClick -> {
                    // Only a toast is emitted; the space model carried by the click is not read.
                    uiActions.emit(SocialProfileDetailUiAction.Toast(
                        "Clicked Space Item"
                    ))
                }

                // mutual spaces join click
                is SocialProfileDetailMutualSpaceHeaderViewHolder.Action.JoinClick -> {
                    // Toast only, with no join request made here.
                    uiActions.emit(SocialProfileDetailUiAction.Toast(
                        "Clicked Space Item Join Button"
                    ))

                }
                // Share Button on Sticky Header
                is SocialProfileDetailStickyHeaderViewHolder.Action.ShareClick -> {
                        // Toast only, with nothing shared.
                        uiActions.emit(SocialProfileDetailUiAction.Toast(
                            "Share Clicked"
                        ))
                }
                is SpaceCardItem -> {
                        // Same toast text as the mutual-space click.
                        uiActions.emit(SocialProfileDetailUiAction.Toast(
                            "Clicked Space Item"
                        ))
                }
                is JoinedSpaceHeaderViewHolder -> {
                    // The whole header model counts as the click, and it only produces a toast.
                    uiActions.emit(SocialProfileDetailUiAction.Toast(
                        "Space Joined Button Clicked"
                    ))
                }
                is JoinedSpaceViewAllViewHolder.Action.Click -> {
                    // Only the ORIGINAL variant stores the joined-spaces-seen flag, then rebuilds
                    // its rows. The flag is written before the rebuild starts. Every other variant
                    // ignores this click.
                    if(selectedProfileType != null && isOriginalProfile(selectedProfileType!!)) {
                        socialSharedPrefRepo.setJoinedSpacesSeen( true)
                        categoriesLiveData.postValue(mapper.getProfileItems(
                            profileType = selectedProfileType!!,
                        ))
                    }
                }
                // joined spaces view all
                is SocialProfileDetailSpacesViewAllViewHolder.ViewAllClick -> {
                    // Opens the joined-spaces list. isLurkerProfile is false when nothing is
                    // selected yet.
                    uiActions.emit(
                        SocialProfileDetailUiAction.Fragment(
                        SocialProfileAllSpacesFragment.newInstance(
                            isJoinedSpaces = true,
                            isLurkerProfile = selectedProfileType != null && isLurkerProfile(selectedProfileType!!)
                        )
                    ))
                }
                is IncompleteRecommendedSpacesViewAllViewHolder.ViewAllClick -> {
                    // Same fragment as the joined-spaces case, but with isJoinedSpaces = false.
                    // The lurker flag is derived the same way.
                    uiActions.emit(
                        SocialProfileDetailUiAction.Fragment(
                        SocialProfileAllSpacesFragment.newInstance(
                            isJoinedSpaces = false,
                            isLurkerProfile = selectedProfileType != null && isLurkerProfile(selectedProfileType!!)
                        )
                    ))
                }
                is MyProfileViewHolder.Action.EditProfileClick -> {
                    // A new edit fragment is created on every click.
                    uiActions.emit(SocialProfileDetailUiAction.Fragment(
                        SocialProfileEditFragment()
                    ))
                }
                // interest edit
                is SocialProfileDetailInterestListViewHolder.Action.EditClick -> {
                    // Both the mapper's interest selection and the followed ids are looked up for
                    // the selected variant, so this branch needs a variant already chosen.
                    uiActions.emit(SocialProfileDetailUiAction.BottomSheet(
                        bottomSheet = SocialProfileInterestEditBottomSheet.newInstance(
                            mapper.getInterestSelection(
                                profileType = selectedProfileType!!,
                            ),
                            mapper.getFollowedInterestIds(selectedProfileType!!),
                        ),
                        tag = "ProfileInterestEditBottomSheet"
                    ))
                }
                is EditInterestsViewHolder.EditClick -> {
                    // Builds the same sheet, with the same tag, as the interest-list edit click.
                    uiActions.emit(SocialProfileDetailUiAction.BottomSheet(
                        bottomSheet = SocialProfileInterestEditBottomSheet.newInstance(
                            mapper.getInterestSelection(
                                profileType = selectedProfileType!!,
                            ),
                            mapper.getFollowedInterestIds(selectedProfileType!!),
                        ),
                        tag = "ProfileInterestEditBottomSheet"
                    ))
                }
                // multi select
                is SocialProfileInterestEditBottomSheet.InterestsSelected -> {
                    // if is original profile
                    if(selectedProfileType != null && isOriginalProfile(selectedProfileType!!)) {
                        // save
                        val res = combinedInterestEditUseCase(actionModel.topicIds)
                        // The sheet callback is emitted before the snackbar and carries whether
                        // the combined use case returned Success. On Failure the snackbar text
                        // comes from the something_went_wrong string resource.
                        uiActions.emit(SocialProfileDetailUiAction.AllInterestEditSheetCallback(
                                success = res is Result.Success,
                                tag = "ProfileInterestEditBottomSheet",
                            ))

                        // Success shows a confirming snackbar; the second argument is true here
                        // and false on failure.
                        if(res is Result.Success) {
                            uiActions.emit(
                                SocialProfileDetailUiAction.Snackbar(
                                "Topics Updated", true))
                        } else if(res is Result.Failure) {
                            uiActions.emit(
                                SocialProfileDetailUiAction.Snackbar(
                                application.getString(R.string.something_went_wrong), false))
                        }
                    } else {
                        // For non-ORIGINAL variants nothing is saved, and the sheet is always told
                        // the update succeeded.
                        uiActions.emit(SocialProfileDetailUiAction.AllInterestEditSheetCallback(
                            success = true,
                            tag = "ProfileInterestEditBottomSheet",
                        ))
                        uiActions.emit(
                            SocialProfileDetailUiAction.Snackbar(
                            "Topics Updated", true))
                    }
                }
                is SocialProfileDetailStickyHeaderViewHolder.Action.CloseClick -> {
                    // Asks the collector to close the screen.
                    uiActions.emit(SocialProfileDetailUiAction.Dismiss)
                }
                is MyProfileViewHolder.Action.ProfilePictureClick -> {
                    // Passes the row's image URL through unchanged.
                    uiActions.emit(
                        SocialProfileDetailUiAction.ProfilePicturePopup(actionModel.imageUrl)
                    )
                }

                is SocialProfileDetailInterestListViewHolder.Action.InterestItem -> {
                    // A local copy is read once, so both checks and the later !! use the same
                    // value. A null value fails neither inequality, so it lands in the first
                    // branch, which never dereferences it. In the else branch the value is
                    // ORIGINAL or ORIGINAL_LURKER, so !! cannot throw there.
                    val tempProfileType = selectedProfileType
                    if(tempProfileType != ProfileType.ORIGINAL && tempProfileType != ProfileType.ORIGINAL_LURKER) {
                        if(actionModel.isViewAll) {
                            // Fills the single shared view-all sheet from getInterestItems, which
                            // takes no variant. A null iconUrl becomes an empty string.
                            interestViewAllSheet.setInterests(
                                mapper.getInterestItems().map {
                                    SocialProfileDetailAllInterestBottomSheet.InterestItem(
                                        id = it.id,
                                        iconUrl = it.iconUrl ?: "",
                                        interestName = it.name,
                                    )
                                }

                            )
                            // Emits the same sheet instance that was just filled, rather than a
                            // copy.
                            uiActions.emit(SocialProfileDetailUiAction.BottomSheet(
                                bottomSheet = interestViewAllSheet,
                                tag = "ProfileDetailInterestBottomSheet"
                            ))
                        } else {
                            // Non-original variants get a detail sheet built from fixed id,
                            // description and follow values. Only the name comes from the clicked
                            // row.
                            uiActions.emit(
                                SocialProfileDetailUiAction.BottomSheet(
                                bottomSheet = SocialProfileDetailInterestDetailBottomSheet.newInstance(
                                    id = "dummyid",
                                    interestName = actionModel.name,
                                    interestDescription = "\"Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris nisi ut aliquip ex ea commodo consequat. Duis aute irure dolor in reprehenderit in voluptate velit esse cillum dolore eu fugiat nulla pariatur. Excepteur sint occaecat cupidatat non proident, sunt in culpa qui officia deserunt mollit anim id est laborum.",
                                    isFollwing = false,
                                ),
                                tag = "InterestDetailBottomSheet"
                            ))
                        }
                    } else {
                        if(actionModel.isViewAll) {
                            // Original variants take the interests for the current variant,
                            // reading the icon field instead of iconUrl. A null icon still becomes
                            // an empty string.
                            interestViewAllSheet.setInterests(
                                mapper.getAllInterests(tempProfileType!!).map {
                                    SocialProfileDetailAllInterestBottomSheet.InterestItem(
                                        id = it.id,
                                        iconUrl = it.icon ?: "",
                                        interestName = it.name,
                                    )
                                }

                            )
                            // Shown under the same tag as in the non-original branch.
                            uiActions.emit(SocialProfileDetailUiAction.BottomSheet(
                                bottomSheet = interestViewAllSheet,
                                tag = "ProfileDetailInterestBottomSheet"
                            ))
                        } else {
                            val topicId = actionModel.id
                            // If the mapper finds no interest for this id and variant, nothing is
                            // emitted. Otherwise the follow state comes from whether the variant's
                            // followed ids contain the interest id. A null about field shows as
                            // the word empty.
                            mapper.getInterest(topicId, tempProfileType!!)?.let {
                                uiActions.emit(SocialProfileDetailUiAction.BottomSheet(
                                    bottomSheet = SocialProfileDetailInterestDetailBottomSheet.newInstance(
                                        id = it.id,
                                        interestName = it.name,
                                        interestDescription = "${it.about ?: "empty"}",
                                        isFollwing = mapper.getFollowedInterestIds(tempProfileType).contains(it.id),
                                    ),
                                    tag = "InterestDetailBottomSheet"
                                ))
                            }
                        }
                    }
                }

                // spaces exit confirm sheet

                is SpaceExitModel -> {
                    // The exit sheet's callback is a plain lambda, so it launches a coroutine into
                    // this scope to call the suspending emit.
                    val bottomSheet =
                        SocialProfileDetailSpaceExitBottomSheet.newInstance(
                            bundle = actionModel.bundle,
                            callback = {
                                coroutineScope.launch {
                                    // The toast shows whatever value the sheet passed to its
                                    // callback.
                                    uiActions.emit(SocialProfileDetailUiAction.Toast("Action Received $it"))
                                }
                            })

                    uiActions.emit(SocialProfileDetailUiAction.BottomSheet(
                        bottomSheet = bottomSheet,
                        tag = "SpacesExitConfirmationSheet",
                    ))
                }

                // all interest sheet callbacks
                is SocialProfileDetailAllInterestBottomSheet.InterestItem -> {
                    // The lookup needs a selected variant (!!). If it returns null, the view-all
                    // sheet stays open and nothing else happens.
                    mapper.getInterest(
                        topicId = actionModel.id,
                        profileType = selectedProfileType!!
                    )?.let {
                        // The shared list sheet is closed before the detail sheet is emitted. When
                        // the detail sheet invokes its callback, that same instance, with the
                        // interests already set, is emitted again.
                        interestViewAllSheet.dismiss()
                        uiActions.emit(SocialProfileDetailUiAction.BottomSheet(
                            bottomSheet = SocialProfileDetailInterestDetailBottomSheet.newInstance(
                                id = it.id,
                                interestName = it.name,
                                interestDescription = "${it.about ?: "empty"}",
                                isFollwing = mapper.getFollowedInterestIds(selectedProfileType!!).contains(it.id),
                                callback = {
                                    coroutineScope.launch {
                                        // A new coroutine is needed because the callback runs
                                        // outside any coroutine and emit suspends.
                                        uiActions.emit(SocialProfileDetailUiAction.BottomSheet(
                                            bottomSheet = interestViewAllSheet,
                                            tag = "ProfileDetailInterestBottomSheet"
                                        ))
                                    }
                                }
                            ),
                            tag = "InterestDetailBottomSheet"
                        ))
                    }
                }
                // single select
                is SocialProfileDetailInterestDetailBottomSheet.FollowToggle -> {
                    // original profiles save the selection
                    if(selectedProfileType == ProfileType.ORIGINAL || selectedProfileType == ProfileType.ORIGINAL_LURKER) {
                        // save
                        val res = singleInterestEditUseCase(actionModel.topicId to actionModel.isFollowing)
                        // This check covers both ORIGINAL and ORIGINAL_LURKER, unlike
                        // isOriginalProfile. The use case receives the pair (topicId,
                        // isFollowing). On Success the callback echoes the requested state.
                        if(res is Result.Success) {
                            uiActions.emit(
                                SocialProfileDetailUiAction.InterestDetailBottomSheetCallback(
                                    tag = "InterestDetailBottomSheet",
                                    success = true,
                                    isFollowing = actionModel.isFollowing,
                                ),
                            )
                        } else if(res is Result.Failure) {
                            // On Failure the callback reports the opposite of the request. For
                            // example, a request with isFollowing = true yields isFollowing =
                            // false, together with success = false and an error snackbar.
                            uiActions.emit(
                                SocialProfileDetailUiAction.InterestDetailBottomSheetCallback(
                                    tag = "InterestDetailBottomSheet",
                                    success = false,
                                    isFollowing = !actionModel.isFollowing,
                                )
                            )
                            uiActions.emit(
                                SocialProfileDetailUiAction.Snackbar(
                                application.getString(R.string.something_went_wrong), false))
                        }

                    } else {
                        // Other variants save nothing: after a 500 ms pause the sheet is told the
                        // requested state took effect.
                        delay(500)
                        uiActions.emit(
                            SocialProfileDetailUiAction.InterestDetailBottomSheetCallback(
                                tag = "InterestDetailBottomSheet",
                                success = true,
                                isFollowing = actionModel.isFollowing,
                            ),
                        )
                    }
                }
            }
        }
    }

    /**
     * Created on first use and kept for the presenter's lifetime, so each view-all click
     * overwrites its interests. The lazy delegate is assigned after the init block runs, but only
     * click handlers read it, and they run after construction.
     */
    private val interestViewAllSheet: SocialProfileDetailAllInterestBottomSheet by lazy {
        SocialProfileDetailAllInterestBottomSheet()
    }


}
