/*
 * Keeps one process-wide WebSocket to the social channel server and exposes what arrives through a
 * shared flow. initializeSocketWithToken fetches a token, signs it with HMAC-SHA256, opens the
 * socket through connectSocket, replays the stored post and space subscriptions, and retries on
 * certain error codes. postIds and spaceIds survive reconnects and are updated whenever a request
 * is sent. Process lifecycle events close the socket on ON_STOP and reconnect or resubscribe on
 * ON_RESUME.
 */
package `in`.rensanix.community.posts.common.service

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import `in`.rensanix.common.ILogger
import `in`.rensanix.community.Channels
import `in`.rensanix.community.posts.common.models.SocialPostSocketUpdate
import `in`.rensanix.network.AppUtils
import `in`.rensanix.utils.Result
import java.util.concurrent.TimeUnit
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okio.ByteString.Companion.toByteString
import timber.log.Timber

@Singleton
class SocialPostWebSocketProvider @Inject constructor(
    private val logger: ILogger,
    private val socketTokenService: SocialSocketTokenService
) : LifecycleObserver {

    /**
     * connectSocket sets these two together and closeSocket clears them together; while webSocket
     * is null, sendRequest ignores every request.
     */
    private var webSocket: WebSocket? = null
    private var listener: SocialPostWebSocketListener? = null
    /**
     * Holds the coroutine from the latest initializeSocketWithToken call, so each new call can
     * cancel the earlier fetch or collector before it starts.
     */
    private var socketJob: Job? = null

    /**
     * Only closeSocket resets this. Trace: a first 401 retries and sets it to 1, a second sets it
     * to 2, and a third is ignored until the app is backgrounded.
     */
    private var reconnectAttempts: Int = 0 // Reconnection quota has been fixed to 2

    /**
     * Built once and reused for every reconnect; the 30-second ping keeps an idle socket alive,
     * and OkHttp fails the socket when pongs stop arriving.
     */
    private val client = OkHttpClient.Builder()
        .readTimeout(15, TimeUnit.SECONDS)
        .connectTimeout(15, TimeUnit.SECONDS)
        .callTimeout(15, TimeUnit.SECONDS)
        .writeTimeout(15, TimeUnit.SECONDS)
        .pingInterval(30, TimeUnit.SECONDS)
        .retryOnConnectionFailure(true)
        .followRedirects(true)
        .build()

    /**
     * No replay and 10 extra slots with DROP_OLDEST, so emitting never suspends: a slow collector
     * loses the oldest updates, and a late collector sees only newer ones.
     */
    private val updates =
        MutableSharedFlow<SocialPostSocketUpdate>(0, 10, BufferOverflow.DROP_OLDEST)

    /**
     * These sets keep ids across reconnects so resubscribe can replay them, and repeated
     * subscriptions for the same id add nothing.
     */
    private val spaceIds = mutableSetOf<String>()
    private val postIds = mutableSetOf<String>()

    init {
        // listen to foreground/background lifecycle
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * Writes two lowercase hex digits per byte and prints negative bytes as unsigned: 10 becomes
     * "0a" and -1 becomes "ff", so the 32-byte HMAC becomes 64 characters.
     */
    private fun toHexString(hashInBytes: ByteArray): String {
        val sb = StringBuilder()

        for (b in hashInBytes) {
            val hex = String.format("%02x", b)
            sb.append(hex)
        }

        return sb.toString()
    }

    /**
     * Keys HMAC-SHA256 with AppUtils.wsSocialSocketSecret over the UTF-8 bytes of data;
     * connectSocket sends the result as the sign parameter.
     */
    private fun hmacSha256(data: String): String {
        val sha256Hmac = Mac.getInstance("HmacSHA256")
        val secret = SecretKeySpec(AppUtils.wsSocialSocketSecret.toByteArray(), "HmacSHA256")
        sha256Hmac.init(secret)
        val hash = sha256Hmac.doFinal(data.toByteArray())
        return toHexString(hash)
    }

    /**
     * A part equal to its default instance counts as absent, and `when` stops at the first match,
     * so a request that carries both parts updates only postIds.
     */
    fun updateSubscriptions(requestModel: Channels.Request) {
        when {
            requestModel.postSubscription != Channels.PostSubscription.getDefaultInstance() -> {
                if (requestModel.postSubscription.request == Channels.SubscriptionType.SUBSCRIBE
                    && postIds.size < 1000
                ) {
                    postIds.addAll(requestModel.postSubscription.postsList)
                } else {
                    postIds.removeAll(requestModel.postSubscription.postsList)
                }
            }

            requestModel.spaceSubscription != Channels.SpaceSubscription.getDefaultInstance() && spaceIds.size < 1000 -> {
                if (requestModel.spaceSubscription.request == Channels.SubscriptionType.SUBSCRIBE) {
                    spaceIds.addAll(requestModel.spaceSubscription.spacesList)
                } else {
                    spaceIds.removeAll(requestModel.spaceSubscription.spacesList)
                }
            }
        }
    }

    /**
     * Token errors are logged and end the attempt. A blank token ends it silently, with no
     * connection and no log.
     */
    fun initializeSocketWithToken() {
        socketJob?.cancel()
        socketJob = CoroutineScope(Dispatchers.IO).launch {
            try {
                when (val result = socketTokenService.getToken()) {
                    is Result.Success -> {
                        val middleManResponse = result.data
                        if (middleManResponse.token.isNotBlank()) {
                            val hashToken = hmacSha256(middleManResponse.token)
                            val token = middleManResponse.token
                            // The returned flow is the shared updates flow, so this collect never
                            // ends. Each new call cancels the previous collector before starting
                            // its own.
                            val socketUpdates = connectSocket(
                                jwtToken = token,
                                hashToken = hashToken
                            )
                            // connectSocket has already assigned webSocket, so these replayed
                            // subscriptions are actually sent. This must come before collect,
                            // which never returns.
                            resubscribe()
                            socketUpdates.collect {
                                // Implement quota check for reconnecting the websocket
                                // If an unauthorized response, or in this case, Global internal failure
                                // is encountered, try to update the token.
                                if (
                                    (
                                            (it.response?.code == 401) ||
                                                    (it.response?.code == 3000)
                                    )
                                    &&
                                    reconnectAttempts < 2
                                ) {
                                    // The new call cancels this coroutine through socketJob and
                                    // subscribes afresh, so it only receives updates emitted after
                                    // it starts.
                                    reconnectAttempts++
                                    delay(300)
                                    initializeSocketWithToken()
                                }
                            }
                        }
                    }

                    is Result.Error -> {
                        // result.error is your exception
                        Timber.e(result.error)
                    }
                }
            } catch (e: Exception) {
                // catch any crashes
                Timber.e(Exception("Failed at SocialPostWebSocketProvider:initializeSocketWithToken${e.message}"))
            }
        }
    }

    /**
     * Sends at most two requests, posts first and then spaces, each carrying the whole stored set;
     * passing them through sendRequest re-adds the same ids and leaves the sets unchanged.
     */
    fun resubscribe() {
        if (postIds.isNotEmpty()) {
            val postSubscription = Channels.PostSubscription.newBuilder()
                .addAllPosts(postIds)
                .setRequest(Channels.SubscriptionType.SUBSCRIBE)
                .build()

            val request = Channels.Request.newBuilder()
                .setPostSubscription(postSubscription)
                .build()

            sendRequest(request)
        }

        if (spaceIds.isNotEmpty()) {
            val spaceSubscription = Channels.SpaceSubscription.newBuilder()
                .addAllSpaces(spaceIds)
                .setRequest(Channels.SubscriptionType.SUBSCRIBE)
                .build()

            val request = Channels.Request.newBuilder()
                .setSpaceSubscription(spaceSubscription)
                .build()

            sendRequest(request)
        }
    }

    /**
     * Returns the mutable flow itself; SocialPostWebSocketService narrows it to Flow.
     */
    fun getUpdates(): MutableSharedFlow<SocialPostSocketUpdate> {
        return updates
    }

    /**
     * Closing here also resets reconnectAttempts, so the next session starts with a full retry
     * quota.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackground() {
        closeSocket()
    }

    /**
     * The condition also holds when listener is null, which is the state after closeSocket.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onAppForeground() {
        // Reconnects only when no listener is open. The new connection resubscribes once its
        // socket is set.
        if (listener?.isOpen() != true) {
            initializeSocketWithToken()
        } else {
            resubscribe()
        }
    }

    /**
     * The request is recorded and sent as one binary protobuf frame only while a socket exists;
     * otherwise it is neither sent nor remembered.
     */
    fun sendRequest(requestModel: Channels.Request) {
        webSocket?.let {
            updateSubscriptions(requestModel)
            it.send(requestModel.toByteArray().toByteString())
        }
    }

    /**
     * Each connection gets a new listener bound to the same updates flow. The flow is returned
     * even when opening throws, so the return value does not signal failure.
     */
    fun connectSocket(
        jwtToken: String,
        hashToken: String
    ): Flow<SocialPostSocketUpdate> {
        try {
            listener = SocialPostWebSocketListener(updates, logger)
            webSocket = client.newWebSocket(
                Request.Builder().url(
                    "${AppUtils.socialChannelSocketWsUrl}?token=$jwtToken&sign=$hashToken"
                ).build(), listener!!
            )
        } catch (e: Exception) {
            // do nothing
        }
        return updates
    }

    /**
     * Code 1000 is a normal closure. Clearing listener makes onAppForeground reconnect instead of
     * resubscribing.
     */
    fun closeSocket() {
        try {
            webSocket?.close(1000, null)
            webSocket = null
            reconnectAttempts = 0
            listener = null
        } catch (e: Exception) {
            logger.logError(e)
        }
    }

    companion object
}
