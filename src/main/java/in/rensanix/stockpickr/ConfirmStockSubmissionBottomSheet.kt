/*
 * Shows a confirm-or-cancel sheet for submitting picks. The caller registers a confirm callback,
 * the prompt is filled from the page name, and either button closes the sheet; confirm runs the
 * callback first.
 */
package `in`.rensanix.stockpickr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Asks the user to confirm the picks of the page named by the "pageName" argument before they are sent. */
class ConfirmStockSubmissionBottomSheet : BottomSheetDialogFragment() {
    /**
     * Held only in memory: a sheet restored by the fragment manager has no listener until one is
     * set again, so confirming then only dismisses.
     */
    private var onConfirm: (() -> Unit)? = null

    fun setOnConfirmListener(listener: () -> Unit) {
        onConfirm = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.confirm_stock_submission_sheet, container, false)
        view.findViewById<TextView>(R.id.confirm_submission_text)!!.text =
            getString(R.string.confirm_stock_submission, arguments?.getString("pageName").orEmpty())
        view.findViewById<Button>(R.id.confirm_submission_button)!!.setOnClickListener {
            onConfirm?.invoke()
            dismiss()
        }
        view.findViewById<Button>(R.id.cancel_submission_button)!!.setOnClickListener { dismiss() }
        return view
    }
}
