/*
 * Merges channel updates from the socket service and locally pushed models into one shared flow.
 * On construction it collects the service's updates with a ModelCollector given the launched
 * coroutine's scope and this repo. Local pushes are added to models and emitted on pushFlow unless
 * equal to currentModel. Requests pass straight to the service.
 */
package `in`.rensanix.community.posts.common.repos

import `in`.rensanix.common.ILogger
import `in`.rensanix.community.Channels
import `in`.rensanix.community.posts.common.service.SocialPostWebSocketService
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

@Singleton
class SocialChannelsSocketRepo @Inject constructor(
    postWebSocketService: SocialPostWebSocketService,
    internal val logger: ILogger
) : CoroutineScope {

    private val postService = postWebSocketService
    internal var currentModel: SocialChannelSocketPresentationModel? = null

    // Models pushed locally, so that their echo from the socket can be dropped
    internal val models = mutableListOf<SocialChannelSocketPresentationModel>()
    /**
     * Replay 0 gives new collectors no past models; with 10 extra slots and DROP_OLDEST, emit
     * never suspends and an eleventh pending model evicts the oldest.
     */
    internal val pushFlow =
        MutableSharedFlow<SocialChannelSocketPresentationModel>(
            replay = 0,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
            extraBufferCapacity = 10
        )

    fun getUpdates(): Flow<SocialChannelSocketPresentationModel> = pushFlow

    override val coroutineContext: CoroutineContext
        get() = dispatchContext

    private val job = Job()
    /**
     * Launched work runs on Dispatchers.Default under job.
     */
    private val dispatchContext: CoroutineContext = Dispatchers.Default + job
    private val scope: CoroutineScope = CoroutineScope(coroutineContext)

    init {
        scope.launch(Dispatchers.Default) {
            postService.getUpdates().collect(ModelCollector(this, this@SocialChannelsSocketRepo))
        }
    }


    /**
     * Returns once the coroutine is launched, so the check and emission happen later, possibly
     * after currentModel has changed.
     */
    suspend fun publishLocalPush(model: SocialChannelSocketPresentationModel) {
        scope.launch(Dispatchers.Default) {
            // Skip a model that the socket has just emitted
            if (currentModel != model) {
                models.add(model)
                pushFlow.emit(model)
            }
        }
    }

    fun sendRequest(event: Channels.Request) {
        postService.sendRequest(event)
    }

}
