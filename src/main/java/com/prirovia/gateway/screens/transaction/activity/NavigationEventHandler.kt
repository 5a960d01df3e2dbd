/*
 * Reacts to navigation events by updating the activity's stored tab status and acting on it. A
 * null event leaves chromeTabStatus unchanged, so the switch runs on the last stored value.
 */
package com.prirovia.gateway.screens.transaction.activity

import android.util.Log

internal class NavigationEventHandler(
    private val activity: TransactionProcessActivity
) : (Int?) -> Unit {

    override fun invoke(int: Int?) {
        activity.apply {
            if (int != null) {
                chromeTabStatus = int
            }
            Log.d("TxnProcessActivity", "on navigation event: $int")
            Log.d("TxnProcessActivity", "chromeTabStatus: $chromeTabStatus")
            Log.d("TxnProcessActivity", "isTxnActivityVisible: $isActivityResumed")

            // Only 5 and 6 trigger work; other values are just logged. Status 6 closes only while
            // the activity is resumed, so an event arriving in the background updates the status
            // and nothing more.
            when (chromeTabStatus) {
                5 -> {
                    // Reset an incomplete fallback back to idle
                    if (viewModel.fallbackEvent.value is TransactionProcessActivity.FallbackEvent.Incomplete) {
                        viewModel.fallbackEvent.value = TransactionProcessActivity.FallbackEvent.Idle
                    }
                }

                // handle tab close
                6 -> {
                    if (isActivityResumed) {
                        handleTabClose()
                    }
                }
            }
        }
    }
}
