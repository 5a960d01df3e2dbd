package `in`.rensanix.design.snackbars.watchlist

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.ContentViewCallback
import com.google.android.material.snackbar.Snackbar
import `in`.rensanix.design.R
import `in`.rensanix.design.databinding.LayoutWatchlistSnackbarBinding
import `in`.rensanix.utils.extensions.dpToPx
import `in`.rensanix.utils.extensions.findCoordinatorOrContentParent
import `in`.rensanix.utils.extensions.hide
import `in`.rensanix.utils.extensions.show

/**
 * The bar that tells how a watchlist change went: its message, a success or error mark, and an
 * optional action (e.g. open the watchlists) that also dismisses the bar.
 */
class WatchlistSnackBar private constructor(parent: ViewGroup, content: WatchlistSnackBarView) :
    BaseTransientBottomBar<WatchlistSnackBar>(parent, content, content) {

    companion object {
        /**
         * [type] 0 is a success, 1 an error; [duration] is a Snackbar length; the bar sits above
         * [bottomAnchor] when one is given.
         */
        fun make(
            view: View,
            message: CharSequence,
            type: Int,
            duration: Int = Snackbar.LENGTH_LONG,
            isSuccess: Boolean = type == 0,
            bottomAnchor: View? = null,
            action: (() -> Unit)? = null
        ): WatchlistSnackBar {
            val parent = view.findCoordinatorOrContentParent()
                ?: throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
            val content = WatchlistSnackBarView(parent.context)
            content.binding.titleText.text = message
            content.setBackgroundResource(
                if (isSuccess) R.drawable.snackbar_background_positive else R.drawable.snackbar_background_negative
            )
            content.binding.iconView.setImageDrawable(
                ContextCompat.getDrawable(
                    parent.context,
                    if (isSuccess) R.drawable.ic_snackbar_positive else R.drawable.ic_snackbar_status
                )
            )
            return WatchlistSnackBar(parent, content).also { bar ->
                bar.setDuration(duration)
                bottomAnchor?.let { bar.setAnchorView(it) }
                if (action == null) {
                    content.binding.actionText.hide()
                } else {
                    content.binding.actionText.show()
                    content.binding.actionText.setOnClickListener {
                        action()
                        bar.dismiss()
                    }
                }
            }
        }
    }
}

@SuppressLint("ViewConstructor")
internal class WatchlistSnackBarView(context: Context) : LinearLayout(context), ContentViewCallback {

    val binding: LayoutWatchlistSnackbarBinding

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val padding = context.dpToPx(16).toInt()
        setPadding(padding, padding, padding, padding)
        LayoutInflater.from(context).inflate(R.layout.layout_watchlist_snackbar, this, true)
        binding = LayoutWatchlistSnackbarBinding.bind(this)
    }

    override fun animateContentIn(delay: Int, duration: Int) {}

    override fun animateContentOut(delay: Int, duration: Int) {}
}
