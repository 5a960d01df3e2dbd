/*
 * Builds the account screen: it binds the layout, shows the presenter's greeting and sends taps to
 * the presenter as AccountOptionsType values. Taps come from the profile, login, watchlist and
 * portfolio rows, and from list and button-section items. The presenter's profile and watchlist
 * states drive what is shown. They are observed against the view lifecycle, so updates stop when
 * the view goes away. An activity-scoped onboarding view model emits navigation events that open
 * the portfolio screen through the multi-stack navigator. The binding and the buttons section
 * exist only between onViewCreated and onDestroyView.
 */
package `in`.rensanix.account_v2.ui

import android.os.Bundle
import android.view.View
import androidx.browser.customtabs.CustomTabsSession
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import `in`.rensanix.R
import `in`.rensanix.account_v2.models.AccountOptionsType
import `in`.rensanix.account_v2.presentation.AccountV2Adapter
import `in`.rensanix.account_v2.presentation.AccountV2Presenter
import `in`.rensanix.common.BaseFragment
import `in`.rensanix.common.onboarding.InfographicOnBoardingEvent
import `in`.rensanix.common.onboarding.InfographicOnBoardingViewModel
import `in`.rensanix.common.onboarding.InfographicOnBoardingViewModelFactory
import `in`.rensanix.databinding.FragmentAccountV2Binding
import `in`.rensanix.design.ClickListener
import `in`.rensanix.design.ListItemModel
import `in`.rensanix.design.SpaceItemDecoration
import `in`.rensanix.portfolio.PortfolioFragment
import `in`.rensanix.utils.extensions.dpToPx
import javax.inject.Inject
import com.trendyol.medusalib.navigator.MultipleStackNavigator

/**
 * The fragment is also the click listener handed to the adapter and the buttons section, so their
 * clicks come back through onViewClicked.
 */
class AccountV2Fragment : BaseFragment(R.layout.fragment_account_v2), ClickListener<ListItemModel> {

    @Inject
    lateinit var multipleStackNavigator: MultipleStackNavigator

    @Inject
    lateinit var customTabsSession: dagger.Lazy<CustomTabsSession>

    @Inject
    lateinit var infographicOnBoardingViewModelFactory: InfographicOnBoardingViewModelFactory

    @Inject
    lateinit var presenter: AccountV2Presenter

    // Scoped to the activity so the onboarding state is shared with it.
    private val infographicOnBoardingViewModel by viewModels<InfographicOnBoardingViewModel>(
        ownerProducer = { requireActivity() },
        factoryProducer = { infographicOnBoardingViewModelFactory }
    )

    private var _binding: FragmentAccountV2Binding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; reading it outside that window throws a
     * NullPointerException from the !! operator.
     */
    val binding: FragmentAccountV2Binding get() = _binding!!
    /**
     * Readable from outside but set only here: built in onViewCreated over the included layout and
     * set back to null in onDestroyView.
     */
    var buttonsSection: AccountV2ButtonsSection? = null
        private set

    /**
     * Created with the fragment rather than the view, so the same adapter instance is reused when
     * the view is recreated; onDestroyView detaches it so the old RecyclerView lets it go.
     */
    val adapter = AccountV2Adapter(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = FragmentAccountV2Binding.bind(view)

        binding.recyclerView.adapter = adapter
        // The item spacing is 8 dp, converted by dpToPx and truncated to whole pixels with
        // toInt().
        binding.recyclerView.addItemDecoration(
            SpaceItemDecoration(requireContext().dpToPx(8).toInt())
        )

        binding.nameTextView.text = presenter.greeting

        // Built only after the binding exists, since it wraps the included layout's root view;
        // this fragment receives its clicks.
        buttonsSection = AccountV2ButtonsSection(
            binding.accountV2ButtonsSection.root,
            this
        )

        bindClickListeners()

        presenter.profileState.observe(viewLifecycleOwner) {
            bindProfile(it)
        }

        presenter.watchlistState.observe(viewLifecycleOwner) {
            bindWatchlist(it)
        }

        infographicOnBoardingViewModel.navigation.observe(viewLifecycleOwner){
            navigateToPortfolio(it)
        }

        presenter.load()
    }

    /**
     * Both Completed and any Finished event start a new PortfolioFragment through the navigator.
     */
    private fun navigateToPortfolio(event: InfographicOnBoardingEvent) {
        when (event) {
            InfographicOnBoardingEvent.Completed,
            is InfographicOnBoardingEvent.Finished -> {
                multipleStackNavigator.start(PortfolioFragment())
            }
        }
    }

    private fun bindClickListeners() {
        binding.profileView.setOnClickListener {
            presenter.onOptionSelected(AccountOptionsType.PROFILE)
        }

        binding.accountsView.loginView.setOnClickListener {
            presenter.onOptionSelected(AccountOptionsType.LOGIN)
        }
        binding.accountsView.watchlistView.setOnClickListener {
            presenter.onOptionSelected(AccountOptionsType.WATCHLIST)
        }
        binding.accountsView.portfolioView.setOnClickListener {
            presenter.onOptionSelected(AccountOptionsType.PORTFOLIO)
        }
    }

    /** Shows who is signed in: the name and email, or the login entry when nobody is. */
    private fun bindProfile(profile: AccountV2Presenter.ProfileState) {
        // A null name counts as signed out. Then profileView hides, loginView shows, and both
        // texts become empty strings through orEmpty(), even when an email is present.
        val signedIn = profile.name != null
        binding.profileView.isVisible = signedIn
        binding.accountsView.loginView.isVisible = !signedIn
        binding.profileNameText.text = profile.name.orEmpty()
        binding.profileEmailText.text = profile.email.orEmpty()
    }

    private fun bindWatchlist(watchlists: AccountV2Presenter.WatchlistState) {
        // getQuantityString picks the plural form from count and also fills count into the format,
        // so 1 and 5 can get different wording.
        binding.accountsView.watchlistCountText.text =
            resources.getQuantityString(R.plurals.account_watchlist_count, watchlists.count, watchlists.count)
    }

    /**
     * Items from the adapter and from the buttons section both arrive here; any other model type
     * is ignored.
     */
    override fun onViewClicked(model: ListItemModel) {
        when {
            model is AccountV2Item.Option -> {
                presenter.onOptionSelected(model.type)
            }
            model is AccountV2ButtonsSection.Button.Clicked -> {
                presenter.onOptionSelected(model.type)
            }
        }
    }

    /**
     * The binding is still needed to detach the adapter, so _binding is cleared only after that
     * step.
     */
    override fun onDestroyView() {
        buttonsSection = null
        binding.recyclerView.adapter = null
        _binding = null
        super.onDestroyView()
    }
}
