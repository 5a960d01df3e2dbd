package `in`.rensanix.stockpickr

import `in`.rensanix.common.IFirebaseRemoteConfigStore
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The leaderboard's tweet templates (remote config key "bts_tweet_msgs") as JSON text; "null" when
 * the config does not answer within a second or has no such key.
 */
fun IFirebaseRemoteConfigStore.getTweetMessageTemplates(): String =
    runBlocking { withTimeoutOrNull(1000) { getConfigMap() } }?.get("bts_tweet_msgs") ?: "null"
