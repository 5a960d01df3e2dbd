package `in`.rensanix.design.viewholders

import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.R
import `in`.rensanix.design.databinding.EmptyDataViewItemLayoutBinding

/** A list row that shows a message where there is no data. */
class EmptyDataViewHolder(itemView: View) : BaseViewHolder<EmptyDataViewHolder.EmptyDataUiModel>(itemView) {

    private val binding = EmptyDataViewItemLayoutBinding.bind(itemView)

    override fun bind(model: EmptyDataUiModel) {
        model.errorMessage?.let { binding.emptyDataView.setEmptyText(it) }
        // -1 keeps the size the layout gives.
        if (model.customHeight != -1 || model.customWidth != -1) {
            binding.root.updateLayoutParams {
                if (model.customHeight != -1) height = model.customHeight
                if (model.customWidth != -1) width = model.customWidth
            }
        }
        if (model.removeMargins) {
            binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> { setMargins(0, 0, 0, 0) }
        }
    }

    data class EmptyDataUiModel(
        val errorMessage: String? = null,
        val customHeight: Int = -1,
        val customWidth: Int = -1,
        val removeMargins: Boolean = false
    ) : BaseViewModel {
        override val layoutRes: Int
            get() = R.layout.empty_data_item
    }
}
