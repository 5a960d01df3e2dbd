/*
 * Drives a space-settings screen: it loads one space's details when created, then turns screen
 * events into reactions that the screen observes through a single LiveData stream. The init block
 * fetches the space once, caches it in spaceInfo and emits a two-bullet spanned text about
 * deletion. A missing id or a failed fetch produces an error snackbar and Dismiss instead. onEvent
 * uses the cached detail to choose between two confirmation sheets. It then handles the answer
 * from the sheet, either deleting the space through the API and updating the user's profile state,
 * or redirecting to an email composer.
 */
package `in`.rensanix.community.spaceSetting.presentation

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.BulletSpan
import android.text.style.ClickableSpan
import android.text.style.LeadingMarginSpan
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.rensanix.community.R
import `in`.rensanix.community.common.analytics.SocialSpaceAnalytics
import `in`.rensanix.community.common.spaceService.SocialSpaceApiService
import `in`.rensanix.community.common.userprofile.SocialUserProfileRepo
import `in`.rensanix.community.common.utils.buildEmailIntent
import `in`.rensanix.community.spaceDetail.models.SocialSpaceInfoNetworkModel
import `in`.rensanix.community.spaceSetting.models.SocialSpaceSettingsUiEvent
import `in`.rensanix.community.spaceSetting.models.SocialSpaceSettingsUiEvent.BackButtonClick
import `in`.rensanix.community.spaceSetting.models.SocialSpaceSettingsUiEvent.DeleteSpaceButtonClick
import `in`.rensanix.community.spaceSetting.models.SocialSpaceSettingsUiEvent.UiModelClick
import `in`.rensanix.community.spaceSetting.models.SocialSpaceSettingsUiReaction
import `in`.rensanix.community.spaceSetting.models.SocialSpaceSettingsUiReaction.BottomSheet
import `in`.rensanix.community.spaceSetting.models.SocialSpaceSettingsUiReaction.DeleteSpacePointsBind
import `in`.rensanix.community.spaceSetting.models.SocialSpaceSettingsUiReaction.Dismiss
import `in`.rensanix.community.spaceSetting.models.SocialSpaceSettingsUiReaction.LoadingIndicatorState
import `in`.rensanix.community.spaceSetting.models.SocialSpaceSettingsUiReaction.ResetToRootFragment
import `in`.rensanix.community.spaceSetting.models.SocialSpaceSettingsUiReaction.SendMailRedirect
import `in`.rensanix.community.spaceSetting.models.SocialSpaceSettingsUiReaction.Snackbar
import `in`.rensanix.design.ResourceHelper
import `in`.rensanix.design.sheets.ConfirmationBlackActionSheetFragment
import `in`.rensanix.design.sheets.ConfirmationRedActionSheetFragment
import `in`.rensanix.utils.Result.Error
import `in`.rensanix.utils.Result.Success
import `in`.rensanix.utils.extensions.emitNow
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Collaborators are injected; spaceId may be null, which init treats as a screen it cannot serve
 * and closes right away.
 */
class SocialSpaceSettingViewModel @Inject constructor(
    private val spaceId: String?,
    private val apiService: SocialSpaceApiService,
    private val analytics: SocialSpaceAnalytics,
    private val userProfileRepo: SocialUserProfileRepo,
    private val resourceHelper: ResourceHelper
) : ViewModel() {

    /**
     * Outbound channel for every reaction; it is mutable within the module, while outside callers
     * get the read-only type from getUiReactions.
     */
    internal val uiReactions = MutableLiveData<SocialSpaceSettingsUiReaction>()
    /**
     * Cached result of the initial fetch, set only when it succeeds with a non-null payload. It
     * stays null while the fetch runs or after it fails, and the delete click reads it.
     */
    private var spaceInfo: SocialSpaceInfoNetworkModel? = null

    init {
        viewModelScope.launch {
            // A null id emits the same error snackbar and Dismiss as a failed fetch, and no
            // network call is made.
            if (spaceId == null) {
                uiReactions.emitNow(Snackbar(resourceHelper.getString(R.string.V0), false))
                uiReactions.emitNow(Dismiss)
                return@launch
            }
            uiReactions.emitNow(LoadingIndicatorState(true))
            val result = apiService.fetchSpaceDetail(spaceId)
            if (result is Success) {
                // A null payload ends the coroutine here, before spaceInfo is assigned and before
                // the loading indicator is switched off.
                spaceInfo = result.data ?: return@launch
                uiReactions.emitNow(LoadingIndicatorState(false))
                val text = SpannableStringBuilder().apply {
                    // Each bullet records the builder length before appending and spans from there
                    // to the new end. For example, if the first string has 30 characters, its
                    // spans cover 0 to 30 and the second bullet starts at 30.
                    var start = length
                    var spans = listOf(LeadingMarginSpan.Standard(20, 20), BulletSpan(10))
                    append(resourceHelper.getString(R.string.d))
                    // INCLUSIVE_EXCLUSIVE lets text inserted at a bullet's start join its span,
                    // while text inserted at its end does not.
                    spans.forEach { setSpan(it, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE) }

                    start = length
                    // Fresh span instances are needed here, because setting an already attached
                    // span on a SpannableStringBuilder only moves it and would strip the first
                    // bullet's formatting.
                    spans = listOf(LeadingMarginSpan.Standard(20, 20), BulletSpan(10))
                    append(resourceHelper.getString(R.string.e))
                    spans.forEach { setSpan(it, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE) }
                }
                uiReactions.emitNow(DeleteSpacePointsBind(text))
            } else if (result is Error) {
                uiReactions.emitNow(Snackbar(resourceHelper.getString(R.string.V0), false))
                uiReactions.emitNow(Dismiss)
            }
        }
    }

    fun getUiReactions(): LiveData<SocialSpaceSettingsUiReaction> = uiReactions

    /**
     * Each event runs in its own viewModelScope coroutine, so its work is cancelled along with the
     * ViewModel and one event does not wait for another to finish.
     */
    fun onEvent(event: SocialSpaceSettingsUiEvent) {
        viewModelScope.launch {
            when (event) {
                BackButtonClick -> uiReactions.emitNow(Dismiss)
                DeleteSpaceButtonClick -> {
                    val space = spaceInfo
                    // Premium spaces are not deleted from here: their sheet's link and accept
                    // button lead to an email composer. Non-premium spaces, and the case where
                    // spaceInfo is still null, get the red sheet that can trigger deletion.
                    if (space != null && space.premium) {
                        val title = resourceHelper.getFormattedString(R.string.v, space.name.toString())
                        val warning = resourceHelper.getString(R.string.u)
                        // setSpan needs the warning string to be at least 68 characters long or it
                        // throws. The link covers indices 43 through 67, and INCLUSIVE_INCLUSIVE
                        // makes text inserted at either edge part of it.
                        val description = SpannableString(warning).apply {
                            // Fixed character range of the warning that opens the mail composer
                            setSpan(
                                object : ClickableSpan() {
                                    override fun onClick(widget: View) {
                                        // Emits the same SendMailRedirect that accepting this
                                        // sheet produces in the UiModelClick branch.
                                        viewModelScope.launch(Dispatchers.IO) {
                                            uiReactions.emitNow(SendMailRedirect(buildEmailIntent(resourceHelper, true)))
                                        }
                                    }

                                    // Keeps the superclass's link styling, then removes the
                                    // underline and takes the link colour from a resource.
                                    override fun updateDrawState(ds: TextPaint) {
                                        super.updateDrawState(ds)
                                        ds.isUnderlineText = false
                                        ds.color = resourceHelper.getColor(R.color.K)
                                    }
                                },
                                43, 68, Spanned.SPAN_INCLUSIVE_INCLUSIVE
                            )
                        }
                        val fargment = ConfirmationBlackActionSheetFragment.newInstance(
                            title = title,
                            subtitle = description,
                            cancelButtonText = resourceHelper.getString(R.string.l),
                            acceptButtonText = resourceHelper.getString(R.string.X),
                            tag = "deleteSpace",
                            actionData = null
                        )
                        // The sheet's class simple name is the tag sent with the fragment; the
                        // "deleteSpace" tag passed to newInstance is separate.
                        uiReactions.emitNow(
                            BottomSheet(
                                bottomSheetDialogFragment = fargment,
                                tag = ConfirmationBlackActionSheetFragment::class.java.simpleName
                            )
                        )
                    } else {
                        // When spaceInfo is null, calling toString on the null name yields the
                        // text "null", and the template below prints the same.
                        val title = resourceHelper.getFormattedString(R.string.v, spaceInfo?.name.toString())
                        val description =
                            "Are you sure you want to delete ${spaceInfo?.name} for all eternity?\n" + "You’ll lose the entire space data and we won’t be able to recover it once you delete"
                        val fragment = ConfirmationRedActionSheetFragment.newInstance(
                            title = title,
                            subtitle = description,
                            cancelButtonText = "Cancel",
                            acceptButtonText = "Yes, delete it",
                            tag = "deleteSpace",
                            actionData = null
                        )
                        uiReactions.emitNow(
                            BottomSheet(
                                bottomSheetDialogFragment = fragment,
                                tag = ConfirmationRedActionSheetFragment::class.java.simpleName
                            )
                        )
                    }
                }
                is UiModelClick -> {
                    // Sheet answers arrive as UiModelClick models, and the model's type tells
                    // which sheet was answered; a cancel makes neither branch act.
                    when (val model = event.model) {
                        is ConfirmationRedActionSheetFragment.ActionModel -> {
                            if (model.acceptedButtonClicked) {
                                uiReactions.emitNow(LoadingIndicatorState(true))
                                // The loading indicator brackets the network call; the !! throws
                                // if spaceId is null.
                                val result = apiService.deleteSpace(spaceId!!)
                                uiReactions.emitNow(LoadingIndicatorState(false))
                                // The suffix completes the message: success gives "Space Deleted
                                // Successfully" and failure gives "Space Delete Failed". The
                                // boolean marks the snackbar as a success or not.
                                val resultString = if (result is Success) "d Successfully" else " Failed"
                                uiReactions.emitNow(Snackbar("Space Delete$resultString", result is Success))

                                if (result is Success) {
                                    // After a successful delete, the user's spaces are refetched
                                    // with the current profile id, or an empty id when no profile
                                    // exists, and then leaveSpace is called with the deleted id.
                                    val profile = userProfileRepo.getCurrentProfile()
                                    userProfileRepo.fetchUserSpaces(profile?.id ?: "")
                                    userProfileRepo.leaveSpace(spaceId)
                                    // Creator fields and the name fall back to empty strings when
                                    // the cached detail is missing.
                                    analytics.trackSpaceDeleted(
                                        spaceId,
                                        ownerSocialHandle = spaceInfo?.creator?.username ?: "",
                                        ownerUserId = spaceInfo?.creator?.id ?: "",
                                        spaceName = spaceInfo?.name ?: ""
                                    )
                                    // Navigation is reset last, after the repository calls and the
                                    // analytics event.
                                    uiReactions.emitNow(ResetToRootFragment)
                                }
                            }
                        }
                        is ConfirmationBlackActionSheetFragment.ActionModel -> {
                            if (model.acceptedButtonClicked) {
                                // Accepting the premium sheet opens the email composer instead of
                                // deleting anything.
                                uiReactions.emitNow(SendMailRedirect(buildEmailIntent(resourceHelper, true)))
                            }
                        }
                    }
                }
                else -> Unit
            }
        }
    }

    companion object
}
