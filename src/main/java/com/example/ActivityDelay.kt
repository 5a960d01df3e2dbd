/*
 * Schedules a block to run once, after a delay, on the activity's lifecycle scope.
 */
package com.example

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The job belongs to lifecycleScope, so the delay and block are cancelled when the activity is
 * destroyed; the returned job can also cancel early.
 */
inline fun ComponentActivity.launchDelayed(
    delayMillis: Long,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    crossinline block: () -> Unit
): Job {
    return lifecycleScope.launch(dispatcher) {
        // delay is cancellable, so a cancel during the wait means block never runs; the default
        // Main dispatcher runs block on the UI thread.
        delay(delayMillis)
        block()
    }
}
