/*
 * Shows a mutual fund's opinion items as one scrolling list inside a RecyclerView built in code.
 * The presenter's LiveData, observed for the view's lifetime, feeds that list. A click on a video
 * or opinion item looks up the video through the presenter and opens a video screen, while a
 * load-more item asks the presenter for more entries. newInstance packs the fund id, the source
 * page, the tags and the link into the fragment's arguments bundle.
 */
package `in`.rensanix.mutualfunds.opinions.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsSession
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import `in`.rensanix.common.analytics.AccessedFromPage
import `in`.rensanix.common.analytics.SectionTags
import `in`.rensanix.design.SpacingItemDecoration
import `in`.rensanix.design.LayoutProvider
import `in`.rensanix.mutualfunds.base.MFBaseFragment
import `in`.rensanix.mutualfunds.opinions.business.MfOpinionPresenter
import `in`.rensanix.mutualfunds.opinions.ui.LoadMoreView.LoadMoreModel
import `in`.rensanix.mutualfunds.opinions.ui.OpinionItemView.OpinionItemModel
import `in`.rensanix.mutualfunds.opinions.ui.VideoItemView.VideoItemModel
import `in`.rensanix.mutualfunds.opinions.videoscreen.ui.MfOpinionVideoActivity
import `in`.rensanix.utils.extensions.dpToPx
import javax.inject.Inject

class MfOpinionsFragment: MFBaseFragment() {

    @Inject
    lateinit var presenter: MfOpinionPresenter

    @Inject
    lateinit var customTabsSession: dagger.Lazy<CustomTabsSession>

    private val pageType = MFPages.OPINIONS

    /**
     * One adapter is created per fragment instance, so it outlives each RecyclerView made in
     * onCreateView and is attached to whichever view is current.
     */
    private val adapter = OpinionsAdapter(this)

    override fun getHeaderTexts(): Pair<String, String> = Pair("", "")

    override fun getPage() = pageType

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = RecyclerView(requireContext()).apply {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        clipToPadding = false
        clipChildren = false
        layoutManager = LinearLayoutManager(requireContext())
        adapter = this@MfOpinionsFragment.adapter
        val verticalPadding = dpToPx(requireContext(), 16).toInt()
        val horizontalPadding = dpToPx(requireContext(), 16).toInt()
        // The bottom padding is 64dp, against 16dp on the other sides. With clipToPadding off,
        // items scroll through that padding, so the last item can rest 64dp above the bottom edge.
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, dpToPx(requireContext(),64).toInt())
        val spacePx24 = dpToPx(requireContext(),24).toInt()
        val spacePx32 = dpToPx(requireContext(),32).toInt()
        addItemDecoration(SpacingItemDecoration(spacePx24, spacePx32))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and a
        // recreated view does not gain a second observer. It is registered before initPage runs.
        presenter.getOpinions().observe(viewLifecycleOwner, adapter::submitList)
        initPage()
    }

    override fun onViewClicked(model: LayoutProvider) {
        when(model) {
            is VideoItemModel -> {
                // If findVideo returns null, the click does nothing; otherwise the second
                // component of the result is passed to the video screen.
                val data = presenter.findVideo(model.videoId)
                if(data != null) startActivity(MfOpinionVideoActivity.newIntent(requireContext(), getMfId(),  data.second))
            }

            is OpinionItemModel -> {
                // Opinion items take the same path as video items, looking up and opening the
                // video by its videoId.
                val data = presenter.findVideo(model.videoId)
                if(data != null) startActivity(MfOpinionVideoActivity.newIntent(requireContext(), getMfId(),  data.second))
            }

            is LoadMoreModel -> presenter.loadMore()

            else -> super.onViewClicked(model)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * The section tags are stored only when non-null, whereas the page and the link are always
         * put, possibly as null.
         */
        fun newInstance(mfId: String, page: AccessedFromPage?, tags: SectionTags?, branchLink: String? = null) = MfOpinionsFragment().apply {
            val data = Bundle()
            data.putString("keyMfId", mfId)
            data.putSerializable("keyAccessedFrom", page)
            if(tags != null) data.putSerializable("section_tag", tags)
            data.putString("branch_link", branchLink)
            arguments = data
        }
    }
}
