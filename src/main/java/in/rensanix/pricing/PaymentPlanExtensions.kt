package `in`.rensanix.pricing

import `in`.rensanix.auth.userprofile.UserState
import `in`.rensanix.common.IFirebaseRemoteConfigStore
import `in`.rensanix.network.datamodel.PricingPlanDataModel
import kotlinx.coroutines.runBlocking

/** The plan's billing period, read from its "time" string ("1m", "3m", "6m", "1y"). */
internal fun PricingPlanDataModel.subscriptionDuration(): UserState.SubscriptionDuration =
    UserState.SubscriptionDuration.getSubscriptionDuration(planDuration)

/** Remote config's "card_payment_enabled" flag; cards stay on unless it says "false". */
fun IFirebaseRemoteConfigStore.isCardPaymentEnabled(): Boolean =
    runBlocking { getConfigMap() }?.get("card_payment_enabled") != "false"
