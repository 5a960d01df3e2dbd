package `in`.rensanix.mutualfunds.base

import `in`.rensanix.common.BaseFragment
import `in`.rensanix.design.ClickListener
import `in`.rensanix.design.LayoutProvider

/**
 * Base of the pages of a mutual fund's screen. A page is created with the fund id under
 * [KEY_MF_ID]; it names itself ([getPage]) and the header texts the fund screen shows above it,
 * and receives the clicks of its rows.
 */
abstract class MFBaseFragment : BaseFragment(), ClickListener<LayoutProvider> {

    /** The pages of a fund's screen. */
    enum class MFPages { OPINIONS }

    /** Title and subtitle for the fund screen's header while this page shows. */
    abstract fun getHeaderTexts(): Pair<String, String>

    abstract fun getPage(): MFPages

    fun getMfId(): String = requireArguments().getString(KEY_MF_ID).orEmpty()

    /** Shows this page's header texts in the host's title, once the page's view exists. */
    protected fun initPage() {
        val (title, subtitle) = getHeaderTexts()
        if (title.isNotEmpty()) activity?.title = if (subtitle.isEmpty()) title else "$title · $subtitle"
    }

    /** Rows with no action of their page do nothing. */
    override fun onViewClicked(model: LayoutProvider) = Unit

    companion object {
        const val KEY_MF_ID = "keyMfId"
    }
}
