/*
 * Drives a social profile screen, showing either the signed-in user's own profile or another
 * user's profile looked up by handle. loadInitialData must run first: it shows a loader, settles
 * the profile type, fetches the profile and spaces through the read repo, and then rebuilds the
 * screen on each profile stream emission via updateUiData. Screen rows go out through uiItems, and
 * one-off reactions (sheets, snackbars, loading state, toolbar data, login redirect) go through
 * reactionEvent. Block, unblock, interest edits and space join or leave each call a service or use
 * case, then report the outcome as reactions and, for blocking, patch the profile card in the
 * current list.
 */
package `in`.rensanix.community.profileDetail.presentation

import android.text.SpannableStringBuilder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.rensanix.community.R
import `in`.rensanix.auth.userprofile.SocialUserProfileNetworkModel
import `in`.rensanix.community.common.analytics.SocialProfileAnalytics
import `in`.rensanix.community.common.models.SocialMultiFieldsEntityModel
import `in`.rensanix.community.common.models.SocialUserProfileSpacesNetworkModel
import `in`.rensanix.community.common.models.UserNotLoggedInException
import `in`.rensanix.community.common.share.SocialShareUtils
import `in`.rensanix.community.common.sharedPref.SocialSharedPrefRepo
import `in`.rensanix.community.common.sheets.FragmentSocialShareSheet
import `in`.rensanix.community.common.sheets.SocialOptionsSheet
import `in`.rensanix.community.common.userprofile.ISocialUserProfileReadRepo
import `in`.rensanix.community.common.userprofile.SocialTopicsService
import `in`.rensanix.community.common.userprofile.SocialUserProfileService
import `in`.rensanix.community.profileDetail.domain.SocialProfileDetailFetchToolbarDataUseCase
import `in`.rensanix.community.profileDetail.domain.SocialProfileDetailUiErrorListFetchUseCase
import `in`.rensanix.community.profileDetail.domain.SocialProfileDetailUiListFetchUseCase
import `in`.rensanix.community.profileDetail.models.SocialProfileDetailUiEvent
import `in`.rensanix.community.profileDetail.models.SocialProfileDetailUiReaction
import `in`.rensanix.community.profileDetail.ui.viewholder.SocialProfileDetailCardViewHolder
import `in`.rensanix.community.profileDetail.ui.viewholder.SocialProfileDetailSpacesJoinedItemViewHolder
import `in`.rensanix.community.profileDetail.ui.viewholder.SocialProfileDetailSpacesJoinedListViewHolder
import `in`.rensanix.community.profileEdit.presentation.usecase.SocialProfileCombinedInterestEditUseCase
import `in`.rensanix.community.profileEdit.presentation.usecase.SocialProfileSingleInterestEditUseCase
import `in`.rensanix.community.spaceDetail.domain.SocialSpaceJoinUseCase
import `in`.rensanix.community.spaceDetail.domain.SocialSpaceRemoveMemberUseCase
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.CustomTypefaceSpan
import `in`.rensanix.design.FontHelper
import `in`.rensanix.design.ResourceHelper
import `in`.rensanix.design.TTLoadingUiModel
import `in`.rensanix.design.sheets.ConfirmationBlackActionSheetFragment
import `in`.rensanix.design.sheets.ConfirmationRedActionSheetFragment
import `in`.rensanix.design.snackbars.tickertapesnackbarv2.RensanixSnackBarV2Type
import `in`.rensanix.utils.Result
import `in`.rensanix.utils.SingleLiveEvent
import `in`.rensanix.utils.extensions.addPrefix
import `in`.rensanix.utils.extensions.emitNow
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A null or empty username opens the signed-in user's own profile, and any other value names the
 * handle to look up. In this class sectionTag, rank and searchParam are read only by
 * logProfileViewed.
 */
class SocialProfileDetailViewModel @Inject constructor(
private val username: String?,
private var sectionTag: String?,
private var rank: Int?,
private var searchParam: String?,
    socialUserProfileReadRepo: ISocialUserProfileReadRepo,
    socialTopicsService: SocialTopicsService,
    socialSharedPrefRepo: SocialSharedPrefRepo,
    combinedInterestEditUseCase: SocialProfileCombinedInterestEditUseCase,
    singleInterestEditUseCase: SocialProfileSingleInterestEditUseCase,
    spaceRemoveUseCase: SocialSpaceRemoveMemberUseCase,
    spaceJoinUseCase: SocialSpaceJoinUseCase,
    profileToolbarFetchUseCase: SocialProfileDetailFetchToolbarDataUseCase,
    profileUiListFetchUseCase: SocialProfileDetailUiListFetchUseCase,
    profileErrorUiListFetchUseCase: SocialProfileDetailUiErrorListFetchUseCase,
    socialShareUtils: SocialShareUtils,
    resourceHelper: ResourceHelper,
    socialProfileAnalytics: SocialProfileAnalytics,
    socialProfileApiService: SocialUserProfileService,
) : ViewModel() {

  /**
   * These internal members can be read by any code in the same module, including
   * OnEventPerformedAction, which handleEvent gives this ViewModel.
   */
  internal val userProfileReadRepo: ISocialUserProfileReadRepo = socialUserProfileReadRepo
  internal val topicsService: SocialTopicsService = socialTopicsService
  internal val sharedPrefRepo = socialSharedPrefRepo
  internal val combinedInterestEditUseCase = combinedInterestEditUseCase
  private val singleInterestEditUseCase = singleInterestEditUseCase
  private val spaceRemoveUseCase = spaceRemoveUseCase
  private val spaceJoinUseCase = spaceJoinUseCase
  private val toolbarFetchUseCase = profileToolbarFetchUseCase
  private val uiListFetchUseCase = profileUiListFetchUseCase
  private val errorUiListFetchUseCase = profileErrorUiListFetchUseCase
  internal val shareUtils = socialShareUtils
  internal val resourceHelper = resourceHelper
  internal val profileAnalytics = socialProfileAnalytics
  private val userProfileService = socialProfileApiService

  /**
   * Written with postValue because loadInitialData runs on Dispatchers.Default. updateBlockedState
   * and startLeaveSpaceFlow read it through value, which returns the last value applied on the
   * main thread, not one still pending from postValue.
   */
  internal val uiItems: MutableLiveData<List<BaseViewModel>> = MutableLiveData()
  /**
   * One stream carries every one-off reaction of this screen, toolbar data included, and
   * getReactions exposes it read-only.
   */
  internal val reactionEvent: SingleLiveEvent<SocialProfileDetailUiReaction> = SingleLiveEvent()

  /**
   * Chosen once at construction: username null or "" gives PERSONAL, and "alice" gives LURKER.
   * loadInitialData can later switch LURKER to PERSONAL when "alice" is also the signed-in handle.
   */
  internal var profileType: ProfileType = if (username.isNullOrEmpty()) {
    ProfileType.PERSONAL
  } else {
    ProfileType.LURKER
  }
  /**
   * Passed unchanged to the UI list use case on every rebuild. This class reads it but never sets
   * it.
   */
  internal var forceRefresh: Boolean = false
  /**
   * Filled only on the LURKER path of loadInitialData. For PERSONAL it stays null, and
   * getCurrentProfile reads the repo's current profile instead.
   */
  internal var profileNetworkModel: SocialUserProfileNetworkModel? = null
  /**
   * Set only for a viewed user, and only when fetchUserSpaces returns non-null. The PERSONAL
   * fetches in loadInitialData discard their result, so this stays null there.
   */
  private var spacesNetworkModel: SocialUserProfileSpacesNetworkModel? = null
  /**
   * Set before the profile lookup, so at most one call of logProfileViewed per ViewModel reaches
   * the analytics tracker, even though updateUiData calls it on every rebuild.
   */
  private var profileViewLogged = false

  fun getReactions(): LiveData<SocialProfileDetailUiReaction> {
    return reactionEvent
  }

  fun getUiItemsLiveData(): LiveData<List<BaseViewModel>> {
    return uiItems
  }

  /**
   * Either branch can return null: a viewed profile that has not been fetched yet, or nobody
   * signed in.
   */
  fun getCurrentProfile(): SocialUserProfileNetworkModel? {
    return if (profileType == ProfileType.LURKER) {
      profileNetworkModel
    } else {
      userProfileReadRepo.getCurrentProfile()
    }
  }

  /**
   * Nothing below this first postValue is posted on the LURKER path until the profile fetch
   * returns, so the loader row stays on screen during the network calls.
   */
  fun loadInitialData() {
    viewModelScope.launch(Dispatchers.Default) {
      uiItems.postValue(listOf(TTLoadingUiModel(true)))
      if (profileType == ProfileType.LURKER) {
        // When nobody is signed in, the current handle is null and never equals the non-empty
        // username, so the profile stays LURKER. A match means the user opened their own profile
        // by handle.
        if (username == userProfileReadRepo.getCurrentProfile()?.handle) {
          profileType = ProfileType.PERSONAL
          userProfileReadRepo.fetchUserSpaces(userProfileReadRepo.getCurrentProfile()?.id ?: "")
        }
      }
      // profileType is read again because the block above may just have switched it to PERSONAL.
      if (profileType == ProfileType.LURKER) {
        // Means this is a lurker.
        val profileResult = userProfileReadRepo.fetchUserProfileByName(username!!)
        if (profileResult is Result.Success) {
          profileNetworkModel = profileResult.data
          // Fetch user spaces
          userProfileReadRepo.fetchUserSpaces(profileNetworkModel?.id!!)?.let {
            spacesNetworkModel = it
          }
          // With a signed-in viewer, the first render of this profile is left to the profile
          // stream collected below, so it is not drawn twice here.
          if (userProfileReadRepo.getCurrentProfile() == null) {
            updateUiData()
          }
        } else {
          // On a failed profile fetch the error list replaces the loader. The stream collect below
          // is skipped, so no later emission can overwrite this error list.
          uiItems.postValue(errorUiListFetchUseCase.get(Unit))
          return@launch
        }
      } else {
        // Without a signed-in user the id falls back to "" and the call still runs. Its result is
        // not kept here.
        userProfileReadRepo.fetchUserSpaces(userProfileReadRepo.getCurrentProfile()?.id ?: "")
      }
      // The coroutine stays suspended here while the stream is collected, and it ends when
      // viewModelScope is cancelled. Each emission rebuilds the whole list and re-emits the
      // toolbar.
      userProfileReadRepo.getProfileStream().collect { updateUiData() }
    }
  }

  /**
   * Missing data counts as false. Null badges give isInfluencer and isPro false, a blank dpUrl or
   * summary gives false, and null or empty interests give hasTopics false.
   */
  fun logProfileViewed() {
    if (profileViewLogged) return
    profileViewLogged = true
    val profile = getCurrentProfile() ?: return
    profileAnalytics.trackProfileViewed(
      SocialProfileAnalytics.SocialProfileViewedAnalyticsModel(
        socialHandle = profile.handle,
        ownerUserId = profile.id,
        isOwnProfile = profileType == ProfileType.PERSONAL,
        isInfluencer = profile.badges?.verified == true,
        isPro = profile.badges?.pro == true,
        hasProfilePicture = !profile.dpUrl.isNullOrBlank(),
        hasAbout = !profile.summary.isNullOrBlank(),
        hasTopics = !profile.interests.isNullOrEmpty(),
        searchParam = searchParam,
        rank = rank,
        sectionTag = sectionTag
      )
    )
  }

  /**
   * Each event runs in its own coroutine on viewModelScope, so a slow flow such as a space join
   * does not hold back later events.
   */
  fun handleEvent(event: SocialProfileDetailUiEvent) {
    viewModelScope.launch {
      // The event is handled by OnEventPerformedAction, a class outside this one that is given this
      // ViewModel.
      OnEventPerformedAction(event, this@SocialProfileDetailViewModel).perform()
    }
  }

  /**
   * Emits nothing for the user's own profile or before the viewed profile loads. The block entry's
   * label switches between two strings by the repo's current block state for this id, formatted
   * with the @-prefixed handle. The "reportUser_" and "blockUser_" tags label the two entries.
   */
  suspend fun showOptionsSheet() {
    if (profileType == ProfileType.LURKER && profileNetworkModel != null) {
      val reportUserSheetModel = SocialOptionsSheet.SocialOptionSheetUiModel(
        resourceHelper.getString(R.string.D0), R.color.L, "reportUser_", null
      )
      val blockUserSheetModel = SocialOptionsSheet.SocialOptionSheetUiModel(
        resourceHelper.getFormattedString(
          if (userProfileReadRepo.isUserBlocked(profileNetworkModel?.id ?: "")) R.string.J1 else R.string.k,
          profileNetworkModel?.handle?.addPrefix("@").toString()
        ), R.color.L, "blockUser_", null
      )
      val optionsSheet = SocialOptionsSheet.newInstance(
        listOf(reportUserSheetModel, blockUserSheetModel)
      )
      reactionEvent.emitNow(
        SocialProfileDetailUiReaction.BottomSheet(
          optionsSheet, "SocialOptionsSheet"
        )
      )
    }
  }

  /**
   * No one signed in leads to a login redirect. A signed-in user on their own profile, where
   * profileNetworkModel is null, gets no reaction at all. Every text and the actionData follow the
   * block state read at the moment the sheet is built.
   */
  fun showBlockUnblockConfirmation() {
    viewModelScope.launch {
      val currentUser = userProfileReadRepo.getCurrentProfile()
      if (currentUser != null) {
        profileNetworkModel?.let {
          val isAlreadyBlocked = userProfileReadRepo.isUserBlocked(it.id)
          // addPrefix turns "bob" into "@bob". This form goes into the texts and into
          // creatorHandle.
          val handleText = it.handle.addPrefix("@")
          val sheet = ConfirmationBlackActionSheetFragment.newInstance(
            title = "${
              resourceHelper.getFormattedString(if (isAlreadyBlocked) R.string.J1 else R.string.k,
                handleText
              )
            }?",
            subtitle = resourceHelper.getFormattedString(if (isAlreadyBlocked) R.string.L1 else R.string.K1,
              handleText
            ),
            cancelButtonText = resourceHelper.getString(R.string.l),
            acceptButtonText = resourceHelper.getString(if (isAlreadyBlocked) R.string.I1 else R.string.j),
            tag = "blockUser_",
            actionData = SocialMultiFieldsEntityModel(
              creatorId = it.id,
              creatorHandle = handleText,
              isBlocked = isAlreadyBlocked
            )
          )
          reactionEvent.emitNow(
            SocialProfileDetailUiReaction.BottomSheet(
              sheet, "ConfirmationBlackActionSheetFragment"
            )
          )
        }
      } else {
        reactionEvent.emitNow(SocialProfileDetailUiReaction.LoginRedirect)
      }
    }
  }

  /**
   * Failure leaves the repo state and the card as they were and shows only an error snackbar.
   * Success records the block in the repo (isUnblocked = false), then shows the card's blocked
   * status through updateBlockedState.
   */
  internal suspend fun blockUser(userId: String, userHandle: String) {
    when (val result = userProfileService.postBlockUser(userId)) {
      is Result.Success -> {
        userProfileReadRepo.setUserBlockState(isUnblocked = false, userId = userId)
        reactionEvent.emitNow(
          SocialProfileDetailUiReaction.Snackbar(
            String.format(resourceHelper.getString(R.string.X1), userHandle),
            RensanixSnackBarV2Type.INFO
          )
        )
        updateBlockedState(true)
      }
      is Result.Error -> {
        reactionEvent.emitNow(
          SocialProfileDetailUiReaction.Snackbar(resourceHelper.getString(R.string.V0))
        )
      }
    }
  }

  /**
   * Mirrors blockUser: success stores isUnblocked = true and hides the card's blocked status, and
   * failure shows the same error snackbar with nothing else changed.
   */
  internal suspend fun unblockUser(userId: String, userHandle: String) {
    when (val result = userProfileService.unBlockUser(userId)) {
      is Result.Success -> {
        userProfileReadRepo.setUserBlockState(isUnblocked = true, userId = userId)
        reactionEvent.emitNow(
          SocialProfileDetailUiReaction.Snackbar(
            String.format(resourceHelper.getString(R.string.Z1), userHandle),
            RensanixSnackBarV2Type.INFO
          )
        )
        updateBlockedState(false)
      }
      is Result.Error -> {
        reactionEvent.emitNow(
          SocialProfileDetailUiReaction.Snackbar(resourceHelper.getString(R.string.V0))
        )
      }
    }
  }

  /**
   * The loader is shown only when showLoader is true, but every outcome emits
   * LoadingIndicatorState(false). On failure newState is the opposite of the request, so the
   * interest sheet returns to its earlier state: a failed add of "Chess" reports newState false. A
   * UserNotLoggedInException closes the sheet and redirects to login without an error snackbar.
   * Any other throwable is handled like Result.Error.
   */
  internal suspend fun startInterestsUpdateFlow(
    topicId: String,
    topicName: String,
    isTopicAdded: Boolean,
    showLoader: Boolean
  ) {
    if (showLoader) {
      reactionEvent.emitNow(SocialProfileDetailUiReaction.LoadingIndicatorState(true))
    }
    try {
      when (val result =
        singleInterestEditUseCase.get(Pair(topicId, isTopicAdded))) {
        is Result.Success -> {
          reactionEvent.emitNow(SocialProfileDetailUiReaction.LoadingIndicatorState(false))
          reactionEvent.emitNow(
            SocialProfileDetailUiReaction.InterestDetailBottomSheetCallback(
              tag = "InterestDetailBottomSheet",
              isOperationSuccessful = true,
              newState = isTopicAdded,
              shouldDismissSheet = false
            )
          )
          // Only removal gets a success snackbar here, for example "Chess interest removed from
          // your profile". Additions show nothing beyond the sheet callback.
          if (!isTopicAdded) {
            reactionEvent.emitNow(
              SocialProfileDetailUiReaction.Snackbar(
                "$topicName interest removed from your profile",
                RensanixSnackBarV2Type.POSITIVE
              )
            )
          }
        }
        is Result.Error -> {
          reactionEvent.emitNow(SocialProfileDetailUiReaction.LoadingIndicatorState(false))
          reactionEvent.emitNow(
            SocialProfileDetailUiReaction.InterestDetailBottomSheetCallback(
              tag = "InterestDetailBottomSheet",
              isOperationSuccessful = false,
              newState = !isTopicAdded,
              shouldDismissSheet = false
            )
          )
          reactionEvent.emitNow(
            SocialProfileDetailUiReaction.Snackbar(resourceHelper.getString(R.string.V0))
          )
        }
      }
    } catch (e: Throwable) {
      reactionEvent.emitNow(SocialProfileDetailUiReaction.LoadingIndicatorState(false))
      if (e !is UserNotLoggedInException) {
        reactionEvent.emitNow(
          SocialProfileDetailUiReaction.InterestDetailBottomSheetCallback(
            tag = "InterestDetailBottomSheet",
            isOperationSuccessful = false,
            newState = !isTopicAdded,
            shouldDismissSheet = false
          )
        )
        reactionEvent.emitNow(
          SocialProfileDetailUiReaction.Snackbar(resourceHelper.getString(R.string.V0))
        )
      } else {
        reactionEvent.emitNow(
          SocialProfileDetailUiReaction.InterestDetailBottomSheetCallback(
            tag = "InterestDetailBottomSheet",
            isOperationSuccessful = false,
            newState = !isTopicAdded,
            shouldDismissSheet = true
          )
        )
        reactionEvent.emitNow(
          SocialProfileDetailUiReaction.LoginRedirect
        )
      }
    }
  }

  /**
   * A null spaceId ends the flow with a snackbar before any loader shows. Null creator name,
   * creator id and space name become "". After either result the loader is hidden, and a
   * not-signed-in error leads to login instead of a snackbar.
   */
  suspend fun startJoinSpaceFlow(
    spaceId: String?,
    spaceCreatorName: String?,
    spaceCreatorUserId: String?,
    isSpaceCreatorVerified: Boolean,
    spaceName: String?
  ) {
    if (spaceId == null) {
      reactionEvent.emitNow(SocialProfileDetailUiReaction.Snackbar("Something went wrong"))
      return
    }
    reactionEvent.emitNow(SocialProfileDetailUiReaction.LoadingIndicatorState(true))
    when (val result = spaceJoinUseCase.get(
      SocialSpaceJoinUseCase.SocialSpaceJoinPresentationModel(
        spaceId = spaceId,
        spaceCreatorHandle = spaceCreatorName.orEmpty(),
        spaceCreatorUserId = spaceCreatorUserId.orEmpty(),
        isSpaceCreatorInfluencer = isSpaceCreatorVerified,
        triggerPlace = "profile",
        spaceName = spaceName.orEmpty()
      )
    )) {
      is Result.Success -> reactionEvent.emitNow(
        SocialProfileDetailUiReaction.Snackbar(
          resourceHelper.getString(R.string.c1),
          RensanixSnackBarV2Type.POSITIVE
        )
      )
      is Result.Error -> {
        if (result.error is UserNotLoggedInException) {
          reactionEvent.emitNow(
            SocialProfileDetailUiReaction.LoginRedirect
          )
        } else {
          // The error's own message is shown when it has one, with a fixed fallback text when it
          // is null.
          reactionEvent.emitNow(
            SocialProfileDetailUiReaction.Snackbar(
              result.message ?: "Something went wrong"
            )
          )
        }
      }
    }
    reactionEvent.emitNow(SocialProfileDetailUiReaction.LoadingIndicatorState(false))
  }

  /**
   * Owner details come from the screen's current rows, not from the network: the first
   * spaces-joined list row, then its item whose spaceId matches. With no such row, the handle and
   * name become "" and the verified flag false. The user id becomes "" when nobody is signed in.
   */
  suspend fun startLeaveSpaceFlow(spaceId: String, spaceCreatorUserId: String) {
    reactionEvent.emitNow(SocialProfileDetailUiReaction.LoadingIndicatorState(true))
    // Look up the joined space item to read its owner details
    val spaceModel = uiItems.value?.filterIsInstance<SocialProfileDetailSpacesJoinedListViewHolder.SocialProfileDetailSpacesJoinedListUiModel>()
      ?.firstOrNull()?.uiList?.filterIsInstance<SocialProfileDetailSpacesJoinedItemViewHolder.SocialProfileDetailSpacesItem.UiModel>()
      ?.firstOrNull { it.spaceId == spaceId }

    val params = SocialSpaceRemoveMemberUseCase.InputParams(
      userId = userProfileReadRepo.getCurrentProfile()?.id ?: "",
      spaceId = spaceId,
      spaceOwnerId = spaceCreatorUserId,
      spaceOwnerUserHandle = spaceModel?.spaceCreatorHandle ?: "",
      isSpaceOwnerVerified = spaceModel?.spaceCreatorIsVerified ?: false,
      triggerPlace = "profile",
      spaceName = spaceModel?.spaceName ?: ""
    )
    when (val result = spaceRemoveUseCase.get(params)) {
      is Result.Success -> {
        reactionEvent.emitNow(
          SocialProfileDetailUiReaction.Snackbar(
            "Space left successfully",
            RensanixSnackBarV2Type.POSITIVE
          )
        )
      }
      is Result.Error -> {
        reactionEvent.emitNow(
          SocialProfileDetailUiReaction.Snackbar(
            "Something went wrong"
          )
        )
      }
    }
    reactionEvent.emitNow(SocialProfileDetailUiReaction.LoadingIndicatorState(false))
  }

  /**
   * Uses the same "tagLeaveSpace_" tag and the same spaceId/creatorId actionData as
   * showSpaceDeletedSheet, so either confirmation carries the same data for the leave action.
   */
  suspend fun showLeaveSpaceSheet(spaceName: String, spaceId: String, spaceCreatorUserId: String) {
    reactionEvent.emitNow(
      SocialProfileDetailUiReaction.BottomSheet(
        fragment = ConfirmationRedActionSheetFragment.newInstance(
          title = "Do you really want to leave $spaceName?",
          subtitle = "You will lose access to this space and it\u2019s content.",
          cancelButtonText = "Cancel",
          acceptButtonText = "Confirm",
          tag = "tagLeaveSpace_",
          actionData = SocialMultiFieldsEntityModel(
            spaceId = spaceId,
            creatorId = spaceCreatorUserId
          )
        ),
        tag = "ConfirmationRedActionSheetFragment"
      )
    )
  }

  suspend fun showSpaceDeletedSheet(spaceId: String, spaceName: String, spaceCreatorId: String) {
    // Only the space name and its trailing space get the medium typeface. For spaceName "Chess",
    // titleStart is 0, and after the append the span covers 0 to 6 ("Chess ").
    // SPAN_INCLUSIVE_EXCLUSIVE makes text inserted at the start join the span, while the sentence
    // appended after it stays unstyled.
    val description = SpannableStringBuilder().apply {
      val typeface = resourceHelper.getTypeface(FontHelper.FontType.MEDIUM)
      val titleSpan = CustomTypefaceSpan(typeface = typeface)
      val titleStart = length
      append("$spaceName ")
      setSpan(titleSpan, titleStart, length, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE)
      append("has been deleted by its owner. Would you like to remove it from your list of spaces?")
    }
    reactionEvent.emitNow(
      SocialProfileDetailUiReaction.BottomSheet(
        fragment = ConfirmationBlackActionSheetFragment.newInstance(
          title = "Space Deleted",
          subtitle = description,
          cancelButtonText = "Cancel",
          acceptButtonText = "Remove",
          tag = "tagLeaveSpace_",
          actionData = SocialMultiFieldsEntityModel(
            spaceId = spaceId, creatorId = spaceCreatorId
          )
        ),
        tag = "ConfirmationBlackActionSheetFragment"
      )
    )
  }

  /**
   * Works for both profile types through getCurrentProfile. The URL is built from the handle,
   * falling back to "". The sheet description is a string resource formatted with the profile name
   * by String.format.
   */
  suspend fun shareProfile() {
    val sheetTitle = resourceHelper.getString(R.string.P0)
    val profile = getCurrentProfile()
    val handle = profile?.handle ?: ""
    val shareUrl = shareUtils.buildProfileUrl(handle)
    val shareTitle = "${profile?.name} (${profile?.handle}) | Acme"
    val shareTagsText = profile?.summary ?: ""
    val stringRes = resourceHelper.getString(R.string.Q0)
    val userName = profile?.name
    val shareSheetDescText = String.format(stringRes, userName)
    val shareSheet = FragmentSocialShareSheet.newInstance(
      sheetTitle, shareSheetDescText, "user",
      shareTitle, shareTagsText, shareUrl, shareData = null
    )
    reactionEvent.emitNow(
      SocialProfileDetailUiReaction.BottomSheet(
        fragment = shareSheet,
        tag = "FragmentSocialShareSheet"
      )
    )
  }

  /**
   * Does nothing while the list is unset or empty. Otherwise it posts a copy in which only the
   * profile card models are changed and every other row keeps its instance.
   */
  fun updateBlockedState(isBlocked: Boolean) {
    val uiList = uiItems.value ?: listOf()
    if (uiList.isNotEmpty()) {
      uiItems.postValue(uiList.map {
        if (it is SocialProfileDetailCardViewHolder.SocialProfileDetailCardLayout.UiModel) {
          it.copy(isBlockedStatusVisible = isBlocked)
        } else {
          it
        }
      })
    }
  }

  /**
   * Called directly by loadInitialData and again for each profile stream emission. The list goes
   * out through uiItems, while the toolbar use case returns a reaction that is emitted on
   * reactionEvent after the list is posted.
   */
  suspend fun updateUiData() {
    logProfileViewed()
    uiItems.postValue(
      uiListFetchUseCase.get(
        SocialProfileDetailUiListFetchUseCase.InputParams(
          profileType, forceRefresh, profileNetworkModel, spacesNetworkModel
        )
      )
    )
    reactionEvent.emitNow(
      toolbarFetchUseCase.get(
        SocialProfileDetailFetchToolbarDataUseCase.InputParams(
          profileType, profileNetworkModel
        )
      )
    )
  }

  companion object {}

  /**
   * PERSONAL reads the profile from the repo's current profile, and LURKER reads the one fetched
   * by handle into profileNetworkModel.
   */
  enum class ProfileType {
    PERSONAL, LURKER
  }
}
