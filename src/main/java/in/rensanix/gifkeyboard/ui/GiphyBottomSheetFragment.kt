/*
 * Shows a bottom sheet with a Giphy grid that starts on trending GIFs and switches to search
 * results as the user types. Typing is debounced on a main-thread handler: each change cancels the
 * pending search and posts a new one 1.5 seconds later. When a GIF is tapped, its original URL
 * goes to the parent fragment if that fragment implements ViewOnClickListener, and then the sheet
 * dismisses itself.
 */
package `in`.rensanix.gifkeyboard.ui

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.core.models.enums.MediaType
import com.giphy.sdk.core.models.enums.RatingType
import com.giphy.sdk.ui.pagination.GPHContent
import com.giphy.sdk.ui.views.GPHGridCallback
import com.giphy.sdk.ui.views.GPHSearchGridCallback
import com.giphy.sdk.ui.views.GifView
import com.google.android.material.bottomsheet.BottomSheetDialog
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.RoundedTopCornersBottomSheet
import `in`.rensanix.design.ViewOnClickListener
import `in`.rensanix.gifkeyboard.databinding.FragmentGiphyBottomSheetBinding
import `in`.rensanix.utils.extensions.dpToPx
import `in`.rensanix.utils.extensions.hideKeyboard

class GiphyBottomSheetFragment : RoundedTopCornersBottomSheet() {
    private var _binding: FragmentGiphyBottomSheetBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    /**
     * Uses the main looper so debounced searches run on the UI thread, where the grid can be
     * updated.
     */
    private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Holds the most recently posted search so the next text change can cancel it before it fires.
     */
    private var searchRunnable: Runnable? = null

    /**
     * Set from the parent fragment in onAttach and cleared in onDetach; stays null when the parent
     * does not implement the interface.
     */
    private var listener: ViewOnClickListener<in BaseViewModel>? = null

    sealed class GiphyBottomSheetUi: BaseViewModel {
        /**
         * Click event that carries the URL of the tapped media's original rendition.
         */
        data class GiphySelected(val gifUrl: String) : GiphyBottomSheetUi() {
            override var layoutRes: Int = 0
        }
    }

    /**
     * Default feed of trending GIFs rated PG-13; the grid returns to it whenever the search box is
     * emptied.
     */
    private val gphContent: GPHContent by lazy { GPHContent.trending(MediaType.gif, RatingType.pg13) }
    private val giphyGridCallback =
        object : GPHGridCallback {
            override fun didSelectMedia(media: Media) {
                // If the media has no original rendition or URL, nothing is sent, but the sheet
                // still closes.
                media.images.original?.gifUrl?.let { listener?.onClick(GiphyBottomSheetUi.GiphySelected(it)) }
                dismissAllowingStateLoss()
            }

            override fun contentDidUpdate(resultCount: Int) {}
        }

    private val giphySearchCallback = object: GPHSearchGridCallback {
        override fun didScroll(dx: Int, dy: Int) {
            // Hides the soft keyboard on scroll so it does not cover the results.
            hideKeyboard()
        }
        override fun didLongPressCell(cell: GifView) {}
        override fun didTapUsername(username: String) {}
    }

    companion object {
        fun newInstance(): GiphyBottomSheetFragment =
            GiphyBottomSheetFragment().apply {
                arguments = Bundle()
            }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A missing parent, or one that is not a ViewOnClickListener, leaves listener null, and
        // selections are then dropped.
        listener = parentFragment as? ViewOnClickListener<BaseViewModel>
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentGiphyBottomSheetBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onStart() {
        super.onStart()
        // Skips sizing when the dialog is not a BottomSheetDialog.
        val dialog = dialog as? BottomSheetDialog ?: return
        val behavior = dialog.behavior ?: return
        // Peek and max height are both 500 dp, so the collapsed and full heights match.
        // ADJUST_NOTHING then keeps the window from resizing when the search keyboard opens.
        behavior.setPeekHeight(dpToPx(requireContext(), 500).toInt())
        behavior.setMaxHeight(dpToPx(requireContext(), 500).toInt())
        (getDialog() as? BottomSheetDialog)?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.gifGridView.apply {
            // Trending content and the callbacks are attached before any search can run.
            content = gphContent
            callback = giphyGridCallback
            searchCallback = giphySearchCallback
        }

        binding.searchEditText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    // Every change schedules a search, including deleting down to an empty box;
                    // null text becomes an empty query.
                    scheduleSearch(s?.toString().orEmpty())
                }

                override fun afterTextChanged(s: Editable?) {}
            },
        )
    }

    private fun scheduleSearch(query: String) {
        // Only the last query typed within 1.5 seconds runs. Typing "cat" quickly posts three
        // runnables, but only "cat" fires.
        searchRunnable?.let(handler::removeCallbacks)
        handler.postDelayed(createSearchRunnable(query = query), 1500)
    }

    /**
     * Records the new runnable in searchRunnable so scheduleSearch can cancel it later.
     */
    private fun createSearchRunnable(query: String): Runnable =
        Runnable {
            // An empty query restores the trending feed instead of searching.
            if (query.isNotEmpty()) {
                binding.gifGridView.content = GPHContent.searchQuery(query)
            } else {
                binding.gifGridView.content = gphContent
            }
        }.also { searchRunnable = it }
}
