/*
 * Keeps one socket.io connection for live stock quotes and turns its binary ticks into a map of
 * latest quotes that observers receive. The process lifecycle drives the connection: resume
 * fetches a token, signs it with HMAC-SHA256 and connects, or reconnects an existing socket, while
 * stop cancels the coroutine job and disconnects. Pages subscribe stock ids with reference counts,
 * so only the first holder of an id emits "subscribe" and only the last release emits
 * "unsubscribe". The server's stream status picks how quotes go out: an 800 ms repeating loop
 * while open, or an 800 ms debounce after ticks while closed.
 */
package `in`.rensanix.ttsocket

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import `in`.rensanix.network.AppUtils
import `in`.rensanix.ttsocket.models.LiveStreamStatus
import `in`.rensanix.ttsocket.models.SingleStockQuote
import `in`.rensanix.ttsocket.models.SubscriptionPage
import `in`.rensanix.ttsocket.models.TokenResponseModel
import `in`.rensanix.utils.Result
import `in`.rensanix.utils.extensions.toJsonArray
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import io.socket.client.IO
import io.socket.client.Socket
import java.util.Calendar
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber

/*
* This class handles all the events from the socket.io operations
* */
@Singleton
class LiveResponseRepository @Inject constructor(
    private val socketRemoteDataSource: SocketRemoteDataSource

) : LifecycleObserver, CoroutineScope {

    /**
     * Replaced with a fresh Job on every resume, and the getter below reads it each time, so
     * coroutines launched after a resume are not born cancelled.
     */
    private var job: CompletableJob
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default + job

    /**
     * Set on resume and cleared on stop; the open-market publishing loop skips its emission while
     * this is false.
     */
    private var isForeground = false

    //Boolean that checks if socket is connected
    private var isSocketConnected = false

    //Market Price Publisher job
    private var marketPriceJob: Job? = null

    //Reference to live socket instance
    private var socket: Socket? = null

    //Throttled invocation thats merges all quotes and sends it
    private var debouncedCallback: (() -> Unit)? = null

    //Latest quotes from the market
    private val latestQuotes = ConcurrentHashMap<String, SingleStockQuote>()

    //Subject that is observed by clients
    private val quoteSubject: PublishSubject<ConcurrentHashMap<String, SingleStockQuote>> =
        PublishSubject.create()

    //Keep A list of page Subscriptions
    private val pageSubscriptions =
        ConcurrentHashMap<String, HashMap<String, Int>>()

    /**
     * Maps each sid to the number of pages holding it. A key is present exactly while a
     * "subscribe" has been emitted for it and no "unsubscribe" since.
     */
    private val subscriptionCounts = ConcurrentHashMap<String, Int>()

    //Stream status from socket
    private var streamStatus: LiveStreamStatus = LiveStreamStatus.CLOSE

    var disposables = CompositeDisposable()

    fun getStreamStatus(): LiveStreamStatus = streamStatus
    /**
     * All socket handlers read data[0], so each assumes the event carries at least one argument.
     */
    private val onDisconnectEvent: (Array<Any>) -> Unit =
        { data ->
            Timber.d("SocketIOs Event Disconnected ${data[0]}")
            isSocketConnected = false
        }

    /**
     * Status is OPEN only if the server says "open" and the local hour is 15 or less, so at 15:59
     * it is OPEN and at 16:00 it is CLOSE even when the server still reports open.
     */
    private val onStreamStatusEvent: (Array<Any>) -> Unit =
        { data ->
            Timber.d("SocketIOs Stream Status%s", data[0])
            val dataObj = data[0] as JSONObject
            streamStatus = if (dataObj.optString("status") == "open"
                && Calendar.getInstance().get(Calendar.HOUR_OF_DAY) <= 15
            ) LiveStreamStatus.OPEN else LiveStreamStatus.CLOSE
            updateStreamStatus(streamStatus)
        }

    /**
     * Each tick is handled in its own coroutine under the repository job, so cancelling that job
     * on background drops ticks still being processed.
     */
    private val onTickEvent: (Array<Any>) -> Unit =
        {
            CoroutineScope(coroutineContext).launch {
                withContext(Dispatchers.Default) {
                    // Only binary payloads are parsed as QuoteMessage; other payload types are
                    // ignored.
                    if (it[0] is ByteArray) {
                        val data = TickerProto.QuoteMessage.parseFrom(it[0] as ByteArray)
                        storeQuote(data)
                        //Debounced invocation for short duration
                        if (streamStatus == LiveStreamStatus.CLOSE) debouncedCallback?.invoke()
                    }
                }
            }
        }

    private val onErrorEvent: (Array<Any>) -> Unit =
        { data ->
            Timber.e("SocketIOs Error Event Error ${data[0]}")
            isSocketConnected = false
        }

    private val onConnectError: (Array<Any>) -> Unit =
        { data ->
            Timber.e("SocketIOs Event Connect Error ${data[0]}")
            isSocketConnected = false
        }

    private val onConnectEvent: (Array<Any>) -> Unit =
        {
            isSocketConnected = true
            Timber.d("Socket is connected")
            debouncedCallback = debounce(800, coroutineContext) {
                // Observers get the live latestQuotes map itself, not a snapshot, so later ticks
                // keep changing what they hold.
                quoteSubject.onNext(latestQuotes)
            }
            //Subscribe to previously subscribed values
            val subscribedStockList = subscriptionCounts.keys.toList()
            if (subscribedStockList.isNotEmpty())
                sendSubscribe(subscribedStockList.toJsonArray())
        }

    private val onGenericEvent: (Array<Any>) -> Unit = { Timber.d("SocketIOs Event ${it[0]}") }

    // Comes after the socket handlers: in a process already in the foreground, adding the observer
    // starts the socket at once, and its handlers must be set by then.
    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        job = Job()
    }

    fun initializeSocketWithToken() {
        launch {
            try {
                val jwtResource: Result<TokenResponseModel> = socketRemoteDataSource.getToken()
                if (jwtResource is Result.Success) {
                    val jwtToken = jwtResource.data
                    // A blank token ends here silently, leaving socket null, so the next resume
                    // tries again.
                    if (jwtToken.jwt.isNotBlank()) {
                        val jwt = jwtToken.jwt
                        val hash = hmacSign(jwtToken.jwt)
                        hashLogin(jwt, hash)
                    }
                } else if (jwtResource is Result.Error) {
                    Timber.e(Exception("Failed getting jwt Unable to create socket link"))
                }
            } catch (e: Exception) {
                Timber.e(Exception("Failed at LiveResponseRepository:initializeSocketWithToken" + e.message))
            }
        }
    }

    private fun hashLogin(jwtToken: String, hashToken: String) {
        try {
            val options = IO.Options()
            // Limits the client to the websocket transport.
            options.transports = arrayOf("websocket")
            socket = IO
                .socket(AppUtils.getSocketBaseUrl() + "?token=" + jwtToken + "&sign=" + hashToken, options)
            // Handlers are registered before connect() so the first connect and status events are
            // not missed.
            socket?.on(Socket.EVENT_CONNECT, onConnectEvent)
                ?.on("event", onGenericEvent)
                ?.on(Socket.EVENT_DISCONNECT, onDisconnectEvent)
                ?.on("tick", onTickEvent)
                ?.on("streamStatus", onStreamStatusEvent)
                ?.on(Socket.EVENT_CONNECT_ERROR, onConnectError)
                ?.on("error", onErrorEvent)

            socket?.connect()
        } catch (e: Exception) {
            // The token itself is not logged; only a masked marker precedes the exception.
            Timber.e("Jwt token: *** ")
            Timber.e(e)
        }
    }

    fun getQuoteSubject(): PublishSubject<ConcurrentHashMap<String, SingleStockQuote>> = quoteSubject

    /**
     * Releases one page's hold on a sid: the count drops by one, and only at the last holder is
     * the sid removed and unsubscribed.
     */
    private fun itemToUnSubscribe(stockSid: String) {
        val stockItemToUnSubscribe = JSONArray()
        subscriptionCounts[stockSid]?.let {
            if (it <= 1) {
                subscriptionCounts.remove(stockSid)
                stockItemToUnSubscribe.put(stockSid)
            } else {
                subscriptionCounts[stockSid] = it - 1
            }
        }

        if (stockItemToUnSubscribe.length() != 0) {
            sendUnsubscribe(stockItemToUnSubscribe)
        }
    }

    /**
     * Used when a whole page goes away: each sid loses one global hold regardless of how often the
     * page counted it, and all sids reaching zero go out in a single "unsubscribe".
     */
    private fun unSubscribePageStock(page: HashMap<String, Int>) {
        val stockItemToUnSubscribe = JSONArray()
        for (entry in page.entries) {

            subscriptionCounts[entry.key]?.let {
                if (it <= 1) {
                    subscriptionCounts.remove(entry.key)
                    stockItemToUnSubscribe.put(entry.key)
                } else {
                    subscriptionCounts[entry.key] = it - 1
                }
            }
        }

        if (stockItemToUnSubscribe.length() != 0) {
            sendUnsubscribe(stockItemToUnSubscribe)
        }
    }

    /**
     * Two counts are kept: per page how often a sid was requested, and globally how many pages
     * hold it. Example: page A adds X twice gives A{X=2} and global X=1; page B then adds X gives
     * global X=2, and only the first call emitted "subscribe".
     */
    fun subscribePageStock(page: SubscriptionPage, sid: String) {
        val pageModel = pageSubscriptions[page.pageName]
        if (pageModel == null) {
            pageSubscriptions[page.pageName] = hashMapOf(sid to 1)
            addSidSubscription(sid, 1)
        } else {
            val pageModelValue = pageModel[sid]
            if (pageModelValue == null) {
                pageModel[sid] = 1
                addSidSubscription(sid, 1)
            } else {
                pageModel[sid] = pageModelValue + 1
            }
            pageSubscriptions[page.pageName] = pageModel
        }
    }

    private fun sendSubscribe(stockItemsToSubscribe: JSONArray) {
        try {
            socket?.emit("subscribe", stockItemsToSubscribe)
        } catch (e: Exception) {
            Timber.e(Exception("Subscribe jsonArray to disposable socket", e))
        }
    }

    private fun sendUnsubscribe(stockItemsToUnSubscribe: JSONArray) {
        try {
            socket?.emit("unsubscribe", stockItemsToUnSubscribe)
        } catch (e: Exception) {
            Timber.e(Exception("Subscribe jsonArray to disposable socket", e))
        }
    }


    /**
     * Undoes one subscribePageStock call; the global hold is released only when the page's own
     * count for the sid reaches zero, and an emptied page is dropped.
     */
    fun unSubscribePageStock(page: SubscriptionPage, sid: String) {
        val pageModel = pageSubscriptions[page.pageName]
        pageModel?.let { stocksInPage ->
            stocksInPage[sid]?.let {
                if (it <= 1) {
                    stocksInPage.remove(sid)
                    itemToUnSubscribe(sid)
                } else {
                    stocksInPage[sid] = it - 1
                }
            }
            pageSubscriptions[page.pageName] =  stocksInPage
            if (stocksInPage.size <= 0){
                pageSubscriptions.remove(page.pageName)
            }
        }
    }

    /**
     * Removes the page first, then releases each of its sids once.
     */
    fun unSubscribePage(page: SubscriptionPage) {
        val pageModel = pageSubscriptions[page.pageName]
        pageModel?.let {
            pageSubscriptions.remove(page.pageName)
            unSubscribePageStock(it)
        }
    }
    /**
     * Signs the JWT with HMAC-SHA256; the 32-byte result becomes 64 lowercase hex characters sent
     * as the sign query parameter.
     */
    private fun hmacSign(str:String) = toHex(Mac.getInstance("HmacSHA256").apply {
        init(SecretKeySpec("YOUR_WS_SIGN_SECRET".toByteArray(), "HmacSHA256"))
    }.doFinal(str.toByteArray()))

    private fun toHex(hashInBytes: ByteArray): String {
        val sb: StringBuilder = StringBuilder()
        for (b in hashInBytes) {
            // %02x on a Byte prints two digits even for negative values, e.g. -1 becomes "ff".
            sb.append(String.format("%02x", b))
        }
        return sb.toString()
    }

    private fun storeQuote(data: TickerProto.QuoteMessage) {
        val quoteModel = SingleStockQuote(
            data.vol.toInt(),
            DateTime(data.ts).toString(),
            data.h.toDouble(),
            data.l.toDouble(),
            data.price.toDouble(),
            data.change.toString(),
            data.c.toDouble(),
            data.sid
        )

        // Keyed by sid, so a newer tick for the same stock overwrites the older quote.
        this.latestQuotes[data.sid] = quoteModel
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackground() {
        // Cancelling the job stops pending tick coroutines and the debounce, but not the
        // open-market loop, which runs in its own scope.
        job.cancel()
        Timber.d("app background")
        this.isForeground = false
        socket?.disconnect()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onAppForeground() {
        // The fresh job must be in place before initializeSocketWithToken launches under
        // coroutineContext.
        job = Job()
        this.isForeground = true
        // The first time the app is in the foreground with this repository, the socket is made
        // (token, sign, connect); afterwards the same socket reconnects.
        if (socket == null) initializeSocketWithToken() else socket?.connect()
    }


    /**
     * Called only when a page gains a sid for the first time; subCount is used only when the sid
     * is new globally, otherwise the count grows by one.
     */
    private fun addSidSubscription(sid: String, subCount: Int): Unit {
        val sidCount = subscriptionCounts[sid]
        if (sidCount == null) {
            this.subscriptionCounts[sid] = subCount
            val stockItemsToSubscribe = JSONArray()
            stockItemsToSubscribe.put(sid)
            sendSubscribe(stockItemsToSubscribe)
        } else {
            this.subscriptionCounts[sid] = sidCount + 1
        }
    }

    /**
     * Leading-edge drop, trailing fire: the first call schedules f after delayMs, and calls made
     * while that job waits are ignored. Ticks at 0, 300 and 700 ms give one publish at 800 ms
     * carrying all three quotes.
     */
    private fun debounce(delayMs: Long, coroutineContext: CoroutineContext, f: () -> Unit):  () -> Unit {
        var debounceJob: Job? = null
        return {
            if (debounceJob == null || debounceJob?.isCompleted == true){
                debounceJob = CoroutineScope(coroutineContext).launch {
                    delay(delayMs)
                    f()
                }
            }
        }
    }

    //Continuously publishes the update
    private fun emitMarketLivePrice(): Job {
        // Each pass checks foreground, connection and OPEN status at that moment, so the loop
        // keeps running but stays silent while any of them is false.
        return throttlePublish(CoroutineScope(Dispatchers.Default), 800) {
            if (isForeground && isSocketConnected && streamStatus==LiveStreamStatus.OPEN) {
                quoteSubject.onNext(latestQuotes)
            }
        }
    }

    /**
     * Loops until its Job is cancelled; delay is the cancellation point, and the first emission
     * comes after one full delay.
     */
    private fun throttlePublish(scope: CoroutineScope, delayMs: Long, block: suspend CoroutineScope.() -> Unit) = scope.launch(scope.coroutineContext) {
        while (true) {
            delay(delayMs)
            block.invoke(this)
        }
    }

    private fun updateStreamStatus(status: LiveStreamStatus) {
        streamStatus = status
        //Start publishing loop on open
        if (status == LiveStreamStatus.OPEN){
            // Any running loop is cancelled before a new one starts, so repeated OPEN events leave
            // only one loop publishing.
            marketPriceJob?.let {
                if (it.isActive){
                    it.cancel()
                }
            }
            marketPriceJob = emitMarketLivePrice()
        }
        else if (status == LiveStreamStatus.CLOSE){
            marketPriceJob?.cancel()
        }
    }

    companion object
}
