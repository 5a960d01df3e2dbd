/*
 * Dispatches each create-poll user event, as an extension of SocialCreatePollViewModel, either to
 * view-model helpers or to reactions pushed through reactionsEvent. Some branches update shared
 * state that later branches read. LoadInitialPollData sets selectedDurationIndex, options and
 * optionTextsById, and PollDurationButtonClicked later uses selectedDurationIndex to mark the
 * chosen duration. The asset-search branches pass the query to assetSearchUseCase and show or hide
 * the search views according to the query length.
 */
package `in`.rensanix.community.widgets.pollCreate.presentation

import android.graphics.Bitmap
import android.os.Bundle
import `in`.rensanix.common.helpers.DateTimeHelper
import `in`.rensanix.community.R
import `in`.rensanix.community.common.cropActivity.SocialPictureCropActivity
import `in`.rensanix.community.posts.common.design.SocialAssetSearchInfoView
import `in`.rensanix.community.widgets.pollCreate.models.SocialCreatePollReactions
import `in`.rensanix.community.widgets.pollCreate.models.SocialCreatePollUserEvents
import `in`.rensanix.community.widgets.pollCreate.ui.viewholder.SocialCreatePollOptionsViewHolder
import `in`.rensanix.community.widgets.pollCreate.ui.viewholder.SocialPollDurationDaysViewHolder
import `in`.rensanix.utils.ResultUIModel
import `in`.rensanix.utils.extensions.emitNow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SocialCreatePollViewModel.onUserEventPerformed(
  userEvent: SocialCreatePollUserEvents
) {
  when (userEvent) {

    is SocialCreatePollUserEvents.AddOptionClicked -> {
      addOptionFor()
    }

    SocialCreatePollUserEvents.PollDurationButtonClicked -> {
      // Every entry is rewritten, so only the entry at selectedDurationIndex is marked and any
      // earlier selection is cleared before the list goes to the bottom sheet.
      pollDurationList.forEachIndexed { index, uiModel ->
        uiModel.isSelected = index == selectedDurationIndex
      }
      reactionsEvent.value =
        SocialCreatePollReactions.OpenPollDurationBottomSheet(pollDurationList)
    }

    SocialCreatePollUserEvents.AddImageButtonClicked -> {
      reactionsEvent.emitNow(
        SocialCreatePollReactions.ActivityRedirect(
          SocialPictureCropActivity::class.java, Bundle().apply {
            putBoolean("keyIsCamera", false)
            putBoolean("keyWithoutCrop", true)
          }, 102
        )
      )
    }

    is SocialCreatePollUserEvents.OnImagePickerActivityResult -> {
      // The picked-image handling is switched onto the Main dispatcher whatever context this
      // suspend function was called from.
      withContext(Dispatchers.Main) {
        handlePickedImage(userEvent)
      }
    }

    SocialCreatePollUserEvents.RemoveImageButtonClicked -> {
      reactionsEvent.value = SocialCreatePollReactions.RemoveImage
    }

    is SocialCreatePollUserEvents.OnLinksAddedToText -> {

    }

    SocialCreatePollUserEvents.OnSearchCancelled -> {
      assetSearchUseCase.get("")
      // Results are emptied first; then the bottom bar and the results view are hidden, and only
      // after that is the cancellation itself signalled.
      reactionsEvent.value =
        SocialCreatePollReactions.AssetSearchResultsBind(ResultUIModel.Success(emptyList()))
      reactionsEvent.emitNow(SocialCreatePollReactions.SearchBottomBarState(false, null))
      reactionsEvent.emitNow(SocialCreatePollReactions.AssetSearchViewVisibilityBind(false))
      reactionsEvent.emitNow(SocialCreatePollReactions.AssetSearchCancelled)
    }

    is SocialCreatePollUserEvents.OnSearchInvoked -> {
      assetSearchUseCase.get(userEvent.searchQuery)

      // The results view is shown only once the query has at least 3 characters
      reactionsEvent.emitNow(
        SocialCreatePollReactions.AssetSearchViewVisibilityBind(
          userEvent.searchQuery.length >= 3
        )
      )

      // This is the inverse of the visibility above. For the query "ab" (length 2), the results
      // view is hidden and the bottom bar is shown.
      reactionsEvent.emitNow(
        SocialCreatePollReactions.SearchBottomBarState(
          userEvent.searchQuery.length < 3,
          SocialAssetSearchInfoView.AssetSearchInfoUiModel(null)
        )
      )
    }

    is SocialCreatePollUserEvents.OnBackPressed -> {
      startDismissFlowFor(userEvent.text)
    }

    is SocialCreatePollUserEvents.AssetRupeeSymbolClicked -> {
      // The insert position is clamped to the text length. A cursor at 12 in an 8-character text
      // gives 8.
      reactionsEvent.emitNow(
        SocialCreatePollReactions.AssetSearchStarted(
          searchStartIdentifier = resourceHelper.getString(R.string.asset_search_started_message),
          insertPosition = minOf(userEvent.cursorPosition, userEvent.text.length)
        )
      )
    }

    is SocialCreatePollUserEvents.LoadInitialPollData -> {
      questionText = userEvent.pollData.questionText.toString()
      editPollData = userEvent.pollData
      // durationDays counts from 1 while the index counts from 0, so 3 days gives index 2. A
      // duration of 0 gives -1, which matches no entry when the duration list is later marked.
      selectedDurationIndex = userEvent.pollData.durationDays - 1
      reactionsEvent.emitNow(
        SocialCreatePollReactions.BindPollData(userEvent.pollData.questionText, userEvent.pollData.options.map {
          // Mapping also fills options and optionTextsById as a side effect. A repeated
          // LoadInitialPollData hands every model to options again, while optionTextsById keeps
          // the latest text per id.
          val model = SocialCreatePollOptionsViewHolder.SocialCreatePollOptionsUiModel.UiModel(
            optionId = it.id,
            optionText = it.optionText,
            ""
          )
          options.add(model)
          optionTextsById[model.optionId] = model.optionText.toString()
          return@map model
        }, "${userEvent.pollData.durationDays} Days", String.format(
          resourceHelper.getString(
            R.string.poll_end_date_format
          ),
          DateTimeHelper.formatDateAfterDays(userEvent.pollData.durationDays)
        ))
      )
      // An image is bound only when imageData is present, and a missing url is passed as an empty
      // string.
      userEvent.pollData.imageData?.let { image ->
        reactionsEvent.emitNow(
          SocialCreatePollReactions.ImageBind(
            image.bitmap as Bitmap, image.url ?: ""
          )
        )
      }
    }
  }
}
