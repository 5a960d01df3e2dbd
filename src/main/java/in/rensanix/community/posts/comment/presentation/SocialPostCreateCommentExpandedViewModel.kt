package `in`.rensanix.community.posts.comment.presentation

import android.app.Application
import android.text.Editable
import android.text.SpannableStringBuilder
import android.widget.Toast
import androidx.core.text.inSpans
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import `in`.rensanix.common.network.MoshiProvider
import `in`.rensanix.common.social.SocialPostSpans
import `in`.rensanix.community.R
import `in`.rensanix.community.common.analytics.SocialPostAnalytics
import `in`.rensanix.community.common.userprofile.SocialUserProfileRepo
import `in`.rensanix.community.posts.comment.models.SocialPostCreateCommentExpandedUiEvent
import `in`.rensanix.community.posts.comment.models.SocialPostCreateCommentExpandedUiReaction
import `in`.rensanix.community.posts.common.mappers.SocialPostNetworkMapper
import `in`.rensanix.community.posts.common.usecases.SocialPostCommentCreateUseCase
import `in`.rensanix.community.posts.create.presentation.usecase.SocialAssetSearchUseCase
import `in`.rensanix.community.posts.create.presentation.usecase.SocialCreatePostLinksUseCase
import `in`.rensanix.design.CustomTypefaceSpan
import `in`.rensanix.design.FontHelper
import `in`.rensanix.design.ResourceHelper
import `in`.rensanix.design.sheets.ConfirmationRedActionSheetFragment
import `in`.rensanix.utils.FileHelper
import `in`.rensanix.utils.ResultState
import `in`.rensanix.utils.SingleLiveEvent
import `in`.rensanix.utils.extensions.emitNow
import `in`.rensanix.widgets.models.social.SocialPostDataNetworkModel
import `in`.rensanix.widgets.models.social.SocialPostWidgets
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class SocialPostCreateCommentExpandedViewModel @Inject constructor(
    application: Application,
    @Named private val inputContent: String?,
    @Named private val spaceId: String?,
    @Named private val postId: String?,
    @Named private val postCreatorUserName: String?,
    @Named private val analyticsWidgetType: String?,
    @Named private val analyticsPollOptionCount: Int?,
    @Named private val analyticsCommentCount: Int,
    @Named private val analyticsImageCount: Int?,
    @Named private val hasPostYtLink: Boolean?,
    @Named private val isPremium: Boolean?,
    @Named private val isPremiumMember: Boolean?,

    private val socialUserProfileService: SocialUserProfileRepo,
    private val assetSearchUseCase: SocialAssetSearchUseCase,
    private val linksUseCase: SocialCreatePostLinksUseCase,
    private val postNetworkMapper: SocialPostNetworkMapper,
    private val resourceHelper: ResourceHelper,
    private val richContentListener: SocialPostSpans.RichContentListener?,
    private val socialPostCommentCreateUseCase: SocialPostCommentCreateUseCase,
    private val fileHelper: FileHelper,
    private val moshiProvider: MoshiProvider,
    private val socialPostAnalytics: SocialPostAnalytics
) : AndroidViewModel(application) {

    private val uiEvents =
        SingleLiveEvent<SocialPostCreateCommentExpandedUiReaction>()
    val uiReactions: LiveData<SocialPostCreateCommentExpandedUiReaction>
        get() = uiEvents

    private var dismissAllowed = false
    private var postWidgets: SocialPostWidgets? = null
    private var commentText: String? = null

    fun init() {

        // Without a space, a post or a signed-in profile nothing can be posted, so the screen
        // reports a generic error and closes at once.
        if (spaceId == null || postId == null || socialUserProfileService.getCurrentProfile() == null) {
            viewModelScope.launch {
                // Set before the dismiss event so that a later call to isDismissAllowed lets the
                // screen close even if the field holds text.
                dismissAllowed = true
                uiEvents.emitNow(
                    SocialPostCreateCommentExpandedUiReaction.ActivitySnackbar(
                        message = resourceHelper.getString(
                            R.string.error_common
                        ),
                        shortDuration = false
                    )
                )
                // Emitted after the snackbar so the message is queued before the screen goes away.
                uiEvents.emitNow(SocialPostCreateCommentExpandedUiReaction.DismissScreen)
            }
            // Skips the collectors and the open analytics event, so an aborted screen is never
            // counted as opened.
            return
        }

        // Runs off the main thread; it keeps collecting asset search results for the life of the
        // view model scope, so the bind event below must be emitted before collection starts.
        viewModelScope.launch(Dispatchers.b()) {

            // The post comes in as JSON; any parse or mapping failure leaves the preview empty
            val spaceDepText = if (inputContent != null) {
                try {
                    // The inner catch logs a JSON parse failure; the outer catch below silently
                    // absorbs any failure thrown by the mapper.
                    val networkModel = try {
                        moshiProvider.moshi.adapter(SocialPostDataNetworkModel::class.java)
                            .fromJson(
                                inputContent ?: ""
                            )
                    } catch (e: Throwable) {
                        Timber.c(e)
                        null
                    }

                    if (networkModel != null) {
                        postNetworkMapper.mapPostDataNetworkModelToClientData(
                            networkModel,
                            richContentListener,
                            spaceId,
                            postId
                        )
                    } else null
                } catch (e: Throwable) {
                    // A mapping failure only costs the post preview; the comment box still opens.
                    null
                }
            } else null

            uiEvents.emitNow(
                SocialPostCreateCommentExpandedUiReaction.InitDataBind(
                    inputUserName = SpannableStringBuilder("Commenting on ").inSpans(
                        CustomTypefaceSpan(
                            typeface = resourceHelper.getTypeface(
                                FontHelper.FontType.MEDIUM
                            )
                        )
                    ) {
                        // A missing creator name still yields a readable header, e.g. "Commenting
                        // on noname".
                        append(postCreatorUserName ?: "noname")
                    },
                    dpUrl = socialUserProfileService.getCurrentProfile()?.dpUrl.orEmpty(),
                    spaceDepText = spaceDepText?.second ?: ""
                )
            )

            assetSearchUseCase.searchResults.collect {
                when (it) {
                    is ResultState.Failure -> {
                        // A failed search shows a short toast and keeps collecting, so later
                        // searches can still succeed.
                        Toast.makeText(
                            getApplication(),
                            R.string.error_common,
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }

                    // Loading needs no UI reaction here.
                    ResultState.Loading -> {

                    }

                    is ResultState.Success -> {
                        uiEvents.emitNow(
                            SocialPostCreateCommentExpandedUiReaction.AssetSearchComplete(
                                it.data
                            )
                        )
                    }
                }
            }
        }

        // Runs on the default dispatcher of the view model scope, apart from the asset search
        // collector, so link metadata is delivered even while the other collector is suspended.
        viewModelScope.launch {
            linksUseCase.metaDataResults.collect {
                when (it) {
                    is ResultState.Failure -> {
                        Toast.makeText(
                            getApplication(),
                            `in`.rensanix.community.R.string.error_common,
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                    ResultState.Loading -> {

                    }
                    is ResultState.Success -> {
                        uiEvents.emitNow(
                            SocialPostCreateCommentExpandedUiReaction.MetaDataInfoComplete(
                                it.data
                            )
                        )
                    }
                }
            }
        }

        // Tracked only once the required ids and profile are present.
        socialPostAnalytics.trackCommentComposeOpened(
            analyticsCommentCount
        )
    }

    private fun onActivityResult(event: SocialPostCreateCommentExpandedUiEvent.OnActivityResult) {
        viewModelScope.launch {
            processActivityResult(event, this@SocialPostCreateCommentExpandedViewModel)
        }
    }

    /**
     * Returns immediately; when dismissal is refused, the confirmation sheet is shown
     * asynchronously.
     */
    fun isDismissAllowed(text: Editable): Boolean {

        // A non-empty draft asks for confirmation before the screen closes
        val allowed = text.isEmpty() || dismissAllowed

        // With no text, or after dismissal was already allowed, the caller closes the screen
        // itself and no sheet is shown.
        if (!allowed) {
            viewModelScope.launch {
                handleDismiss(text)
            }
        }

        return allowed
    }

    fun onEventPerformed(event: SocialPostCreateCommentExpandedUiEvent) {
        // Every UI event is handled in its own coroutine, so the order in which events finish is
        // not tied to the order in which they arrive.
        viewModelScope.launch(Dispatchers.a()) {
            performUiEvent(event, this@SocialPostCreateCommentExpandedViewModel)
        }
    }

    /**
     * Non-empty text shows a discard confirmation sheet; empty text marks dismissal as allowed and
     * closes the screen.
     */
    private suspend fun handleDismiss(text: CharSequence) {
        if (text.isNotEmpty()) {

            // The sheet uses "discard" as the action key its result is reported back under, and
            // the second value is the fragment tag it is shown with.
            uiEvents.emitNow(
                SocialPostCreateCommentExpandedUiReaction.BottomSheet(
                    ConfirmationRedActionSheetFragment.newInstance(
                        "Discard this comment?",
                        "You will lose all your progress",
                        "Cancel",
                        "Discard",
                        "discard",
                        null
                    ),
                    "ConfirmationRedActionSheetFragment"
                )
            )

            // dismissAllowed stays false here; only the empty-text path below sets it.
            return
        }

        dismissAllowed = true
        uiEvents.emitNow(
            SocialPostCreateCommentExpandedUiReaction.DismissScreen
        )
    }

    companion object
}
