// Stand-in for GIPHY's UI kit (com.giphy.sdk:ui is not served): a grid of GIFs for a GPHContent.
// It asks the GIPHY API at the "rensanix.giphy.url" setting (else the stand-in backend's "giphy/v1/")
// and parses the answer with the served GIPHY core models.
package com.giphy.sdk.ui.views

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.core.network.response.ListMediaResponse
import com.giphy.sdk.ui.Giphy
import com.giphy.sdk.ui.pagination.GPHContent
import com.google.gson.Gson
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

class GiphyGridView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    var callback: GPHGridCallback? = null
    var searchCallback: GPHSearchGridCallback? = null

    /** The GIFs shown now. */
    val items: List<Media> get() = adapterItems

    var content: GPHContent? = null
        set(value) {
            field = value
            value?.let(::load)
        }

    private val adapterItems = mutableListOf<Media>()
    private val mainHandler = Handler(Looper.getMainLooper())
    private var pending: Call? = null

    init {
        // Always two columns here, whereas GIPHY's grid takes its span count as a setting.
        layoutManager = GridLayoutManager(context, 2)
        adapter = object : Adapter<ViewHolder>() {
            override fun getItemCount() = adapterItems.size
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
                object : ViewHolder(GifView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CELL_HEIGHT)
                }) {}

            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                val cell = holder.itemView as GifView
                val media = adapterItems[position]
                cell.setMedia(media)
                cell.setOnClickListener { callback?.didSelectMedia(media) }
                cell.setOnLongClickListener { searchCallback?.didLongPressCell(cell); true }
            }
        }
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                searchCallback?.didScroll(dx, dy)
            }
        })
    }

    private fun load(content: GPHContent) {
        pending?.cancel()
        val url = apiRoot().toHttpUrl().newBuilder()
            .addPathSegments(content.path)
            .addQueryParameter("api_key", Giphy.apiKey)
            .addQueryParameter("rating", content.rating.toString())
            .apply { content.query?.let { addQueryParameter("q", it) } }
            .build()
        // Only one page is ever fetched, whereas GIPHY's grid loads further pages as the user
        // scrolls.
        pending = client.newCall(Request.Builder().url(url).build()).also {
            it.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (!call.isCanceled()) mainHandler.post { show(content, emptyList()) }
                }

                override fun onResponse(call: Call, response: Response) {
                    val found = response.use { r ->
                        if (!r.isSuccessful) emptyList()
                        else Gson().fromJson(r.body!!.charStream(), ListMediaResponse::class.java)?.data.orEmpty()
                    }
                    mainHandler.post { show(content, found) }
                }
            })
        }
    }

    private fun show(forContent: GPHContent, found: List<Media>) {
        if (forContent !== content) return
        adapterItems.clear()
        adapterItems.addAll(found)
        adapter?.notifyDataSetChanged()
        callback?.contentDidUpdate(found.size)
    }

    private companion object {
        const val CELL_HEIGHT = 300
        val client = OkHttpClient()

        fun apiRoot(): String = System.getProperty("rensanix.giphy.url")
            ?: (System.getProperty("rensanix.backend.url") + "giphy/v1/")
    }
}
