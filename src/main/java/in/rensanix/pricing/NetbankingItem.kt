/*
 * Defines a list model for one bank and an extension that adds it to a controller. The chained
 * setters store the name and the tap callback. bind then copies them onto the view, and unbind
 * removes the listener when the view is released.
 */
package `in`.rensanix.pricing

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import `in`.rensanix.R

/**
 * One bank of the net-banking list (layout netbanking_item): shows the bank's name and runs
 * onItemClicked on a tap. The fluent setters stand in for the Epoxy-generated model builder.
 */
class NetbankingItemModel_ : EpoxyModel<View>() {
    /**
     * Stays empty until bankName is called, so a model added without it shows blank text.
     */
    private var bankName: String = ""
    private var onItemClicked: (() -> Unit)? = null

    fun bankName(bankName: String): NetbankingItemModel_ = apply { this.bankName = bankName }

    fun onItemClicked(onItemClicked: () -> Unit): NetbankingItemModel_ = apply { this.onItemClicked = onItemClicked }

    override fun getDefaultLayout(): Int = R.layout.netbanking_item

    override fun bind(view: View) {
        view.findViewById<TextView>(R.id.bankNameText)!!.text = bankName
        view.setOnClickListener { onItemClicked?.invoke() }
    }

    override fun unbind(view: View) {
        // Clearing the listener keeps a recycled view from running this row's callback.
        view.setOnClickListener(null)
    }
}

/** Adds a [NetbankingItemModel_] set up by [modelInitializer] to this controller. */
inline fun EpoxyController.netbankingItem(modelInitializer: NetbankingItemModel_.() -> Unit) {
    NetbankingItemModel_().apply(modelInitializer).addTo(this)
}
