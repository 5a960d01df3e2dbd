/*
 * Loads one space through the API service when constructed and drives a settings screen by
 * publishing each step as a SpaceState on a LiveData. The init coroutine fetches the space, keeps
 * it in spaceInfo and publishes a two-bullet delete description. onEventPerformed then turns
 * dismiss, delete-click and confirmation events into further states, using spaceInfo for the space
 * name in the confirmation text. Every state is set through setValueAndAwait, one after another
 * within each coroutine.
 */
package `in`.rensanix.community.spaceSetting.presentation

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.BulletSpan
import android.text.style.LeadingMarginSpan
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import `in`.rensanix.community.common.spaceService.SocialSpaceApiService
import `in`.rensanix.community.spaceDetail.models.SocialSpaceInfoNetworkModel
import `in`.rensanix.utils.Result
import `in`.rensanix.utils.extensions.setValueAndAwait
import kh.ConfirmationSheetInfo
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import zg.SpaceEvent
import zg.SpaceState

class SocialSpaceSettingsPresenter(
        private val spaceId: String?,
        private val spaceApiService: SocialSpaceApiService,
        coroutineContext: CoroutineContext
) {
    /**
     * Set only when the fetch succeeds with a non-empty list; read later to put the space name
     * into the delete confirmation text.
     */
    private var spaceInfo: SocialSpaceInfoNetworkModel? = null
    /**
     * All work launched here runs on the injected context, so the caller decides the dispatcher
     * and the job that can cancel it.
     */
    private val coroutineScope = CoroutineScope(coroutineContext)
    /**
     * Kept private and mutable; getUiState hands it out only as read-only LiveData.
     */
    private val uiState = MutableLiveData<SpaceState>()

    init {
        coroutineScope.launch {
            // Without an id nothing can be fetched, so the screen gets an error toast followed by
            // Reset.
            if (spaceId == null) {
                uiState.setValueAndAwait(SpaceState.Toast(message = "Something went wrong", isSuccess = false))
                uiState.setValueAndAwait(SpaceState.Reset)
            } else {
                uiState.setValueAndAwait(SpaceState.Loading(true))
                // The service takes a set of ids; only the first element of a successful result is
                // kept.
                when (val result = spaceApiService.getSpacesByIds(setOf(spaceId))) {
                    is Result.Success -> {
                        if (result.data.isNotEmpty()) {
                            spaceInfo = result.data.first()
                            uiState.setValueAndAwait(SpaceState.Loading(false))

                            // Each bullet line gets its own new LeadingMarginSpan and BulletSpan,
                            // because setting a span object that is already attached only moves it
                            // to the new range.
                            val deleteMessage = SpannableStringBuilder()
                            val deleteMessageSpans: Array<Any> = arrayOf(
                                    // Margin for the bullet span
                                    LeadingMarginSpan.Standard(20, 20),
                                    // Bullet span
                                    BulletSpan(10),
                            )

                            // Apply the spans to the first line
                            val destination = deleteMessage.length
                            // This text is 46 characters including the newline, so the first spans
                            // cover 0 to 46 and mark the whole first paragraph.
                            deleteMessage.append("All your members will be removed and notified\n")
                            for (span in deleteMessageSpans) {
                                // SPAN_INCLUSIVE_EXCLUSIVE lets text inserted at the start of the
                                // range join the span, but text added at its end does not.
                                deleteMessage.setSpan(span, destination, deleteMessage.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                            }

                            val anotherMessageSpans: Array<Any> = arrayOf(
                                    // Margin for the bullet span
                                    LeadingMarginSpan.Standard(20, 20),
                                    // Bullet span
                                    BulletSpan(10),
                            )

                            // The second range runs from 46 to the end of the buffer; it has no
                            // trailing newline, and a paragraph span may end at the end of the
                            // text.
                            val anotherMessageIndex = deleteMessage.length
                            deleteMessage.append("Your posts will be deleted")
                            anotherMessageSpans.forEach {
                                deleteMessage.setSpan(it, anotherMessageIndex, deleteMessage.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                            }
                            // Sent after Loading(false), so the description appears once the
                            // spinner is hidden.
                            uiState.setValueAndAwait(SpaceState.Description(description = deleteMessage))
                        } else {
                            // An empty list is treated the same as an error result.
                            uiState.setValueAndAwait(SpaceState.Toast(message = "Something went wrong", isSuccess = false))
                            uiState.setValueAndAwait(SpaceState.Reset)
                        }
                    }
                    is Result.Error -> {
                        uiState.setValueAndAwait(SpaceState.Toast("Something went wrong", false))
                        uiState.setValueAndAwait(SpaceState.Reset)
                    }
                    else -> Unit
                }
            }
        }
    }

    fun getUiState(): LiveData<SpaceState> = uiState

    /**
     * Each event starts its own coroutine, so several events can be in progress at once.
     */
    fun onEventPerformed(event: SpaceEvent) {
        coroutineScope.launch {
            when {
                event == SpaceEvent.Dismiss -> {
                    uiState.setValueAndAwait(SpaceState.Reset)
                }

                event == SpaceEvent.DeleteSpaceClicked -> {
                    // Only opens the confirmation sheet; the delete waits for a ConfirmationResult
                    // event.
                    uiState.setValueAndAwait(
                            SpaceState.ShowConfirmation(
                                    info = ConfirmationSheetInfo.create(
                                            "Delete Space",
                                            "Are you sure you want to delete ${spaceInfo?.h()} for all eternity?\n" +
                                                    "You’ll lose the entire space data and we won’t be able to recover it once you delete",
                                            "Cancel",
                                            "Yes, delete it",
                                            "deleteSpace"
                                    ),
                                    tag = "ConfirmationRedActionSheetFragment"
                            )
                    )
                }

                // Runs only for Confirmed info with confirmed set to true; any other event matches
                // no branch and does nothing.
                event is SpaceEvent.ConfirmationResult
                        && event.info is ConfirmationSheetInfo.Confirmed
                        && event.info.confirmed -> {
                    uiState.setValueAndAwait(SpaceState.Loading(true))
                    val result = spaceApiService.deleteSpace(spaceId!!)
                    // Loading is cleared before the toast, whether the delete succeeded or not.
                    uiState.setValueAndAwait(SpaceState.Loading(false))
                    val isSuccess = result is Result.Success
                    // The suffix builds either "Space Deleted Successfully" or "Space Delete
                    // Failed".
                    uiState.setValueAndAwait(SpaceState.Toast("Space Delete" + (if (isSuccess) "d Successfully" else " Failed"), isSuccess))
                    if (result is Result.Success) {
                        // Finished follows only a successful delete, so after a failure the screen
                        // stays open.
                        uiState.setValueAndAwait(SpaceState.Finished)
                    }
                }
            }
        }
    }
}
