/*
 * Shows a bottom sheet that asks the user to unlock Pro for one feature, then hands the tap back
 * to the caller. Callers go through the companion show(). It refuses to add a second sheet or to
 * commit once the fragment manager has saved state, stores the callback on the new instance, and
 * packs the screen and analytics tags into its arguments. onViewCreated reads the screen name back
 * from those arguments to choose the title. The unlock button runs the callback and then dismisses
 * the sheet.
 */
package `in`.rensanix.customviews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import `in`.rensanix.common.analytics.AccessedFromPage
import `in`.rensanix.common.analytics.SectionTags
import `in`.rensanix.common.databinding.BottomsheetUnlockProBinding
import `in`.rensanix.design.RoundedTopCornersBottomSheet
import `in`.rensanix.R

/**
 * The "unlock Pro" sheet a screen shows when a user without Pro taps a Pro feature. It names the
 * feature of [ScreenName]; its button hands the choice to the caller's onUnlock and closes.
 */
class PremiumPopup : RoundedTopCornersBottomSheet() {

    /**
     * Only show() assigns this, before the sheet is committed. While it is null, the unlock button
     * only dismisses.
     */
    private var onUnlock: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottomsheet_unlock_pro, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = BottomsheetUnlockProBinding.bind(view)
        // Needs arguments that hold KEY_SCREEN as the exact name of a ScreenName constant. With no
        // arguments, requireArguments throws. With no key, the !! throws. An unknown name makes
        // valueOf throw IllegalArgumentException. show() always writes screenName.name, so sheets
        // built through it pass this line.
        val screen = ScreenName.valueOf(requireArguments().getString(KEY_SCREEN)!!)
        binding.titleText.text = getString(screen.titleRes)
        binding.subtitleText.text = getString(R.string.premium_popup_subtitle)
        // The callback runs before dismiss is requested, so the caller's unlock step starts while
        // this fragment is still added.
        binding.unlockButton.setOnClickListener {
            onUnlock?.invoke()
            dismiss()
        }
    }

    companion object {
        const val TAG = "PremiumPopup"
        const val KEY_SCREEN = "screen_name"
        const val KEY_ACCESSED_FROM = "accessed_from"
        const val KEY_SECTION = "accessed_from_section"
        const val KEY_SUBSCRIPTION_SECTION = "subscription_accessed_from_section"

        /** The Pro features that ask for Pro through this sheet. */
        enum class ScreenName(val titleRes: Int) {
            INVESTMENT_CHECKLIST(R.string.premium_popup_investment_checklist)
        }

        /** Shows the sheet once (a sheet already showing is kept). */
        fun show(
            screenName: ScreenName,
            fm: FragmentManager,
            onUnlock: (() -> Unit)?,
            accessedFromType: AccessedFromPage,
            accessedFromSection: SectionTags,
            subscriptionAccesedFromSection: SectionTags
        ) {
            // If a sheet is already added under TAG, a repeated tap returns here instead of
            // stacking a duplicate. isStateSaved is checked because the show transaction would
            // throw IllegalStateException if committed after the state was saved.
            if (fm.findFragmentByTag(TAG) != null || fm.isStateSaved) return
            PremiumPopup().apply {
                this.onUnlock = onUnlock
                arguments = bundleOf(
                    KEY_SCREEN to screenName.name,
                    KEY_ACCESSED_FROM to accessedFromType.page,
                    KEY_SECTION to accessedFromSection.name,
                    KEY_SUBSCRIPTION_SECTION to subscriptionAccesedFromSection.name
                )
            }.show(fm, TAG)
        }
    }
}
