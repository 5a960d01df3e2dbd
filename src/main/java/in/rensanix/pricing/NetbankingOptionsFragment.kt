/*
 * Shows a searchable list of net-banking choices under a payable-amount header and reports the
 * chosen option back to the fragment that opened it. newInstance packs the option map (key to
 * display name) and the amount into arguments. onViewCreated reads them, renders rows through
 * showAvailableBanks and re-renders on every search edit. Picking a row sends its key to the
 * target fragment as RESULT_OK, and the back icon sends RESULT_CANCELED. Either tap then pops the
 * stack through multipleStackNavigator, which must be assigned before the user can tap.
 */
package `in`.rensanix.pricing

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import `in`.rensanix.R
import `in`.rensanix.common.BaseFragment
import `in`.rensanix.databinding.FragmentNetbankingOptionsBinding
import `in`.rensanix.design.ItemDividerDecoration
import `in`.rensanix.utils.extensions.formatOptionalDecimals as largeNumberText
import com.trendyol.medusalib.navigator.MultipleStackNavigator

class NetbankingOptionsFragment : BaseFragment() {
    lateinit var multipleStackNavigator: MultipleStackNavigator
    private var binding: FragmentNetbankingOptionsBinding? = null
    /**
     * binding is only set in onCreateView, so reading this before then throws.
     */
    private val getBinding: FragmentNetbankingOptionsBinding
        get() = binding!!
    lateinit var netBankingOptions: HashMap<String, String>

    companion object {
        fun newInstance(bankOptions: HashMap<String, String>, payableAmount: Double) =
            NetbankingOptionsFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("netbanking_options", bankOptions)
                    putDouble("payable_amount", payableAmount)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNetbankingOptionsBinding.inflate(inflater)
        return getBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments != null) {
            if (requireArguments().containsKey("netbanking_options")
                && requireArguments().containsKey("payable_amount")
            ) {
                netBankingOptions =
                    (requireArguments().getSerializable("netbanking_options") as HashMap<String, String>?)!!
                showAvailableBanks(netBankingOptions)
            }
        }
        // The stored amount is divided by 100 before formatting, so 49900 is shown as 499.
        val amountPayable = requireArguments().getDouble("payable_amount") / 100
        getBinding.amountPayableHeader.text = getString(
            R.string.amount_payable_header,
            amountPayable.largeNumberText()
        )
        getBinding.netbankingRecyclerView.addItemDecoration(
            ItemDividerDecoration(requireContext())
        )
        getBinding.netbankingSearchEdittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                // The match is case-insensitive and runs on display names, not keys; an empty
                // query matches every bank, so clearing the field restores the full list.
                val filteredBanks = netBankingOptions.filter { (key, value) ->
                    value.contains(editable.toString(), true)
                }
                showAvailableBanks(filteredBanks)
            }
        })

        getBinding.netbankingSearchInputLayout.setStartIconOnClickListener {
            targetFragment?.onActivityResult(this.targetRequestCode, Activity.RESULT_CANCELED, null)
            multipleStackNavigator.goBack()
        }
    }

    private fun showAvailableBanks(banks: Map<String, String>) {
        // The list is rebuilt from the given map on each call, and each map key becomes the row
        // id.
        getBinding.netbankingRecyclerView.withModels {
            banks.forEach { (key, value) ->
                netbankingItem {
                    id(key)
                    bankName(value)
                    onItemClicked {
                        val intent = Intent(requireContext(), NetbankingOptionsFragment::class.java)
                        // The selected key travels under this exact extra name, so the receiving
                        // fragment must read the same spelling.
                        intent.putExtra("netbaking_option_selected", key)
                        targetFragment?.onActivityResult(
                            this@NetbankingOptionsFragment.targetRequestCode,
                            Activity.RESULT_OK,
                            intent
                        )
                        multipleStackNavigator.goBack()
                    }
                }
            }
        }
    }
}
