/*
 * Binds an EmptyDataUiModel onto the empty-data row, applying only the settings the model sets and
 * leaving the layout defaults otherwise.
 */
package `in`.rensanix.index.base

import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.databinding.EmptyDataViewItemLayoutBinding

class EmptyDataViewHolder(itemView: View) : BaseViewHolder<EmptyDataUiModel>(itemView) {

    private val binding = EmptyDataViewItemLayoutBinding.bind(itemView)

    override fun bindData(model: EmptyDataUiModel) {
        // A null message keeps whatever text the view already shows.
        model.errorMessage?.let {
            binding.emptyDataView.setEmptyText(it)
        }
        if (model.customWidth != -1) {
            binding.root.updateLayoutParams {
                width = model.customWidth
            }
        }

        if (model.removeMargins) {
            // The typed update casts the root's params, so they must be MarginLayoutParams; all
            // four margins become zero.
            binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> { setMargins(0, 0, 0, 0) }
        }
    }


}
