/*
 * Bridges watchlist operations from native Android code to the Flutter side over one platform
 * method channel, implementing IWatchlistRepository. Each suspend method sends a named method call
 * with a map or string argument and wraps the asynchronous MethodChannel.Result callback in
 * suspendCoroutine, so callers get a plain value. Error and notImplemented replies never throw to
 * the caller; instead they resume with an empty map, a false pair, null or WatchlistLimit.Failed.
 * The companion holds a shared instance that exists only after init is given a FlutterEngine, and
 * updateStockInWatchlist runs per-watchlist add and remove calls one after another and folds their
 * results.
 */
package com.example.tt_mob_rensanix_flutter

import `in`.rensanix.common.navigator.IWatchlistRepository
import `in`.rensanix.common.network.MoshiProvider
import `in`.rensanix.common.watchlist.WatchlistLimit
import `in`.rensanix.common.watchlist.WatchlistType
import `in`.rensanix.common.watchlist.datamodel.WatchlistDataModel
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import timber.log.Timber

/**
 * Built either through injection or by the companion's init; both paths need a MethodChannel
 * already bound to the engine's binary messenger.
 */
class WatchlistMethodChannel @Inject constructor(
    private val watchlistChannel: MethodChannel,
    private val moshiProvider: MoshiProvider
) : IWatchlistRepository {

    /**
     * Asks Flutter for every watchlist, keeping Flutter's keys, and decodes each value from JSON
     * into a WatchlistDataModel.
     */
    override suspend fun getAllWatchlists(): Map<String, WatchlistDataModel> {
        // The coroutine stays suspended until one of the three callbacks below resumes it.
        return suspendCoroutine { continuation ->
            watchlistChannel.invokeMethod("fetch/watchlist", null, object : MethodChannel.Result {
                override fun success(result: Any?) {
                    @Suppress("UNCHECKED_CAST")
                    val watchlists = result as? HashMap<String, Any?>
                    // Each value is expected to be a JSON string; a non-string value is parsed as
                    // empty text. Any exception from Moshi is logged and makes that entry null,
                    // and the filter below drops null entries, so the `!!` that follows cannot
                    // fail. For example, with {"a": valid JSON, "b": 7}, only "a" is kept if "b"
                    // fails to parse.
                    val watchlistDataMap = watchlists?.mapValues { rawWatchlist ->
                        val watchlistJson = rawWatchlist.value as? String
                        kotlin.runCatching {
                            // An adapter is requested from the provider's Moshi once per entry.
                            moshiProvider.moshi.adapter(
                                WatchlistDataModel::class.java
                            ).fromJson(watchlistJson ?: "")
                        }
                            .onFailure(Timber::e)
                            .getOrNull()
                    }?.filterValues { it != null }
                        ?.mapValues { it.value!! }
                    continuation.resume(watchlistDataMap ?: HashMap())
                }

                // Flutter errors are logged and reported as an empty result, so a caller cannot
                // tell a failure from having no watchlists.
                override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                    Timber.e(errorMessage)
                    continuation.resume(HashMap())
                }

                override fun notImplemented() {
                    continuation.resume(HashMap())
                }
            })
        }
    }

    /**
     * Applies each (watchlist id, add flag) pair in list order, awaiting each call before starting
     * the next; a failure does not stop later pairs from being sent.
     */
    override suspend fun updateStockInWatchlist(
        assetIds: String,
        updatedWatchlists: List<Pair<String, Boolean>>,
        assetType: WatchlistType
    ): WatchlistLimit {
        var hasFailure = false
        // true adds the asset to the watchlist, false removes it from it
        updatedWatchlists.forEach {
            val result = if (it.second) {
                oneClickAssign(listOf(assetIds), assetType, it.first)
            } else {
                removeFromWatchlist(assetIds, it.first, assetType)
            }
            // Only Failed marks the batch as failed; a null reply or a limit result from either
            // helper leaves the overall result as Success. For example, [("w1", true) → Success,
            // ("w2", false) → Failed] returns Failed.
            if (result == WatchlistLimit.Failed) hasFailure = true
        }
        return if (hasFailure) WatchlistLimit.Failed else WatchlistLimit.Success
    }

    /**
     * Creates a watchlist on the Flutter side from the model's asset class, constituent asset ids,
     * title and icon, and returns whether it succeeded along with the id sent back.
     */
    override suspend fun saveWatchlist(model: WatchlistDataModel): Pair<Boolean, String?> {
        return suspendCoroutine {
            watchlistChannel.invokeMethod(
                "update/createWatchlist",
                mapOf(
                    "assetType" to model.assetClass,
                    "sid" to model.constituents.map { constituent -> constituent.assetId },
                    "title" to model.title,
                    "emoji" to model.icon
                ),
                object : MethodChannel.Result {
                    override fun success(result: Any?) {
                        // Any reply that is not a map resumes with (false, null).
                        @Suppress("UNCHECKED_CAST") val resultMap = result as? HashMap<Any, Any>
                        if (resultMap == null) {
                            it.resume(Pair(false, null))
                        } else {
                            // The "result" entry is cast without a safe cast, so the reply is
                            // expected to hold a Boolean there.
                            val successStatus = resultMap["result"] as Boolean
                            // The "errorString" entry is read as the new watchlist id and cast to
                            // a nullable String, so a missing or non-string value resumes with a
                            // null id.
                            val watchlistId = resultMap["errorString"] as? String
                            it.resume(Pair(successStatus, watchlistId))
                        }
                    }

                    override fun error(
                        errorCode: String,
                        errorMessage: String?,
                        errorDetails: Any?
                    ) {
                        Timber.e(errorMessage)
                        it.resume(Pair(false, null))
                    }

                    override fun notImplemented() {
                        it.resume(Pair(false, null))
                    }
                })
        }
    }

    /**
     * Adds all given asset ids to one watchlist; a null watchlistId is passed through as a null
     * "id" entry.
     */
    override suspend fun oneClickAssign(
        assetIds: List<String>,
        assetType: WatchlistType,
        watchlistId: String?
    ): WatchlistLimit? {
        return suspendCoroutine { continuation ->
            watchlistChannel.invokeMethod("update/addWatchlist", mapOf(
                "sid" to assetIds,
                "assetType" to assetType.identifierString,
                "id" to watchlistId
            ), object : MethodChannel.Result {
                override fun success(result: Any?) {
                    // The reply is read as a status string, and a null or empty string maps to
                    // Failed.
                    val methodResult = result as String?
                    return if (methodResult.isNullOrEmpty()) {
                        continuation.resume(WatchlistLimit.Failed)
                    } else {
                        // Each known status string maps to a WatchlistLimit. The two limit
                        // variants carry the asset type with the fixed counts 100 and 1, and
                        // "AddStockToWatchlistBottomSheet" resumes with null, which
                        // updateStockInWatchlist does not count as a failure. Unknown strings
                        // become Failed.
                        when (methodResult) {
                            "Success" -> continuation.resume(WatchlistLimit.Success)
                            "MaxLimitReached" -> continuation.resume(
                                WatchlistLimit.MaxLimitReached(
                                    assetType,
                                    100
                                )
                            )
                            "PartialMaxLimitReached" -> continuation.resume(
                                WatchlistLimit.PartialMaxLimitReached(
                                    1,
                                    assetType
                                )
                            )
                            "AddStockToWatchlistBottomSheet" -> continuation.resume(null)
                            else -> continuation.resume(WatchlistLimit.Failed)
                        }
                    }
                }

                override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                    Timber.e(errorMessage)
                    continuation.resume(WatchlistLimit.Failed)
                }

                override fun notImplemented() {
                    continuation.resume(WatchlistLimit.Failed)
                }
            })
        }
    }

    /**
     * Returns the current watchlist id that Flutter reports for the type, sending the type's
     * identifier string as the only argument.
     */
    override suspend fun getDefaultWatchlist(watchlistType: WatchlistType): String? {
        return suspendCoroutine { continuation ->
            watchlistChannel.invokeMethod(
                "fetch/watchlist/currentId",
                watchlistType.identifierString,
                object : MethodChannel.Result {
                    override fun success(result: Any?) {
                        // An empty id is turned into null, so callers see either null or a
                        // non-empty id.
                        val defaultWatchlistId = result as String?
                        return if (defaultWatchlistId.isNullOrEmpty()) continuation.resume(null) else continuation.resume(
                            defaultWatchlistId
                        )
                    }

                    override fun error(
                        errorCode: String,
                        errorMessage: String?,
                        errorDetails: Any?
                    ) {
                        Timber.e(errorMessage)
                        continuation.resume(null)
                    }

                    override fun notImplemented() {
                        continuation.resume(null)
                    }
                },
            )
        }
    }

    /**
     * Uses the same status mapping as oneClickAssign, but sends a single asset id string under
     * "sid" rather than a list.
     */
    private suspend fun removeFromWatchlist(
        assetIds: String,
        watchlistId: String,
        assetType: WatchlistType
    ): WatchlistLimit? {
        return suspendCoroutine {
            watchlistChannel.invokeMethod("update/removeWatchlist", mapOf(
                "assetType" to assetType.identifierString,
                "sid" to assetIds,
                "id" to watchlistId
            ), object : MethodChannel.Result {
                override fun success(result: Any?) {
                    val methodResult = result as String?
                    return if (methodResult.isNullOrEmpty()) {
                        it.resume(WatchlistLimit.Failed)
                    } else {
                        when (methodResult) {
                            "Success" -> it.resume(WatchlistLimit.Success)
                            "MaxLimitReached" -> it.resume(
                                WatchlistLimit.MaxLimitReached(
                                    assetType,
                                    100
                                )
                            )
                            "PartialMaxLimitReached" -> it.resume(
                                WatchlistLimit.PartialMaxLimitReached(
                                    1,
                                    assetType
                                )
                            )
                            "AddStockToWatchlistBottomSheet" -> it.resume(null)
                            else -> it.resume(WatchlistLimit.Failed)
                        }
                    }
                }

                override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                    Timber.e(errorMessage)
                    it.resume(WatchlistLimit.Failed)
                }

                override fun notImplemented() {
                    it.resume(WatchlistLimit.Failed)
                }
            })
        }
    }

    companion object {
        /**
         * Holds the instance created by the most recent init; each init call replaces it with a
         * new channel.
         */
        private var instance: WatchlistMethodChannel? = null

        /**
         * Returns null until init has run.
         */
        fun getInstance(): WatchlistMethodChannel? {
            return instance
        }

        /**
         * The channel name must match the one the Dart side handles on this engine; otherwise
         * every call ends in notImplemented and resumes with the fallback values.
         */
        fun init(engine: FlutterEngine, moshiProvider: MoshiProvider) {
            instance = WatchlistMethodChannel(
                watchlistChannel = MethodChannel(
                    engine.dartExecutor.binaryMessenger,
                    "rensanix/watchlist"
                ),
                moshiProvider = moshiProvider
            )
        }
    }
}
