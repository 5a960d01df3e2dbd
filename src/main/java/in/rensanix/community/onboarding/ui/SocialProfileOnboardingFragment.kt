package `in`.rensanix.community.onboarding.ui

import androidx.fragment.app.Fragment

/** The social profile onboarding page (user name and market-since), opened for users without a social profile. */
class SocialProfileOnboardingFragment : Fragment()
