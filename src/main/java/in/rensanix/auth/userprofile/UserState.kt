/*
 * Keeps the signed-in user's profile, subscription, holdings status and derived access level as
 * process-wide state in a companion object. Setters write private fields and then push the new
 * value to LiveData, a replayed SharedFlow and a StateFlow, and signOutUser resets all of them.
 * setSubscription chooses pro or basic by matching against plans stored by setPlans, so plans must
 * be set first, and then setUserAccessState derives the AccessLevel subtype. The MutableLiveData
 * values are assigned with setValue, which LiveData allows only on the main thread.
 */
package `in`.rensanix.auth.userprofile

import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import `in`.rensanix.utils.MutableOnlyChangedLiveData
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import org.joda.time.DateTime
import timber.log.Timber

@Keep
internal class UserState {

    /**
     * Exposes the companion as an instance property, so every UserState instance reads and writes
     * the same shared state.
     */
    val companion = Companion

    companion object {
        /**
         * Plain fields that observers cannot watch; the update methods below change them without
         * notifying anyone.
         */
        private var _userProfile: UserProfileDataModel? = null
        private var _userHoldingStatus: UserHoldingsStatus? = null

        private var _isHoldingFetchedChanged = MutableLiveData<Boolean>(false)

        private val _accessLevel = MutableOnlyChangedLiveData<AccessLevel>()
        private val _verified = MutableLiveData<Boolean>(false)
        private val _userProfileLiveData = MutableLiveData<UserProfileDataModel?>(null)
        private val _userHoldingLiveData = MutableLiveData<UserHoldingsStatus?>(null)
        /**
         * replay = 1 gives each new collector the latest profile; the extra buffer slot with
         * DROP_OLDEST lets tryEmit always succeed without suspending, discarding older values.
         */
        private val _userProfileStream = MutableSharedFlow<UserProfileDataModel?>(
            replay = 1,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
        private var _userSubscription: SubscriptionDataModel? = null
        private var _plans = emptyList<ProductPlan>()
        /**
         * A StateFlow skips values equal to its current one, so re-setting an equal profile does
         * not notify collectors.
         */
        private val _userProfileState = MutableStateFlow<UserProfileDataModel?>(null)
        private var _isUserPro = false

        /**
         * Starts at Visitor so the access level has a value before any subscription is loaded.
         */
        init {
            setUserAccess(AccessLevel.Visitor)
        }

        private fun setUserAccess(accessLevel: AccessLevel) {
            Timber.d("setting AccessLevel: $accessLevel")
            _accessLevel.value = accessLevel
        }

        /**
         * The branch depends on _isUserPro, which setSubscription sets just before this call;
         * because isUserBasic is its negation, exactly one branch runs.
         */
        private fun setUserAccessState(userSubscription: SubscriptionDataModel) {
            val renewalDate = DateTime(userSubscription.renewal)
            val subscriptionDate = DateTime(userSubscription.subsDate)
            val subscriptionType = userSubscription.subsId
            when {
                isUserBasic() -> {
                    // An empty trialConsumed means the basic user has not yet used a trial.
                    if (userSubscription.trialConsumed.isEmpty()) {
                        setUserAccess(AccessLevel.BasicUser.TrialExists)
                    } else {
                        setUserAccess(AccessLevel.BasicUser.TrialExhausted)
                    }
                }

                isUserPremium() -> {
                    // A currentTrial that is false or null counts as an exhausted trial.
                    if (userSubscription.currentTrial == true) {
                        setUserAccess(
                            AccessLevel.ProUser.TrialExists(
                                renewalDate,
                                subscriptionDate,
                                subscriptionType,
                                userSubscription.auto
                            )
                        )
                    } else {
                        setUserAccess(
                            AccessLevel.ProUser.TrialExhausted(
                                renewalDate,
                                subscriptionDate,
                                subscriptionType,
                                userSubscription.auto
                            )
                        )
                    }
                }
            }
        }

        /**
         * Clearing gateway makes isBrokerConnected false; the profile LiveData and stream get the
         * edited profile, and holdings observers are flagged.
         */
        fun disconnectBroker() {
            _userProfile?.let {
                _userProfile = it.copy(gateway = null)
            }
            _isHoldingFetchedChanged.value = true
            _userProfileLiveData.value = _userProfile
            _userProfileStream.tryEmit(_userProfile)
        }

        fun getAccessLevel(): MutableOnlyChangedLiveData<AccessLevel> = _accessLevel

        fun getAccessLevelValue(): AccessLevel? = _accessLevel.value

        /**
         * Premium is checked before login, so a pro subscription with no profile still reports
         * "pro".
         */
        fun getAccessStatus(): String {
            return when {
                isUserPremium() -> "pro"
                isUserLoggedIn() -> "basic"
                else -> "logged out"
            }
        }

        fun getConnectedBrokerName() = _userProfile?.gateway?.broker?.name

        fun getUserHoldingLiveData(): LiveData<UserHoldingsStatus?> = _userHoldingLiveData

        fun getUserHoldingStatus(): UserHoldingsStatus? = _userHoldingStatus

        fun getUserHoldingsFetchedChanged() = _isHoldingFetchedChanged

        fun getUserProfile(): LiveData<UserProfileDataModel?> = _userProfileLiveData

        fun getUserProfileState(): StateFlow<UserProfileDataModel?> = _userProfileState.asStateFlow()

        val userProfileStream: Flow<UserProfileDataModel?> get() = _userProfileStream.asSharedFlow()
        fun getUserState() = _userProfile

        fun getUserSubscription(): SubscriptionDataModel? = _userSubscription

        fun getVerificationStatus() = _verified


        /**
         * True only when profile, gateway, broker and name are all non-null.
         */
        fun isBrokerConnected() = _userProfile?.gateway?.broker?.name != null

        fun isPhoneNumberNotConnected() = _userProfile?.phone.isNullOrEmpty()

        fun isTrialConsumed(): Boolean {
            // A null subscription makes the inner value null, which counts as empty, so the result
            // is false.
            return !_userSubscription?.trialConsumed.isNullOrEmpty()
        }

        fun isUserBasic() = !_isUserPro

        fun isUserLoggedIn() = _userProfile != null

        fun isUserPremium() = _isUserPro

        /**
         * With no profile, or no communication block and a null login email, both sides are null
         * and the result is false; a communication block without an email still differs from a
         * non-null login email.
         */
        fun isUserUsingSeparateCommunicationEmail() = synchronized(this) {
            when {
                _userProfile?.email != _userProfile?.profile?.communication?.email -> true
                else -> false

            }
        }

        fun isUserVerified(): Boolean = _userProfile?.verified ?: false

        /**
         * A plain substring test on the broker name; any null link in the chain gives false.
         */
        fun isUsingLeprechaun(): Boolean {
            return _userProfile?.gateway?.broker?.name?.contains("-leprechaun") ?: false
        }

        fun setPlans(data: List<ProductPlan>) {
            _plans = data
        }

        /**
         * A plan matches on its id, or on referenceId when that plan grants PRO access (id 2);
         * with no plans set, nothing matches.
         */
        fun setSubscription(userSubscription: SubscriptionDataModel) {
            val matchingPlan = _plans.find { plan ->
                plan.id == userSubscription.subsId ||
                        (plan.referenceId == userSubscription.subsId && plan.access == UserAccess.PRO.id)
            }

            // Basic only when nothing matches and subsId is "B001"; for example subsId "P001" with
            // an empty plan list takes the else branch and becomes pro.
            if (matchingPlan == null && userSubscription.subsId == SubType.B001.type) {
                _isUserPro = false
                _userSubscription = userSubscription
                setUserAccessState(userSubscription)
            } else {
                _isUserPro = true
                _userSubscription = userSubscription
                setUserAccessState(userSubscription)
            }
        }

        /**
         * Keeps the field and LiveData in step so both getters return the same status.
         */
        fun setUserHoldingStatus(userHoldingsStatus: UserHoldingsStatus) {
            _userHoldingStatus = userHoldingsStatus
            _userHoldingLiveData.value = _userHoldingStatus
        }

        /**
         * Order matters little, but a null verified flag maps to false, and each observable holder
         * gets the new profile.
         */
        fun setUserProfile(userProfile: UserProfileDataModel) {
            _userProfile = userProfile
            _userProfileLiveData.value = userProfile
            _userProfileStream.tryEmit(userProfile)
            _userProfileState.tryEmit(userProfile)
            _verified.value = userProfile.verified == true
            _isHoldingFetchedChanged.value = true
        }

        /**
         * Locks on the companion and returns every observable holder to its logged-out value;
         * _plans is kept for the next sign-in.
         */
        fun signOutUser() = synchronized(this) {
            this.run {
                _userProfile = null
                _verified.value = false
                // Assigned directly rather than through setUserAccess, so nothing is logged here.
                _accessLevel.value = AccessLevel.Visitor
                _userProfileLiveData.value = null
                _userProfileStream.tryEmit(null)
                _userProfileState.tryEmit(null)
                _isUserPro = false
                _isHoldingFetchedChanged.value = true
                _userSubscription = null
                _userHoldingStatus = null
                _userHoldingLiveData.value = null
            }
        }

        /**
         * Rebuilds the profile with copy; if communication is null it stays null and the email is
         * dropped, and no observer is notified.
         */
        fun updateCommunicationEmail(email: String) {
            _userProfile?.let {
                _userProfile = it.copy(
                    profile = it.profile.copy(
                        communication = it.profile.communication?.copy(
                            email = email
                        )
                    )
                )
            }
        }

        /**
         * Mutates the existing objects in place, so LiveData and flow observers see the change
         * only through later reads.
         */
        fun updatePhoneNumber(phoneNumber: String) {
            _userProfile?.profile?.communication?.phone = phoneNumber
            _userProfile?.phone = phoneNumber
        }

        fun updateUserName(updatedName: String) {
            _userProfile?.profile?.name = updatedName
        }

        fun userHoldingsFetchedChanged() {
            _isHoldingFetchedChanged.value = true
        }
    }

    @Keep
    enum class PaymentMethod {
        CREDIT_CARD, ZERODHA
    }

    @Keep
    enum class PurchaseType {
        ONE_TIME, SUBSCRIPTION
    }

    @Keep
    enum class SubscriptionDuration(val durationText: String, val durationValue: Int, val durationString: String) {
        ONE_MONTH("1 month", 1, "1m"),
        THREE_MONTHS("3 months", 3, "3m"),
        SIX_MONTHS("6 months", 6, "6m"),
        ONE_YEAR("12 months", 12, "1y");

        companion object {
            /**
             * Unknown codes fall back to ONE_MONTH; for example "2m" matches no entry and returns
             * ONE_MONTH.
             */
            fun getSubscriptionDuration(duration: String): SubscriptionDuration {
                SubscriptionDuration.values().forEach {
                    if (it.durationString == duration) return it
                }
                return ONE_MONTH
            }
        }
    }

    @Keep
    enum class SubType(val type: String) {
        /**
         * B001's type is what setSubscription compares against to recognise a basic subscription.
         */
        B001("B001"),
        P001("P001");
    }

    @Keep
    enum class UserAccess(val id: Int) {
        /**
         * PRO's id is compared against plan.access when matching plans by referenceId.
         */
        BASIC(1), PRO(2)
    }
}
