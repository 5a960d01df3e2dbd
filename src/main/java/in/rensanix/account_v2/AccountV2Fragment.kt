/*
 * An account screen that lists options and shows either the signed-in profile or a login button,
 * passing every tap to a presenter. onViewCreated binds the view, attaches the list adapter and
 * observes three presenter streams with viewLifecycleOwner. Options go to the adapter, events go
 * to performAction, and the profile goes to updateProfileSection. The login button, the profile
 * block and each option row all call presenter.onOptionSelected with an AccountOptionsType. The
 * binding is only readable between onViewCreated and onDestroyView.
 */
package `in`.rensanix.account_v2

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.browser.customtabs.CustomTabsSession
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.trendyol.medusalib.navigator.MultipleStackNavigator
import `in`.rensanix.R
import `in`.rensanix.common.BaseFragment
import `in`.rensanix.common.helpers.buildCustomTabsIntent
import `in`.rensanix.common.helpers.openCustomTab
import `in`.rensanix.databinding.FragmentAccountV2Binding
import `in`.rensanix.design.ItemClickHandler
import `in`.rensanix.design.LayoutProvider
import `in`.rensanix.design.SpacingItemDecoration
import `in`.rensanix.design.loadUrl
import `in`.rensanix.design.snackbars.RensanixSnackBar
import `in`.rensanix.utils.extensions.dpToPx
import `in`.rensanix.utils.extensions.hide
import `in`.rensanix.utils.extensions.show

class AccountV2Fragment : BaseFragment(R.layout.fragment_account_v2), ItemClickHandler<LayoutProvider> {

    /**
     * These lateinit fields must be assigned before use, and reading one while unassigned throws.
     * presenter is needed as soon as onViewCreated runs.
     */
    lateinit var multipleStackNavigator: MultipleStackNavigator

    /**
     * dagger.Lazy defers creating the session until a redirect event first calls get().
     */
    lateinit var customTabsSession: dagger.Lazy<CustomTabsSession>

    lateinit var presenter: AccountV2Presenter

    private var _binding: FragmentAccountV2Binding? = null
    /**
     * Throws before onViewCreated and after onDestroyView, because _binding is null then.
     */
    val binding: FragmentAccountV2Binding get() = _binding!!

    /**
     * Built once per fragment and reattached to each new view; this fragment receives its item
     * clicks through onViewClicked.
     */
    private val adapter = AccountV2Adapter(this)

    private fun bindClickListeners() {
        binding.btnLogin.setOnClickListener { presenter.onOptionSelected(AccountOptionsType.LOGIN) }
        binding.layoutProfile.setOnClickListener { presenter.onOptionSelected(AccountOptionsType.PROFILE) }
    }

    /** Carries out what the presenter asks for: a page, a link, another screen or a message. */
    private fun performAction(event: AccountEvent) {
        when (event) {
            is AccountEvent.FragmentEvent -> multipleStackNavigator.start(event.fragment)
            is AccountEvent.ActivityEvent -> startActivity(Intent(requireContext(), event.activity))
            is AccountEvent.RedirectEvent -> requireContext()
                .buildCustomTabsIntent(ContextCompat.getColor(requireContext(), R.color.custom_tab_toolbar), customTabsSession.get())
                .openCustomTab(requireContext(), event.url)
            is AccountEvent.SnackbarEvent -> RensanixSnackBar.make(binding.root, event.message, event.type).show()
            // The presenter can emit NoEvent to mean nothing should happen.
            AccountEvent.NoEvent -> Unit
        }
    }

    /** Shows the signed-in user's name, handle and picture, or the login button when signed out. */
    private fun updateProfileSection(profile: AccountProfileUiModel?) {
        if (profile == null) {
            binding.layoutProfile.hide()
            binding.btnLogin.show()
            return
        }
        binding.btnLogin.hide()
        binding.layoutProfile.show()
        binding.tvProfileName.text = profile.name
        binding.tvProfileHandle.text = profile.handle
        binding.ivProBadge.isVisible = profile.isPremium
        // An empty URL skips loading, so the image view keeps whatever it already shows.
        if (profile.dpUrl.isNotEmpty()) binding.ivProfileImage.loadUrl(profile.dpUrl)
    }

    override fun onDestroyView() {
        // The adapter lives as long as the fragment, so it is detached here to keep the destroyed
        // RecyclerView from staying attached to it.
        binding.rvAccountOptions.adapter = null
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentAccountV2Binding.bind(view)
        binding.rvAccountOptions.adapter = adapter
        // Converts 24 dp to whole pixels for the gap between rows, for example 72 px at density 3.
        binding.rvAccountOptions.addItemDecoration(SpacingItemDecoration(requireContext().dpToPx(24).toInt()))
        binding.tvVersion.text = presenter.getAppVersion()
        bindClickListeners()
        presenter.options().observe(viewLifecycleOwner, { adapter.submitList(it) })
        presenter.events().observe(viewLifecycleOwner, { performAction(it) })
        presenter.profile().observe(viewLifecycleOwner, { updateProfileSection(it) })
    }

    /**
     * Only option rows start an action, and any other LayoutProvider clicked in the list is
     * ignored.
     */
    override fun onViewClicked(model: LayoutProvider) {
        if (model is AccountV2UiModel.OptionItem) {
            presenter.onOptionSelected(model.type)
        }
    }

    /**
     * Lists the choices the presenter can receive from the button, profile and row taps.
     */
    enum class AccountOptionsType {
        PRO_SCREEN,
        PROFILE,
        SETTINGS,
        SUPPORT,
        LOGIN,
        LOGOUT
    }

    /**
     * Lists the outcomes performAction can carry out.
     */
    sealed class AccountEvent{
        data class RedirectEvent(val url: Uri) : AccountEvent()
        data class SnackbarEvent(val message: String, val type: Int) : AccountEvent()
        data class FragmentEvent(val fragment: Fragment) : AccountEvent()
        data class ActivityEvent(val activity: Class<*>) : AccountEvent()
        object NoEvent: AccountEvent()
    }

    /**
     * Profile fields shown in the header. A blank dpUrl means no picture is loaded.
     */
    data class AccountProfileUiModel(
        val name:String,
        val handle:String,
        val dpUrl:String,
        val isPremium:Boolean,
        val isVerified:Boolean
    )
}
