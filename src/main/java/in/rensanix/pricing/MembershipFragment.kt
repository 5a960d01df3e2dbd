/*
 * Creates the membership page with a flag in its arguments that makes it open on the upgrade
 * plans.
 */
package `in`.rensanix.pricing

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/** The Pro membership page of a member; it can open on the upgrade plans. */
class MembershipFragment : Fragment() {
    companion object {
        const val KEY_SHOW_UPGRADE_PLAN = "show_upgrade_plan_at_start"

        fun newInstance(bShowUpGradePlanAtStart: Boolean) = MembershipFragment().apply {
            // Arguments are restored when the fragment is recreated, unlike constructor
            // parameters.
            arguments = bundleOf(KEY_SHOW_UPGRADE_PLAN to bShowUpGradePlanAtStart)
        }
    }
}
