/*
 * Turns a URL typed into a post into link-preview metadata, debounced and delivered through a hot
 * flow. Each get call cancels the previous fetch job and starts a new one on the IO dispatcher, so
 * only the last input left alone for 600 ms reaches the service. Results, or null to clear the
 * preview, go into a shared flow that callers read through getMetaDataFlow.
 */
package `in`.rensanix.community.posts.create.presentation.usecase

import `in`.rensanix.community.posts.common.models.SocialMetaParserDataNetworkModel
import `in`.rensanix.community.posts.common.service.SocialMetaParserService
import `in`.rensanix.network.IUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

class SocialCreatePostLinkMetaFetchUseCase @Inject constructor(
    private val metaParserService: SocialMetaParserService
) : IUseCase<String?, Unit>, CoroutineScope {

    private var fetchJob: Job? = null
    private val parentJob = Job()
    override val coroutineContext = parentJob + Dispatchers.IO
    private val scope = CoroutineScope(coroutineContext)

    data class MetaDataInfoModel(
        val actualUrlText: String,
        val imgUrl: String?,
        val title: String,
        val subtitle: String,
        val url: String,
        val urlType: String?,
        val video: String?,
        val videoId: String?,
        val videoStartTime: Int?
    )

    /**
     * With no replay, a collector that subscribes late misses earlier previews. One extra slot
     * plus DROP_OLDEST means emit never suspends and only the newest unread value is kept.
     */
    private val metaDataMutableFlow = MutableSharedFlow<MetaDataInfoModel?>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override suspend fun get(input: String?) {
        fetchJob?.cancel()
        fetchJob = scope.launch {
            // This is true for null as well as blank text, since null != false, so the preview is
            // cleared at once without the delay.
            if (input?.isBlank() != false) {
                metaDataMutableFlow.emit(null)
                return@launch
            }
            // Debounce: a newer call cancels this job while it waits
            delay(600)
            val response = metaParserService.fetchMetaData(input)
            metaDataMutableFlow.emit(response?.toMetaDataInfoModel())
        }
    }

    fun getMetaDataFlow(): Flow<MetaDataInfoModel?> = metaDataMutableFlow

    private fun Pair<String, SocialMetaParserDataNetworkModel>.toMetaDataInfoModel(): MetaDataInfoModel {
        val metaData = second
        // A missing title or description becomes an empty string, and a missing url falls back to
        // first.
        return MetaDataInfoModel(
            actualUrlText = first,
            imgUrl = metaData.image,
            title = metaData.title ?: "",
            subtitle = metaData.description ?: "",
            url = metaData.url ?: first,
            urlType = metaData.type,
            video = metaData.video,
            videoId = metaData.videoId,
            videoStartTime = metaData.videoStartTime
        )
    }
}
