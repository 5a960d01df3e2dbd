/*
 * Shows payment options in a recycler view and moves the selection to whichever option is tapped.
 * Each row binds its model's label and selected state, and shows either an icon or a formatted
 * fund balance. A tap reports the model to the optional listener. It then rebuilds the adapter's
 * items with the selection changed.
 */
package `in`.rensanix.common.pricing.adapter

import android.view.View
import androidx.annotation.DrawableRes
import `in`.rensanix.common.R
import `in`.rensanix.common.databinding.PaymentMethodItemLayoutBinding
import `in`.rensanix.common.pricing.PaymentOptionsEnum
import `in`.rensanix.design.BaseRecyclerAdapter
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ViewOnClickListener
import `in`.rensanix.utils.extensions.formatRupees
import `in`.rensanix.utils.extensions.hide
import `in`.rensanix.utils.extensions.show

class PaymentMethodsAdapter(
    listener: ViewOnClickListener<in BaseViewModel>?
) :
    BaseRecyclerAdapter<PaymentMethodsAdapter.PaymentMethodItemModel>() {

    /**
     * The in-projected listener is cast once so onClick can take any BaseViewModel; the row holder
     * repeats the same cast for its own copy.
     */
    @Suppress("UNCHECKED_CAST")
    private val listener = listener as ViewOnClickListener<BaseViewModel>?

    override fun getViewHolder(view: View, viewType: Int): BaseViewHolder<PaymentMethodItemModel> {
        return PaymentMethodItemViewHolder(
            view,
            listener
        )
    }

    data class PaymentMethodItemModel(
        val type: PaymentOptionsEnum,
        var isSelected: Boolean = false,
        val kiteFunds: Double = -1.0,
        @DrawableRes val logo: Int
    ) : BaseViewModel {
        override val layoutRes: Int
            get() = R.layout.payment_method_item_layout
    }

    inner class PaymentMethodItemViewHolder(
        itemView: View,
        listener: ViewOnClickListener<in BaseViewModel>?
    ) : BaseViewHolder<PaymentMethodItemModel>(itemView) {

        @Suppress("UNCHECKED_CAST")
        private val listener = listener as ViewOnClickListener<BaseViewModel>?

        private val binding = PaymentMethodItemLayoutBinding.bind(itemView)

        override fun bind(model: PaymentMethodItemModel) {
            binding.subtitleText.text = model.type.getLabel()
            binding.logoImage.isSelected = model.isSelected
            binding.root.isSelected = model.isSelected

            binding.iconImage.setImageResource(model.logo)

            when {
                // The balance replaces the icon only for ZERODHAFUNDS with a non-negative amount,
                // so 0.0 shows a balance and -1.0 shows the icon. Both branches set visibility
                // because view holders are reused across rows.
                model.type == PaymentOptionsEnum.ZERODHAFUNDS && model.kiteFunds >= 0.0 -> {
                    binding.titleText.show()
                    binding.titleText.text = model.kiteFunds.formatRupees(true)
                    binding.iconImage.hide()
                }
                else -> {
                    binding.titleText.hide()
                    binding.iconImage.show()
                }
            }

            binding.root.setOnClickListener {
                // The listener receives the model as it was before the tap, and selectModel then
                // replaces every item with a copy.
                listener?.onClick(model)
                selectModel(model)
            }
        }

        // Marks only the tapped payment method as selected.
        private fun selectModel(model: PaymentMethodItemModel) {
            // Selection is matched by type, so if two items share a type, both become selected.
            val currentList = items
            val list = mutableListOf<PaymentMethodItemModel>()
            currentList.forEach {
                list.add(it.copy(isSelected = it.type == model.type))
            }
            setItems(list)
        }
    }

}
