/*
 * Builds the rows of the opinions list. Three holders bind a video title, a quoted opinion or a
 * load-more row, and OpinionsAdapter picks the holder by view type. The adapter matches the view
 * type against the same layout ids the models return as layoutRes, so the two must stay in step. A
 * tap hands the bound model itself to the shared ClickListener, which tells the rows apart by the
 * model's type.
 */
package `in`.rensanix.mutualfunds.opinions.ui

import android.view.View
import android.widget.TextView
import `in`.rensanix.R
import `in`.rensanix.design.BaseRecyclerAdapter
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.ClickListener
import `in`.rensanix.design.LayoutProvider

/** A video row of the opinions page; a tap opens the video. */
class VideoItemView(itemView: View, private val listener: ClickListener<LayoutProvider>) :
    BaseViewHolder<VideoItemView.VideoItemModel>(itemView) {

    /**
     * videoId is carried only so the click handler can open the right video; only the title is
     * shown.
     */
    data class VideoItemModel(val videoId: String, val title: String) : LayoutProvider {
        override val layoutRes: Int get() = R.layout.mf_opinion_video_item
    }

    override fun bind(model: VideoItemModel) {
        // The !! makes a layout that lacks videoTitleText fail at bind time rather than leave the
        // row blank.
        itemView.findViewById<TextView>(R.id.videoTitleText)!!.text = model.title
        itemView.setOnClickListener { listener.onViewClicked(model) }
    }
}

/** An opinion quoted from a video; a tap opens that video. */
class OpinionItemView(itemView: View, private val listener: ClickListener<LayoutProvider>) :
    BaseViewHolder<OpinionItemView.OpinionItemModel>(itemView) {

    data class OpinionItemModel(val videoId: String, val opinion: String) : LayoutProvider {
        override val layoutRes: Int get() = R.layout.mf_opinion_item
    }

    override fun bind(model: OpinionItemModel) {
        itemView.findViewById<TextView>(R.id.opinionText)!!.text = model.opinion
        itemView.setOnClickListener { listener.onViewClicked(model) }
    }
}

/** The last row while more videos can be loaded. */
class LoadMoreView(itemView: View, private val listener: ClickListener<LayoutProvider>) :
    BaseViewHolder<LoadMoreView.LoadMoreModel>(itemView) {

    /**
     * Because this is a single object, every load-more row shares one model instance and one
     * layout.
     */
    object LoadMoreModel : LayoutProvider {
        override val layoutRes: Int get() = R.layout.mf_opinion_load_more
    }

    override fun bind(model: LoadMoreModel) {
        itemView.setOnClickListener { listener.onViewClicked(model) }
    }
}

/** The rows of the opinions page; every row reports its taps to [listener]. */
class OpinionsAdapter(private val listener: ClickListener<LayoutProvider>) : BaseRecyclerAdapter<LayoutProvider>() {
    /**
     * Any view type other than the two listed gets a LoadMoreView, so a new row kind must be added
     * here or it will be bound as a load-more row.
     */
    override fun getViewHolder(view: View, viewType: Int): BaseViewHolder<*> = when (viewType) {
        R.layout.mf_opinion_video_item -> VideoItemView(view, listener)
        R.layout.mf_opinion_item -> OpinionItemView(view, listener)
        else -> LoadMoreView(view, listener)
    }
}
