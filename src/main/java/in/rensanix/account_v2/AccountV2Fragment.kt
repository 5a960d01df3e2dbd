package `in`.rensanix.account_v2

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.browser.customtabs.CustomTabsSession
import androidx.fragment.app.Fragment
import `in`.rensanix.R
import `in`.rensanix.common.BaseFragment
import `in`.rensanix.databinding.FragmentAccountV2Binding
import `in`.rensanix.design.ItemClickHandler
import `in`.rensanix.design.LayoutProvider
import `in`.rensanix.design.SpacingItemDecoration
import `in`.rensanix.utils.extensions.dpToPx

class AccountV2Fragment : BaseFragment(R.layout.fragment_account_v2), ItemClickHandler<LayoutProvider> {

    lateinit var multipleStackNavigator: l.k.a.c.c

    lateinit var customTabsSession: m.a<CustomTabsSession>

    lateinit var presenter: AccountV2Presenter

    private var _binding: FragmentAccountV2Binding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; reading it outside that window throws.
     */
    val binding: FragmentAccountV2Binding get() = _binding!!

    private val adapter = AccountV2Adapter(this)

    private fun bindClickListeners() {
        binding.btnLogin.setOnClickListener { presenter.onOptionSelected(AccountOptionsType.LOGIN) }
        binding.layoutProfile.setOnClickListener { presenter.onOptionSelected(AccountOptionsType.PROFILE) }
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment does not hold the destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentAccountV2Binding.bind(view)
        binding.rvAccountOptions.adapter = adapter
        // Spacing is given in dp and converted to pixels, so 24 dp is 72 px on a 3x density
        // screen.
        binding.rvAccountOptions.addItemDecoration(SpacingItemDecoration(requireContext().dpToPx(24).toInt()))
        binding.tvVersion.text = presenter.getAppVersion()
        bindClickListeners()
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so binding
        // is never read after being cleared.
        presenter.options.observe(viewLifecycleOwner, { adapter.submitList(it) })
        presenter.events.observe(viewLifecycleOwner, { performAction(it) })
        presenter.profile.observe(viewLifecycleOwner, { updateProfileSection(it) })
    }

    /**
     * Only option rows forward a selection; other list models ignore clicks.
     */
    override fun onViewClicked(model: LayoutProvider) {
        if (model is AccountV2UiModel.OptionItem) {
            presenter.onOptionSelected(model.optionType)
        }
    }

    enum class AccountOptionsType {
        PRO_SCREEN,
        PROFILE,
        SETTINGS,
        SUPPORT,
        LOGIN,
        LOGOUT
    }

    sealed class AccountsV2Events{
        data class REDIRECT(val url: Uri) : AccountsV2Events()
        data class SNACKBAR(val message: String, val type: Int) : AccountsV2Events()
        data class FRAGMENT(val fragment: Fragment) : AccountsV2Events()
        data class ACTIVITY(val activity: Class<*>) : AccountsV2Events()
        /**
         * Lets the presenter emit an event that requires no action from the fragment.
         */
        object NoEvent: AccountsV2Events()
    }

    data class AccountProfileUiModel(
        val name:String,
        val userName:String,
        val userImage:String,
        val isUserPro:Boolean,
        val isUserVerified:Boolean
    )
}
