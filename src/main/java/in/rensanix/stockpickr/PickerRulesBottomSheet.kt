/*
 * Builds the rules sheet in code: a vertical LinearLayout gets one inflated row per string in the
 * rules array, so an empty array gives an empty sheet.
 */
package `in`.rensanix.stockpickr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The contest rules (R.array.stock_picker_rules), one row each. */
class PickerRulesBottomSheet : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        resources.getStringArray(R.array.stock_picker_rules).forEach { rule ->
            val ruleView = inflater.inflate(R.layout.item_stock_picker_rule, list, false)
            ruleView.findViewById<TextView>(R.id.rule_text)!!.text = rule
            // Each row is inflated against the list to get layout params, but it is attached only
            // here, which keeps the array's order.
            list.addView(ruleView)
        }
        return list
    }
}
