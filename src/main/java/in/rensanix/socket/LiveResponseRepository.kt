package `in`.rensanix.socket

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import `in`.rensanix.ttsocket.TickerProto
import `in`.rensanix.ttsocket.SocketRemoteDataSource
import `in`.rensanix.ttsocket.models.LiveStreamStatus
import `in`.rensanix.ttsocket.models.SubscriptionPage
import `in`.rensanix.network.AppUtils
import `in`.rensanix.singlestock.datamodel.SingleStockQuote
import `in`.rensanix.utils.Result
import `in`.rensanix.utils.extensions.toJsonArray
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.CoroutineContext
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

/**
 * Keeps one socket shared by all pages and reference-counts subscriptions so a sid is emitted to
 * the socket only on its first subscriber and unsubscribed only when its last subscriber leaves.
 */
class LiveResponseRepository(
    private val socketRemoteDataSource: SocketRemoteDataSource
) : CoroutineScope, LifecycleObserver {

    private var appForeground: Boolean = false


    companion object{
        const val STATUS = "status"
        
        private const val UPDATE_TIME_INTERVAL = 800L
        private const val SOCKET_CONNECTION_FAIL_LOG = "Unable to create socket link"

    }

    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    private var liveMarketPriceJob: Job? = null
    private var socket: Socket? = null
    var socketConnected = false

    internal var socketResponseDebounce: (() -> Unit)? = null

    val subscribedStockData: ConcurrentHashMap<String, SingleStockQuote> = ConcurrentHashMap()
    internal val publishSubject: PublishSubject<ConcurrentHashMap<String, SingleStockQuote>> =
        PublishSubject.create()

    /**
     * Per-page counts keyed by page name; a sid counts once in internalSubscriptionMap per page
     * that holds it, not per call on that page.
     */
    private val subscriptionData: ConcurrentHashMap<String, HashMap<String, Int>> = ConcurrentHashMap()

    /*Subscription count per sid across all pages*/
    internal val internalSubscriptionMap: ConcurrentHashMap<String, Int> = ConcurrentHashMap()

    var liveStreamStatus: LiveStreamStatus = LiveStreamStatus.CLOSE
        private set

    private fun addSubscription(sid: String, subscriptionCount: Int) {
        // A sid already known to the socket only gains a count; the subscribe emit happens solely
        // for the first holder.
        internalSubscriptionMap[sid]?.let { subCnt ->
            /*Already subscribed, only increase the count*/
            internalSubscriptionMap.put(sid, subCnt + 1)
            return
        } ?: run {
            /*Delegate to socket listeners*/
            internalSubscriptionMap.put(sid, subscriptionCount)
            val stockDataArray = JSONArray().apply {
                this.put(sid)
            }
            subscribeUsingSocket(stockDataArray)
        }
    }

    /*Internal method used to map hash bytes to hex*/
    private fun bytesToHex(hashInBytes: ByteArray): String {

        val sb = StringBuilder()
        for (b in hashInBytes) {
            // Each byte becomes two lowercase hex digits, e.g. 0x0A gives "0a", so a 32-byte
            // digest gives 64 characters.
            sb.append(String.format("%02x", b))
        }
        return sb.toString()
    }


    private var job = Job()



    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default + job

    var disposable = CompositeDisposable()

    /*Live Streaming section start*/

    /*Generic function to debounce a running job*/
    fun debounce(
        delayMs: Long,
        context: CoroutineContext,
        action: () -> Unit
    ): () -> Unit {
        var job: Job? = null
        return {
            // A null job or a completed one starts a new delayed run; calls while one is pending
            // are dropped, so a burst of ticks yields one action per delayMs window (e.g. ticks at
            // 0, 100 and 700 ms with 800 ms produce one emit at 800 ms).
            when (job?.isCompleted != false) {
                true -> {
                    job = CoroutineScope(context).launch {
                        delay(delayMs)
                        action()
                    }
                }
                else -> {
                }
            }
        }
    }

    /*Throttle socket response for UI only when UI is open*/

    private fun emitMarketLivePrice() = throttlePublish(
        CoroutineScope(Dispatchers.Default),
        UPDATE_TIME_INTERVAL
    ) {
        // Publishes the whole shared map, not a copy, so consumers see later ticks written into
        // it.
        if (appForeground && socketConnected && liveStreamStatus == LiveStreamStatus.OPEN) {
            publishSubject.onNext(subscribedStockData)
        }
    }

    /*Runs block repeatedly, waiting delayMs before each run*/
    private fun throttlePublish(
        scope: CoroutineScope,
        delayMs: Long,
        block: suspend CoroutineScope.() -> Unit
    ): Job = scope.launch(scope.coroutineContext) {
        // Waits before the first run too, so the first publish comes delayMs after the stream
        // opens.
        delay(delayMs)
        // Loops until the returned Job is cancelled; cancellation takes effect at the delay, since
        // block itself may not suspend.
        while (true) {
            block()
            delay(delayMs)
        }
    }


    private fun enableMarketLivePrice(liveStreamStatus: LiveStreamStatus) {
        this.liveStreamStatus = liveStreamStatus
        if (liveStreamStatus == LiveStreamStatus.OPEN) {
            // Cancels any previous emitter before starting another, so two loops never publish in
            // parallel.
            if (liveMarketPriceJob?.isActive == true) liveMarketPriceJob?.cancel()
            liveMarketPriceJob = emitMarketLivePrice()
        } else if (liveStreamStatus == LiveStreamStatus.CLOSE) {
            liveMarketPriceJob?.cancel()
        }
    }



    /*Live Streaming section end*/


    private fun getHash(jwtToken: String): String {
        val sha256_HMAC = Mac.getInstance("HmacSHA256")
        // Signs the token with HMAC-SHA256; the hex digest goes in the sign query parameter with
        // the token.
        val secretKey = SecretKeySpec("ws_sign_secret".toByteArray(), "HmacSHA256")
        sha256_HMAC.init(secretKey)
        val hash = sha256_HMAC.doFinal(jwtToken.toByteArray())
        // to lowercase hexits
        return bytesToHex(hash)
    }

    private fun hashLogin(jwtToken: String, hashString: String) {
        try {
            val options = IO.Options()
            // Forces the websocket transport only, skipping HTTP long-polling.
            options.transports = arrayOf("websocket")
            socket = IO.socket(
                AppUtils.getSocketBaseUrl() + "?token=$jwtToken&sign=$hashString",
                options
            )
            socket?.also { tempSocket ->
                tempSocket.on("connect", Emitter.Listener {
                    socketConnected = true
                    Timber.d("Socket is connected")
                    // A fresh debouncer per connect, bound to the current job, so one cancelled in
                    // the background is replaced on reconnect.
                    socketResponseDebounce = debounce(
                        UPDATE_TIME_INTERVAL,
                        coroutineContext
                    ) {
                        publishSubject.onNext(subscribedStockData)
                    }
                    // Resubscribes every sid still counted, since a new connection starts with no
                    // server-side subscriptions.
                    val intSubList = internalSubscriptionMap.keys.toList()
                    if(intSubList.isNotEmpty()){
                        subscribeUsingSocket(intSubList.toJsonArray())
                    }
                }).on("event", {
                    Timber.d("SocketIOs Event ${it[0]}")
                }).on("disconnect", {
                    Timber.d("SocketIOs Event Disconnected ${it[0]}")
                    socketConnected = false
                }).on("tick", {
                    // Decoding runs off the socket callback thread; the launch uses the repository
                    // job, so ticks arriving after ON_STOP are dropped.
                    CoroutineScope(coroutineContext).launch {
                        withContext(Dispatchers.Default) {
                            if (it[0] is ByteArray) {
                                val quoteData =
                                    TickerProto.QuoteMessage.parseFrom(it[0] as ByteArray)
                                updateSubscribedStocks(quoteData)
                                // While the stream is closed, ticks are published through the
                                // debounce; when open, the periodic emitter publishes instead.
                                if (liveStreamStatus == LiveStreamStatus.CLOSE)
                                    socketResponseDebounce?.invoke()
                            }
                        }
                    }
                }).on("streamStatus") {
                    Timber.d("SocketIOs Stream Status%s", it[0])
                    // Any status other than "open", including a missing field, is treated as
                    // closed.
                    val status = (it[0] as JSONObject).optString(STATUS)
                    liveStreamStatus = when (status) {
                        "open" -> LiveStreamStatus.OPEN
                        else -> LiveStreamStatus.CLOSE

                    }
                    enableMarketLivePrice(liveStreamStatus)
                }.on("connect_error") {
                    Timber.e("SocketIOs Event Connect Error ${it[0]}")
                    socketConnected = false

                }.on("error") {
                    Timber.e("SocketIOs Error Event Error ${it[0]}")
                    socketConnected = false
                }
            }

            // connect is called outside the listener chain, after all handlers are registered, so
            // no early event is missed.
            socket?.connect()

        } catch (exception: Exception) {
            Timber.e("Socket login with jwt token failed")
            Timber.e(exception)
        }
    }

    private fun removeSubscription(sid: String) {

        val subNameArray: JSONArray = JSONArray()
        // A sid not counted is ignored; at count 1 or less it is removed and unsubscribed,
        // otherwise only decremented.
        internalSubscriptionMap[sid]?.let { subCnt ->
            if (subCnt <= 1) {
                /*Internal map value is 1 means we can unsubscribe the stocks now*/
                internalSubscriptionMap.remove(sid)
                subNameArray.put(sid)
            } else {
                internalSubscriptionMap.put(sid, subCnt - 1)
            }
        }
        if (subNameArray.length() != 0) unSubscribeSidFromSocket(subNameArray)

    }

    internal fun subscribeUsingSocket(stockItemsToSubscribe: JSONArray) {
        try {
            socket?.emit("subscribe", stockItemsToSubscribe)
        } catch (exception: Exception) {
            Timber.e(Exception("Subscribe jsonArray to disposable socket", exception))
        }
    }

    /*Method to call when user unsubscribe from stock update*/

    private fun unSubscribeSidFromSocket(stockItemsToUnSubscribe: JSONArray) {
        try {
            socket?.emit("unsubscribe", stockItemsToUnSubscribe)
        } catch (exception: Exception) {
            Timber.e(Exception("Subscribe jsonArray to disposable socket", exception))
        }

    }

    /*Store the latest quote of a tick against its sid*/

    internal fun updateSubscribedStocks(data: TickerProto.QuoteMessage) {
        val stockData = data.run {
            SingleStockQuote(
                vol.toInt(),
                DateTime(ts).toString(),
                h.toDouble(),
                l.toDouble(),
                price.toDouble(),
                change.toString(),
                c.toDouble(),
                sid
            )
        }
        // Keeps only the latest quote per sid; entries stay after unsubscription.
        subscribedStockData[data.sid] = stockData

    }

    /*Initialize socket with jwt token*/
    fun initializeSocketWithToken() {
        CoroutineScope(Dispatchers.Default).launch {
            try {
                val responseTokenInfo = socketRemoteDataSource.getToken()

                // A blank jwt leaves the socket uncreated without logging.
                if (responseTokenInfo is Result.Success) {
                    /*Get jwtToken*/
                    responseTokenInfo.data.jwt.takeIf {
                        it.isNotBlank()
                    }?.also { jwtToken ->
                        hashLogin(jwtToken, getHash(jwtToken))
                    }
                } else if (responseTokenInfo is Result.Error) {
                    Timber.e(Exception("Failed getting jwt $SOCKET_CONNECTION_FAIL_LOG"))
                }


            } catch (exception: Exception) {
                Timber.e(Exception("Failed at LiveResponseRepository:initializeSocketWithToken${exception.message}"))

            }
        }
    }

    fun listen(): PublishSubject<ConcurrentHashMap<String, SingleStockQuote>> {
        return publishSubject
    }

    /**
     * Backgrounding on ON_STOP but reconnecting on ON_RESUME means the socket stays down through a
     * paused-but-started state.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackground() {
        // Cancelling the job stops debounced and tick coroutines; onAppForeground must install a
        // new Job before they can run again.
        job.cancel()
        Timber.d("app background")
        appForeground = false
        socket?.disconnect()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onAppForeground() {
        // A cancelled Job cannot launch children, so a new one is needed before reconnecting.
        job = Job()
        appForeground = true
        socket?.connect()
    }

    /*
    * Function to be exposed to the UI*/
    fun subscribeStock(page: SubscriptionPage, sid: String) {
        // Repeat subscribes on the same page only raise the page count; the global count rises
        // once per page.
        subscriptionData[page.pageName]?.also { localHashMap ->
            localHashMap[sid]?.also {
                localHashMap[sid] = it + 1
            } ?: run {
                localHashMap[sid] = 1
                addSubscription(sid, 1)
            }
            subscriptionData[page.pageName] = localHashMap
        } ?: run {
            subscriptionData[page.pageName] = hashMapOf(sid to 1)
            addSubscription(sid, 1)
        }

    }

    /*
   * Function to be exposed to the UI*/
    fun unSubscribeStock(page: SubscriptionPage, sidsToUnsubscribe: List<String>) {
        subscriptionData[page.pageName]?.also { localHashMap ->
            val finalToBeUnsubscribed = HashMap<String, Int>()
            sidsToUnsubscribe.forEach { sidMap ->
                localHashMap[sidMap]?.also {
                    // Only sids reaching zero on this page are passed on, each with value 1, so
                    // the global count drops by one per page.
                    if (it == 1) {
                        localHashMap.remove(sidMap)
                        finalToBeUnsubscribed[sidMap] = 1
                    } else {
                        localHashMap[sidMap] = it - 1
                    }
                }
            }
            if(finalToBeUnsubscribed.isNotEmpty()){
                removeSubscription(finalToBeUnsubscribed)
            }
            subscriptionData[page.pageName] = localHashMap
        }
    }

    /*
  * Function to be exposed to the UI*/
    fun unsubscribePage(page: SubscriptionPage) {
        // Drops the whole page, releasing one global count for each sid it held regardless of its
        // page count.
        subscriptionData[page.pageName]?.let {
            subscriptionData.remove(page.pageName)
            removeSubscription(it)
        }
    }

    fun unsubscribeStock(page: SubscriptionPage, sid: String) {
        subscriptionData[page.pageName]?.also { localHashMap ->
            localHashMap[sid]?.also {
                if (it == 1) {
                    localHashMap.remove(sid)
                    removeSubscription(sid)
                } else {
                    localHashMap[sid] = it - 1
                }
            }
            subscriptionData[page.pageName] = localHashMap
        }
    }

    /*Function to subscribe Local HashMaps*/
    private fun addSubscription(sid: HashMap<String, Int>) {
        val nameArray = JSONArray()
        sid.forEach {
            internalSubscriptionMap[it.key]?.let { subCnt ->
                /*Already subscribed, only increase the count*/
                internalSubscriptionMap.put(it.key, subCnt + 1)
            } ?: run {
                /*Delegate to socket listeners*/
                internalSubscriptionMap.put(it.key, it.value)
                nameArray.put(it.key)
            }
        }

        if (nameArray.length() != 0) subscribeUsingSocket(nameArray)

    }

    /*Function to unsubscribe local hashmaps*/
    private fun removeSubscription(sids: HashMap<String, Int>) {
        val nameArray = JSONArray()
        sids.forEach {
            internalSubscriptionMap[it.key]?.let { subCnt ->
                if (subCnt <= 1) {
                    /*Internal map value is 1 means we can unsubscribe the stocks now*/
                    internalSubscriptionMap.remove(it.key)
                    nameArray.put(it.key)
                } else {
                    internalSubscriptionMap.put(it.key, subCnt - 1)
                }
            }
        }
        if (nameArray.length() != 0) {
            unSubscribeSidFromSocket(nameArray)
        }
    }

    /*
    * Function called from the UI to subscribe to stock updates * Breaking API subscriptionMap into
    * two different subscriptionMaps * Consideration: A new Request is between two era of previous
    * request. *
    * subscriptionMap: Now Request subscription map * * internalSubscriptionMap: Previously exist
    * subscription map * * Case1: When sid exist in subscriptionMap but don't exist in
    * internalSubscriptionMap * Means: These stocks have not been subscribed to the disposable
    * socket * * Solution: Call subscribe API and put them in internalSubscriptionMap * * Case2:When
    * sid exist in internalSubscriptionMap but don't exist in subscriptionMap * Means: These stocks
    * have not been unsubscribed from disposable socket * but stocks are no longer required in UI *
    * * Solution: Call unsubscribe API and remove them from internalSubscriptionMap * * * */
    fun subscribeStock(
        page: SubscriptionPage,
        sidsToSubscribe: List<String>,
        replacePage: Boolean = false
    ) {
        subscriptionData[page.pageName]?.also { localHashMap ->
            if (replacePage) {
                val unsubscribeHashMap = HashMap<String, Int>()
                val subscribeHashMap = HashMap<String, Int>()
                localHashMap.forEach {
                    // With replacePage, sids absent from the new list are released and new ones
                    // added; sids on both keep their existing page counts.
                    if (!sidsToSubscribe.contains(it.key)) {
                        unsubscribeHashMap[it.key] = it.value
                    }
                }
                sidsToSubscribe.forEach {
                    if (!localHashMap.containsKey(it)) {
                        subscribeHashMap[it] = 1
                    }
                }
                /*Delegate to socket listeners*/
                addSubscription(subscribeHashMap)

                /*Unsubscribe sids no longer required on this page*/
                removeSubscription(unsubscribeHashMap)
                localHashMap.putAll(subscribeHashMap)
                unsubscribeHashMap.keys.forEach { localHashMap.remove(it) }

            } else {
                // Without replacePage, sids already on this page only raise their page count; new
                // ones join the page and raise the global count once.
                val subscribeHashMap = HashMap<String, Int>()
                sidsToSubscribe.forEach { sid ->
                    localHashMap[sid]?.also {
                        localHashMap[sid] = it + 1
                    } ?: run {
                        localHashMap[sid] = 1
                        subscribeHashMap[sid] = 1
                    }
                }
                addSubscription(subscribeHashMap)
            }
        } ?: run {
            /*Add page to subscription Model with sids to stocks*/
            val subscriptionData = HashMap<String, Int>().also { localHashMap ->
                sidsToSubscribe.forEach {
                    localHashMap[it] = 1
                }
            }

            // New page entries start at 1 each; duplicate sids in the list collapse into one
            // entry.
            this.subscriptionData[page.pageName] = subscriptionData
            /*Delegate to socket listeners*/
            addSubscription(subscriptionData)
        }
    }


    /*Unsubscribe a single sid from a page, dropping the page once it is empty*/
    fun unSubscribeStock(page: SubscriptionPage, sid: String) {
        subscriptionData[page.pageName]?.run {
            this[sid]?.let { sidVal ->
                if (sidVal <= 1) {
                    /*Internal map value is 1 means we can unsubscribe the stocks now*/
                    this.remove(sid)
                    removeSubscription(sid)
                } else {
                    /*Internal map value is > 1 means we need to decrease current value*/
                    this[sid] = sidVal - 1
                }
            }
            subscriptionData[page.pageName] = this
            // Removes the page entry once its last sid is gone, so a later subscribe recreates it.
            if (this.size <= 0) this@LiveResponseRepository.subscriptionData.remove(page.pageName)
        }
    }
}
