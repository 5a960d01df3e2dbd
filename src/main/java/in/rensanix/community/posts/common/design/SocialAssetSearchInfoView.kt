/*
 * A ConstraintLayout that inflates its own layout and shows one line of search feedback. setupUi
 * picks the message from the query. Tapping the info button sends a fixed cancel model to whatever
 * listener was set, and nothing happens if none was set.
 */
package `in`.rensanix.community.posts.common.design

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import `in`.rensanix.community.databinding.SocialLayoutAssetSearchInfoViewBinding
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ViewOnClickListener

/**
 * The bar under a post editor that tells what the asset search found; its button cancels the
 * search.
 */
class SocialAssetSearchInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * The binding is inflated straight into this view, so no separate child wraps the layout.
     */
    private val binding = SocialLayoutAssetSearchInfoViewBinding.inflate(LayoutInflater.from(context), this)
    private var listener: ViewOnClickListener<BaseViewModel>? = null

    init {
        // The listener is read at click time, so one set later still receives the tap.
        binding.infoButton.setOnClickListener { listener?.onClick(OnCancelClickUiModel) }
    }

    fun setModelListener(listener: ViewOnClickListener<BaseViewModel>?) {
        this.listener = listener
    }

    /** A null query means nothing was typed after the rupee sign yet. */
    fun setupUi(model: AssetSearchInfoUiModel) {
        // With query "abc" this shows No results found for "abc". With null it shows the hint to
        // type after the rupee sign.
        binding.infoText.text = model.searchQuery?.let { "No results found for \"$it\"" }
            ?: "Type a stock or fund name after ₹"
    }

    data class AssetSearchInfoUiModel(val searchQuery: String?)

    /**
     * Serves only as the click payload that tells the listener the search was cancelled. Its
     * layoutRes of 0 names no layout.
     */
    object OnCancelClickUiModel : BaseViewModel {
        override val layoutRes: Int = 0
    }
}
