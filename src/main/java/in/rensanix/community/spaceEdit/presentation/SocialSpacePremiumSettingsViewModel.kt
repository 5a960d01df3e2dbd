/*
 * Backs a screen for setting up or editing a paid membership on a space. It validates the entered
 * description and price, calls the space API, and pushes one-shot Reaction events (snackbars,
 * bound amounts, bottom sheets, dismiss, mail redirect) through a single SingleLiveEvent that the
 * view observes. start() has to run first, because loadInitialData fetches the user config that
 * supplies the tax and platform-fee rates; until those rates are set, price recalculations emit
 * nothing. User actions arrive through onUserEventPerformed. Back navigation is gated by
 * handleBackPress together with a confirmation sheet, whose acceptance sets backPressHandled.
 */
package `in`.rensanix.community.spaceEdit.presentation

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.rensanix.community.R
import `in`.rensanix.community.common.analytics.SocialPremiumAnalytics
import `in`.rensanix.community.common.spaceService.SocialSpaceApiService
import `in`.rensanix.community.common.userprofile.SocialUserProfileRepo
import `in`.rensanix.community.common.utils.buildEmailIntent
import `in`.rensanix.community.spaceEdit.models.SocialSpacePremiumReaction as Reaction
import `in`.rensanix.community.spaceEdit.models.SocialSpacesPremiumUiEvents
import `in`.rensanix.design.ResourceHelper
import `in`.rensanix.design.sheets.ConfirmationBlackActionSheetFragment
import `in`.rensanix.design.sheets.ConfirmationRedActionSheetFragment
import `in`.rensanix.design.snackbars.tickertapesnackbarv2.RensanixSnackBarV2Type
import `in`.rensanix.utils.Result
import `in`.rensanix.utils.SingleLiveEvent
import `in`.rensanix.utils.extensions.emitNow
import `in`.rensanix.utils.extensions.formatOptionalDecimals
import `in`.rensanix.utils.extensions.formatPercent
import `in`.rensanix.utils.extensions.formatIndian
import `in`.rensanix.utils.extensions.orZero
import `in`.rensanix.utils.extensions.roundUpTwoDecimals
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber


/**
 * The space parameters are the values the screen opened with and never change, so they serve as
 * the baseline for change detection in handleBackPress and validateInput. spaceIsPremium == false
 * selects the setup path; true or null selects the edit path.
 */
class SocialSpacePremiumSettingsViewModel @Inject constructor(
    private val spaceId: String?,
    private val spaceName: String?,
    private val spaceIsPremium: Boolean?,
    private val spaceStatus: String?,
    private val spaceDescription: String?,
    private val spacePrice: Double?,
    private val socialSpaceApiService: SocialSpaceApiService,
    private val resourceHelper: ResourceHelper,
    private val socialUserProfileReadRepo: SocialUserProfileRepo,
    private val premiumAnalytics: SocialPremiumAnalytics,
) : ViewModel() {

    companion object {}

    /**
     * Set only after the user accepts the discard confirmation; the next handleBackPress consumes
     * it and resets it to false.
     */
    private var backPressHandled = false
    /**
     * Public so the view can read it; calculateAndPopulateData overwrites it with whatever
     * description it binds.
     */
    var description = spaceDescription.orEmpty()
    /**
     * Tracks the latest non-empty price the user typed; starts at the opening price, or 0.0 when
     * there is none.
     */
    private var currentPrice = spacePrice.orZero()

    /**
     * Stored as fractions rather than percentages, so 18% is held as 0.18; both stay null until
     * loadInitialData reads the user config.
     */
    private var taxRate: Double? = null
    private var platformFeeRate: Double? = null

    /**
     * Every handler emits into this one stream, and reactionsLiveData exposes it to the view
     * read-only.
     */
    private val reactions: SingleLiveEvent<Reaction> = SingleLiveEvent()
    val reactionsLiveData: LiveData<Reaction> get() = reactions

    /**
     * Returns false, telling the caller to hold the back press while a confirmation sheet is
     * shown, when the description or price differs from the opening values. Returns true, clearing
     * backPressHandled, once the user has already confirmed or nothing changed.
     */
    fun handleBackPress(inputText: CharSequence): Boolean {
        return if (!backPressHandled && (description != inputText || currentPrice != spacePrice)) {
            onUserEventPerformed(SocialSpacesPremiumUiEvents.OnBackPressed(inputText))
            false
        } else {
            backPressHandled = false
            true
        }
    }

    fun onUserEventPerformed(event: SocialSpacesPremiumUiEvents) {
        // Each event is handled in a new coroutine on Dispatchers.Default, so emissions from
        // separate events are not ordered relative to each other.
        viewModelScope.launch(Dispatchers.Default) {
            when (event) {
                is SocialSpacesPremiumUiEvents.PrimaryCtaClicked -> {
                    // validateInput emits its own error snackbar, so a failure stops here before
                    // the loader is shown.
                    if (!validateInput(event.description, event.price)) return@launch
                    reactions.emitNow(Reaction.LoadingIndicator(true))
                    // With a null spaceId no request is made, but the loader is still turned off
                    // below.
                    spaceId?.let {
                        // false means the space is not premium yet, so it is set up; true or null
                        // goes to edit. In both cases the price string is sent as a whole number
                        // via toInt.
                        val response = if (spaceIsPremium == false) socialSpaceApiService.setupPremiumSpace(
                            spaceId = spaceId,
                            price = event.price.toInt(),
                            premiumDesc = event.description
                        ) else socialSpaceApiService.editPremiumSpace(
                            spaceId = spaceId,
                            price = event.price.toInt(),
                            premiumDesc = event.description
                        )
                        if (response is Result.Success) {
                            // Only a first-time setup marks the space premium in the profile repo.
                            if (spaceIsPremium == false) socialUserProfileReadRepo.markSpacePremium(
                                spaceId = spaceId
                            )
                            val snackbarMsg = if (spaceIsPremium == false) resourceHelper.getString(
                                R.string.g1
                            ) else resourceHelper.getString(R.string.h1)
                            reactions.emitNow(
                                Reaction.Snackbar(
                                    message = snackbarMsg,
                                    snackBarType = RensanixSnackBarV2Type.POSITIVE
                                )
                            )
                            // Keeps the success snackbar and the Dismiss event 300 ms apart.
                            delay(300)
                            reactions.emitNow(Reaction.Dismiss)
                        } else if (response is Result.Error) {
                            Timber.e("Premium Settings Failed $response")
                            // Prefers the message from the error result and falls back to a
                            // generic string.
                            reactions.emitNow(
                                Reaction.Snackbar(
                                    message = response.message ?: resourceHelper.getString(R.string.V0),
                                    snackBarType = RensanixSnackBarV2Type.NEGATIVE
                                )
                            )
                        }
                    }
                    // Reached after success, error, or a null spaceId, so the loader is cleared in
                    // each of those cases.
                    reactions.emitNow(Reaction.LoadingIndicator(false))
                }

                is SocialSpacesPremiumUiEvents.UserPriceUpdated -> {
                    // An empty price binds zero amounts and leaves currentPrice unchanged.
                    // Otherwise the amounts are recalculated with the current description, and
                    // currentPrice takes the new value.
                    viewModelScope.launch(Dispatchers.Default) {
                        val price = event.price.toString()
                        if (price.isNotEmpty()) {
                            calculateAndPopulateData(
                                description = description,
                                price = price.toDouble()
                            )
                            currentPrice = price.toDouble()
                        } else {
                            reactions.emitNow(
                                Reaction.BindData(
                                    price = null,
                                    description = null,
                                    taxValue = "\u20B90",
                                    platformFeeValue = "\u20B90",
                                    finalEarnings = "\u20B90"
                                )
                            )
                        }
                    }
                }

                is SocialSpacesPremiumUiEvents.OnBackPressed -> {
                    // The discard sheet carries the action tag CONFIRMATION_FRAGMENT_TAG, which
                    // the OnViewClicked branch matches to finish the exit; the separate tag
                    // argument is the fragment tag used to show the sheet.
                    reactions.emitNow(
                        Reaction.BottomSheet(
                            fragment = ConfirmationRedActionSheetFragment.newInstance(
                                resourceHelper.getString(R.string.B),
                                resourceHelper.getString(
                                    R.string.H
                                ),
                                resourceHelper.getString(
                                    R.string.l
                                ),
                                resourceHelper.getString(
                                    R.string.U
                                ),
                                "CONFIRMATION_FRAGMENT_TAG",
                                null
                            ),
                            tag = "ConfirmationBlackActionSheetFragment"
                        )
                    )
                }

                is SocialSpacesPremiumUiEvents.OnViewClicked -> {
                    viewModelScope.launch(Dispatchers.Default) {
                        // A sheet reports back through its ActionModel. The model type together
                        // with its action tag tells which confirmation was answered, and only
                        // accepted clicks act; models of any other type are ignored.
                        when (event.model) {
                            is ConfirmationRedActionSheetFragment.ActionModel -> {
                                if ((event.model as ConfirmationRedActionSheetFragment.ActionModel).tag == "CONFIRMATION_FRAGMENT_TAG" &&
                                    (event.model as ConfirmationRedActionSheetFragment.ActionModel).acceptedButtonClicked
                                ) {
                                    // Set before Dismiss so the next handleBackPress lets the exit
                                    // through instead of prompting again.
                                    backPressHandled = true
                                    reactions.emitNow(Reaction.Dismiss)
                                }
                            }

                            is ConfirmationBlackActionSheetFragment.ActionModel -> {
                                if ((event.model as ConfirmationBlackActionSheetFragment.ActionModel).tag == "ConfirmationBlackActionSheetFragment" &&
                                    (event.model as ConfirmationBlackActionSheetFragment.ActionModel).acceptedButtonClicked
                                ) {
                                    // Accepting the turn-off sheet makes no API call; it opens an
                                    // email intent built by buildEmailIntent.
                                    reactions.emitNow(Reaction.SendMailRedirect(buildEmailIntent(resourceHelper)))
                                }
                            }

                            else -> {
                            }
                        }
                    }
                }

                is SocialSpacesPremiumUiEvents.TurnOffMembershipClicked -> {
                    // Turning off the membership is only offered through email: both the sheet's
                    // accept button and a clickable span in its secondary text emit
                    // SendMailRedirect.
                    val confirmationDesc = resourceHelper.getFormattedString(R.string.F1, spaceName ?: "")
                    val negativeAccText = SpannableString(resourceHelper.getString(R.string.E1)).apply {
                        // Makes a part of the message clickable to open the mail redirect
                        setSpan(object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                viewModelScope.launch(Dispatchers.Default) {
                                    reactions.emitNow(
                                        Reaction.SendMailRedirect(
                                            buildEmailIntent(
                                                resourceHelper
                                            )
                                        )
                                    )
                                }
                            }

                            // Draws the clickable range in the resource color without an
                            // underline.
                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                ds.isUnderlineText = false
                                ds.color = resourceHelper.getColor(R.color.K)
                            }
                        }, 21, 46, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    }
                    // The action tag passed here is the one the OnViewClicked branch checks for
                    // ConfirmationBlackActionSheetFragment models.
                    val sheet = ConfirmationBlackActionSheetFragment.newInstance(
                        confirmationDesc,
                        negativeAccText,
                        resourceHelper.getString(R.string.l),
                        resourceHelper.getString(R.string.X),
                        "ConfirmationBlackActionSheetFragment",
                        null
                    )
                    reactions.emitNow(Reaction.BottomSheet(sheet, "ConfirmationBlackActionSheetFragment"))
                }

                else -> {}
            }
        }
    }

    /**
     * Checks run in order and stop at the first failure, each emitting its own snackbar: empty
     * description, description shorter than the R.integer.r minimum, empty price, price below
     * R.integer.b, price above R.integer.o, and finally nothing changed from the opening values.
     * Empty and too-low prices share one message. For example, an unchanged description with a
     * price equal to spacePrice passes every check except the last.
     */
    private suspend fun validateInput(description: String, price: String): Boolean {
        when {
            description.isEmpty() -> {
                reactions.emitNow(newValue = Reaction.Snackbar(resourceHelper.getString(R.string.L)))
                return false
            }

            // The minimum length comes from resources and is also inserted into the message shown
            // to the user.
            description.isNotEmpty() && description.length < resourceHelper.getInteger(
                R.integer.r
            ) -> {
                reactions.emitNow(
                    newValue = Reaction.Snackbar(
                        resourceHelper.getFormattedString(
                            R.string.G,
                            resourceHelper.getInteger(R.integer.r)
                        )
                    )
                )
                return false
            }

            price.isEmpty() -> {
                reactions.emitNow(newValue = Reaction.Snackbar(resourceHelper.getString(R.string.E)))
                return false
            }

            // The bounds are compared as whole numbers via toLong, after an empty price has
            // already been ruled out.
            price.toLong() < resourceHelper.getInteger(R.integer.b) -> {
                reactions.emitNow(newValue = Reaction.Snackbar(resourceHelper.getString(R.string.E)))
                return false
            }

            price.toLong() > resourceHelper.getInteger(R.integer.o) -> {
                reactions.emitNow(newValue = Reaction.Snackbar(resourceHelper.getString(R.string.D)))
                return false
            }

            // Compares against the opening values, so saving without any change is rejected.
            description == spaceDescription && price.toDouble() == spacePrice -> {
                reactions.emitNow(
                    newValue = Reaction.Snackbar(
                        resourceHelper.getString(R.string.g0)
                    )
                )
                return false
            }

            else -> true
        }
        return true
    }

    /**
     * Tax and platform fee are each rate times price, and payout is price minus both, all rounded
     * to two decimals by roundUpTwoDecimals. For price 500, taxRate 0.18 and platformFeeRate 0.10:
     * tax 90, fee 50, payout 500 − 140 = 360. When initialBind is false, price and description are
     * sent as null so that only the amount fields change.
     */
    private fun calculateAndPopulateData(
        description: String,
        price: Double,
        initialBind: Boolean = false,
        ctaText: String? = null,
        toSendAnalytics: Boolean = false
    ) {
        // Runs in its own coroutine, so callers continue before BindData is emitted; it returns
        // without emitting while either rate is still null.
        viewModelScope.launch(Dispatchers.Default) {
            val taxRate = this@SocialSpacePremiumSettingsViewModel.taxRate ?: return@launch
            val platformFeeRate =
                this@SocialSpacePremiumSettingsViewModel.platformFeeRate ?: return@launch

            val taxAmount = taxRate.times(price).roundUpTwoDecimals()
            val platformFee = platformFeeRate.times(price).roundUpTwoDecimals()
            val payout =
                price.minus(taxAmount.plus(platformFee)).roundUpTwoDecimals()

            // Keeps the public description in step with what was just bound.
            this@SocialSpacePremiumSettingsViewModel.description = description
            // Only the initial bind of an already premium space sends the viewed event. isEnabled
            // is true only when spaceStatus is exactly "active".
            if (toSendAnalytics) {
                premiumAnalytics.trackPremiumSettingsViewed(
                    spaceId ?: "",
                    spaceName ?: "",
                    currentMembershipPrice = price,
                    currentPlatformFee = platformFee,
                    currentPremSpaceDesc = description,
                    currentEarningPerSubscriber = payout,
                    isEnabled = spaceStatus == "active"
                )
            }
            reactions.emitNow(
                Reaction.BindData(
                    price = if (initialBind) price.formatOptionalDecimals() else null,
                    description = if (initialBind) description else null,
                    primaryCtaText = ctaText,
                    taxValue = "\u20B9".plus(taxAmount.formatIndian(true)),
                    platformFeeValue = "\u20B9".plus(
                        platformFee.formatIndian(true)
                    ),
                    finalEarnings = "\u20B9".plus(payout.formatIndian(true))
                )
            )
        }
    }

    /**
     * Entry point that triggers the initial load; price recalculation depends on the rates that
     * load sets.
     */
    fun start() {
        loadInitialData()
    }

    private fun loadInitialData() {
        viewModelScope.launch(Dispatchers.Default) {
            // Without a space id nothing can be saved, so the screen shows an error and is
            // dismissed at once.
            if (spaceId == null) {
                reactions.emitNow(
                    Reaction.Snackbar(
                        resourceHelper.getString(R.string.V0),
                        RensanixSnackBarV2Type.NEGATIVE
                    )
                )
                reactions.emitNow(Reaction.Dismiss)
                return@launch
            }
            val userConfig = socialUserProfileReadRepo.getUserConfig()
            if (userConfig == null) {
                reactions.emitNow(
                    Reaction.Snackbar(
                        resourceHelper.getString(R.string.V0),
                        RensanixSnackBarV2Type.NEGATIVE
                    )
                )
                // Here the error snackbar gets 500 ms before the dismiss.
                delay(500)
                reactions.emitNow(Reaction.Dismiss)
                return@launch
            }
            // Percentages become fractions, for example 18 becomes 0.18, as
            // calculateAndPopulateData expects.
            taxRate = userConfig.taxPercentage.div(100.0)
            platformFeeRate = userConfig.platformFeePercentage.div(100.0)

            // The labels show the raw percentages, formatted by formatOptionalDecimals and then
            // formatPercent.
            reactions.emitNow(
                Reaction.SetUserFeePercentage(
                    resourceHelper.getFormattedString(
                        R.string.u0,
                        userConfig.taxPercentage.formatOptionalDecimals()
                            .formatPercent()
                    ),
                    resourceHelper.getFormattedString(
                        R.string.t0,
                        userConfig.platformFeePercentage.formatOptionalDecimals()
                            .formatPercent()
                    )
                )
            )

            // An existing premium space is prefilled with its saved values, a different CTA text,
            // the analytics event and an enabled turn-off button. A new one starts from an empty
            // description and the R.integer.b price, the same minimum validateInput enforces.
            if (spaceIsPremium == true) {
                calculateAndPopulateData(
                    description = spaceDescription.orEmpty(),
                    price = spacePrice.orZero(),
                    initialBind = true,
                    ctaText = resourceHelper.getString(R.string.G0),
                    toSendAnalytics = true
                )
                // Emitted from this coroutine, while BindData comes from the one launched inside
                // calculateAndPopulateData, so the two may reach the view in either order.
                reactions.emitNow(Reaction.EnableTurnOffButton(true))
            } else {
                calculateAndPopulateData(
                    description = "",
                    price = resourceHelper.getInteger(R.integer.b).toDouble()
                )
            }
        }
    }

    enum class SocialPremiumSpaceStatus {
        ACTIVE,
        PAUSED,
    }
}
