/*
 * Shares one Boolean SingleLiveEvent for onboarding signals across every caller.
 */
package `in`.rensanix.common.onboarding

import `in`.rensanix.utils.SingleLiveEvent

class OnBoardingLiveData {
    companion object {
        val onBoardingEvent = SingleLiveEvent<Boolean>()
    }
}
