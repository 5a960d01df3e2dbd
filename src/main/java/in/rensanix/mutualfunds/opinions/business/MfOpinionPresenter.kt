package `in`.rensanix.mutualfunds.opinions.business

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import `in`.rensanix.design.LayoutProvider
import `in`.rensanix.mutualfunds.opinions.ui.LoadMoreView.LoadMoreModel
import `in`.rensanix.mutualfunds.opinions.ui.OpinionItemView.OpinionItemModel
import `in`.rensanix.mutualfunds.opinions.ui.VideoItemView.VideoItemModel
import `in`.rensanix.network.safeApiCall
import `in`.rensanix.utils.Result
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The opinions page of fund [mfId]: each video as a row followed by the opinions quoted from it,
 * and a "load more" row while the server has more. The first page loads when the presenter is made.
 */
class MfOpinionPresenter(
    private val mfId: String,
    private val api: MfOpinionsApi,
    private val coroutineContext: CoroutineContext
) {
    private val videos = mutableListOf<MfOpinionVideo>()
    private val opinions = MutableLiveData<List<LayoutProvider>>()
    private var loading = false

    init {
        loadMore()
    }

    fun getOpinions(): LiveData<List<LayoutProvider>> = opinions

    /** The position and video of [videoId] among the loaded videos, or null. */
    fun findVideo(videoId: String): Pair<Int, MfOpinionVideo>? {
        val index = videos.indexOfFirst { it.id == videoId }
        return if (index < 0) null else index to videos[index]
    }

    /** Loads the page after the videos loaded so far; a load already running is not repeated. */
    fun loadMore() {
        if (loading) return
        loading = true
        CoroutineScope(coroutineContext).launch {
            val result = safeApiCall { api.getOpinions(mfId, videos.size) }
            withContext(Dispatchers.Main) {
                loading = false
                if (result is Result.Success) {
                    videos += result.data.videos
                    opinions.value = buildRows(result.data.hasMore)
                }
            }
        }
    }

    private fun buildRows(hasMore: Boolean): List<LayoutProvider> {
        val rows = mutableListOf<LayoutProvider>()
        videos.forEach { video ->
            rows += VideoItemModel(video.id, video.title)
            video.opinions.forEach { rows += OpinionItemModel(video.id, it) }
        }
        if (hasMore) rows += LoadMoreModel
        return rows
    }
}
