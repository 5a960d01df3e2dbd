/*
 * Runs the subscribe flow for a premium space's pricing screen and reports every outcome to the UI
 * through one LiveData of reactions: snackbars, a payment fragment redirect or a login redirect.
 * `init` logs a pricing-viewed event. A subscribe click first needs a profile with an id, then
 * logs the click and calls `checkIfMemberStartPayment`. That method joins non-members on the
 * "basic" plan first, sends members who are not admins straight to payment, and shows admins an
 * info snackbar instead.
 */
package `in`.rensanix.community.spaceDetail.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.rensanix.community.R
import `in`.rensanix.community.common.analytics.SocialPremiumAnalytics
import `in`.rensanix.community.common.userprofile.ISocialUserProfileReadRepo
import `in`.rensanix.community.spaceDetail.domain.SocialSpaceJoinUseCase
import `in`.rensanix.community.spaceDetail.domain.AnalyticsFromKey
import `in`.rensanix.community.spaceDetail.domain.AnalyticsSectionName
import `in`.rensanix.community.spaceDetail.models.SocialPremiumInfoUiReaction
import `in`.rensanix.community.spaceDetail.models.SocialPremiumSpaceInfographicDataModel
import `in`.rensanix.community.spacesubscription.SocialPremiumSpacePaymentFragment
import `in`.rensanix.design.ResourceHelper
import `in`.rensanix.design.snackbars.tickertapesnackbarv2.RensanixSnackBarV2Type
import `in`.rensanix.utils.Result
import `in`.rensanix.utils.extensions.emitNow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject
import javax.inject.Named

class SocialPremiumInfoViewModel @Inject constructor(
    @Named(AnalyticsFromKey) private val accessedFrom: String,
    @Named(AnalyticsSectionName) private val section: String,
    private val socialReadRepo: ISocialUserProfileReadRepo,
    private val socialSpaceJoinUseCase: SocialSpaceJoinUseCase,
    private val resourceHelper: ResourceHelper,
    private val premiumAnalytics: SocialPremiumAnalytics,

) : ViewModel() {

    /**
     * Private mutable backing field; the screen observes only the read-only `uiReactions` view
     * below.
     */
    private val uiReaction = MutableLiveData<SocialPremiumInfoUiReaction>()
    val uiReactions: LiveData<SocialPremiumInfoUiReaction> get() = uiReaction

    /**
     * Membership is taken from `isSpaceNotified`, and admin status from `isSpaceAdmin`; both are
     * read before branching, so each click works from one snapshot of the two flags.
     */
    private suspend fun checkIfMemberStartPayment(model: SocialPremiumSpaceInfographicDataModel) {
        val isMember = socialReadRepo.isSpaceNotified(model.spaceId)
        val isAdminOwn = socialReadRepo.isSpaceAdmin(model.spaceId)

        if (!isMember) {
            // The join request always uses the fixed plan "basic", whatever `model.plan` holds.
            val socialSpaceJoinModel = SocialSpaceJoinUseCase.SocialSpaceJoinPresentationModel(
                spaceId = model.spaceId,
                spaceCreatorHandle = model.creatorHandle,
                spaceCreatorUserId = model.creatorId,
                isSpaceCreatorInfluencer = model.isCreatorInfluencer,
                spaceName = model.spaceName,
                plan = "basic",
            )
            val joinApiResp = socialSpaceJoinUseCase.get(socialSpaceJoinModel)
            when (joinApiResp) {
                is Result.Success -> {
                    uiReaction.emitNow(
                        SocialPremiumInfoUiReaction.SnackBar(
                            resourceHelper.getString(R.string.c1),
                            RensanixSnackBarV2Type.POSITIVE,
                            -1
                        )
                    )
                    // On success the steps run in order: show the snackbar, wait 1.5 seconds,
                    // refresh the user's spaces with `fetchUserSpaces`, then open payment. The
                    // redirect therefore comes only after the space list has been fetched again.
                    delay(1500)
                    socialReadRepo.fetchUserSpaces(model.userId)
                    startPaymentFragment(model)
                }
                is Result.Error -> {
                    // Uses the server's error message when there is one, otherwise a fallback
                    // string resource; a failed join never opens payment.
                    val errorMessage = joinApiResp.message ?: resourceHelper.getString(R.string.V0)
                    uiReaction.emitNow(
                        SocialPremiumInfoUiReaction.SnackBar(
                            errorMessage,
                            RensanixSnackBarV2Type.NEGATIVE,
                            0
                        )
                    )
                }
                else -> {
                    // noop
                }
            }
        } else {
            // A member who is also admin of the space gets an info snackbar and no payment screen.
            if (!isAdminOwn) {
                startPaymentFragment(model)
            } else {
                uiReaction.emitNow(
                    SocialPremiumInfoUiReaction.SnackBar(
                        resourceHelper.getString(R.string.g),
                        RensanixSnackBarV2Type.INFO,
                        0
                    )
                )
            }
        }
    }

    /**
     * Only records analytics with the plan price and emits no UI reaction.
     */
    fun init(model: SocialPremiumSpaceInfographicDataModel) {
        viewModelScope.launch {
            premiumAnalytics.trackPricingViewed(
                model.spaceId,
                model.spaceName,
                accessedFrom,
                section,
                model.plan.price
            )
        }
    }

    /**
     * Launches its own coroutine on `viewModelScope`, so the redirect is emitted from there even
     * when the caller is running on the IO dispatcher.
     */
    private fun startPaymentFragment(model: SocialPremiumSpaceInfographicDataModel) {
        viewModelScope.launch {
            uiReaction.emitNow(
                SocialPremiumInfoUiReaction.FragmentRedirect(
                    fragment = SocialPremiumSpacePaymentFragment.newInstance(model)
                )
            )
        }
    }

    fun userActionSubscribeButtonClicked(model: SocialPremiumSpaceInfographicDataModel) {
        // Profile and repository calls run on `Dispatchers.IO`.
        viewModelScope.launch(Dispatchers.IO) {
            val profile = socialReadRepo.getCurrentProfile()
            // A missing profile or a null id skips analytics and sends the user to login.
            if (profile?.id != null) {
                premiumAnalytics.trackSubscribePricingClick(
                    model.spaceId,
                    model.spaceName,
                    accessedFrom,
                    section,
                    model.plan.price,
                )
                // The subscribe click is tracked before the join and payment decision, so it is
                // logged even if the join later fails.
                checkIfMemberStartPayment(model)
            } else {
                uiReaction.emitNow(SocialPremiumInfoUiReaction.LoginRedirect)
            }
        }
    }
}
