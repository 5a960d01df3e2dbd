/*
 * Shows a contest voucher in a bottom sheet. Dagger injects the dependencies in onAttach, and
 * onCreate reads the contest id and segment from the arguments. onViewCreated binds the view and,
 * when both values are present, starts a main-thread coroutine that asks the repository for the
 * voucher. A success fills in the greeting, prize amount and code, while an error shows a
 * snackbar. The view binding is valid only between onViewCreated and onDestroyView, but the
 * coroutine job is cancelled only in onDestroy.
 */
package `in`.rensanix.stockpickr

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsSession
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import dagger.android.DispatchingAndroidInjector
import `in`.rensanix.auth.userprofile.UserState
import `in`.rensanix.common.helpers.buildCustomTabsIntent
import `in`.rensanix.common.helpers.openCustomTab
import `in`.rensanix.design.BaseBottomSheetFragment
import `in`.rensanix.design.snackbars.RensanixSnackBar
import `in`.rensanix.stockpickr.databinding.FragmentVoucherBottomSheetBinding
import `in`.rensanix.stockpickr.datamodel.VoucherDataModel
import `in`.rensanix.utils.Result
import `in`.rensanix.utils.extensions.formatIndian
import `in`.rensanix.utils.extensions.hide
import `in`.rensanix.utils.extensions.show
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import dagger.Lazy
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import java.util.Locale
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

/**
 * Implementing HasAndroidInjector lets AndroidSupportInjection find the injected dispatcher when
 * child fragments of this sheet ask for injection.
 */
class VoucherBottomSheet : BaseBottomSheetFragment(), HasAndroidInjector, CoroutineScope {

    @Inject
    lateinit var stockPickerRepository: StockPickerRepository

    @Inject
    lateinit var customTabsSession: Lazy<CustomTabsSession>

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    private var _binding: FragmentVoucherBottomSheetBinding? = null

    /**
     * Throws if read before onViewCreated or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    private var contestId: String? = null

    private var segment: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The segment is read only when contest_id is present; otherwise both stay null and
        // onViewCreated shows the load error instead of fetching.
        if (arguments != null && requireArguments().containsKey("contest_id")) {
            contestId = requireArguments().getString("contest_id")
            // Locale.ROOT keeps the uppercasing independent of the device language, so "equity"
            // always becomes "EQUITY".
            segment = requireArguments().getString("segment")?.uppercase(Locale.ROOT)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_voucher_bottom_sheet, container, false)
    }

    private val job = Job()

    /**
     * Every coroutine launched here runs on the main thread as a child of job, so cancelling job
     * stops any pending fetch.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

    override fun onDestroyView() {
        // Dropping the reference before super lets the destroyed view hierarchy be collected while
        // the fragment instance lives on.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentVoucherBottomSheetBinding.bind(view)
        binding.copyCodeButton.setOnClickListener {
            copyRedeemCode()
        }
        // The properties are mutable vars, which Kotlin cannot smart-cast, so this check is what
        // justifies the !! on the next lines.
        if (contestId != null && segment != null) {
            launch {
                stockPickerRepository.fetchVoucherData(contestId!!, segment!!) { result ->
                    when (result) {
                        is Result.Success -> {
                            bindVoucher(result.data)
                        }
                        is Result.Error -> {
                            showLoadErrorSnackbar()
                        }
                    }
                }
            }
        } else {
            showLoadErrorSnackbar()
        }
        // Listeners are set whatever the fetch outcome, so the sheet can still be closed after a
        // load error.
        setClickListeners()
    }


    private fun setClickListeners() {
        binding.closeButton.setOnClickListener {
            dismiss()
        }
        binding.tweetButton.setOnClickListener {
            ContextCompat.startActivity(
                requireContext(),
                Intent(Intent.ACTION_VIEW, Uri.parse("https://clicktotweet.com/tT62a")),
                null
            )
        }

        binding.redeemInstructionsButton.setOnClickListener {
            openRedeemInstructions()
        }
    }

    private fun showLoadErrorSnackbar() {
        val coordinatorLayout = binding.voucherLayourRoot
        RensanixSnackBar.make(
            coordinatorLayout,
            getString(R.string.voucher_load_error),
            1,
            Snackbar.LENGTH_SHORT
        ).show()
    }

    private fun bindVoucher(data: VoucherDataModel) {
        // Swaps the loading animation for the prize details once data arrives.
        binding.lottieView.hide()
        binding.prizeDetailsRoot.show()
        // Greet the user by the first word of the profile name
        val userFirstName =
            UserState.getUserState()?.profile?.name.orEmpty().let { userName ->
                if (userName.contains(" ")) {
                    // A missing profile or name yields an empty string, and "A B" yields "A"; a
                    // name starting with a space yields an empty first element.
                    userName.split(" ")[0]
                } else {
                    userName
                }
            }
        binding.greetingText.text =
            getString(R.string.voucher_greeting, userFirstName)
        binding.prizeAmountText.text =
            getString(
                R.string.voucher_prize_amount,
                data.prizeAmount.formatIndian(false)
            )

        // copyRedeemCode reads from this view, so a copy before the data is bound takes whatever
        // the layout shows initially.
        binding.redeemCodeText.text = data.code
    }

    private fun copyRedeemCode() {
        val clipboard =
            requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The label is the clip's description, and the copied content is the code text as
        // currently displayed.
        val clip = ClipData.newPlainText("Redeem code", binding.redeemCodeText.text)
        clipboard.setPrimaryClip(clip)
        val coordinatorLayout = binding.voucherLayourRoot
        RensanixSnackBar.make(
            coordinatorLayout,
            getString(R.string.redeem_code_copied),
            0,
            Snackbar.LENGTH_SHORT
        ).show()
    }

    private fun openRedeemInstructions() {
        // The application context builds the intent, and the fragment's context launches it and
        // resolves the toolbar colour.
        val context = requireContext().applicationContext
        val customTabsIntent = context.buildCustomTabsIntent(
            ContextCompat.getColor(requireContext(), R.color.custom_tab_toolbar),
            customTabsSession.get()
        )
        customTabsIntent.openCustomTab(
            requireContext(),
            Uri.parse("https://www.amazon.in/gp/help/customer/display.html?nodeId=GMEPD5NLAENJEC9H#GUID-A9F450BE-40BA-4536-91AD-1C7C4CF592C7__GUID-23032991-0A9F-4AB1-8338-7020D768D6BE")
        )
    }

    /**
     * Hands the injected dispatcher to Dagger for HasAndroidInjector.
     */
    override fun androidInjector(): DispatchingAndroidInjector<Any> = androidInjector
}
