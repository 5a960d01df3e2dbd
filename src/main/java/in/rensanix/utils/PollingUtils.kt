/*
 * Runs a suspend action on a given coroutine scope after an initial delay, either once or
 * repeatedly at a fixed interval for a limited number of runs. newInstance fills every field and
 * wraps the action so that its failures are logged. start launches the loop, and stop or
 * clearRunning end it through the shared running flag, which is checked before each run.
 */
package `in`.rensanix.utils

import java.time.Duration
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class PollingUtils {
    private lateinit var scope: CoroutineScope
    private lateinit var initialDelay: Duration
    private var repeatInterval: Duration? = null
    private var remainingRuns: Int = 0
    private lateinit var running: AtomicBoolean
    private lateinit var action: suspend (() -> Unit)
    private var job: Job? = null

    companion object {
        fun newInstance(
            scope: CoroutineScope,
            initialDelay: Duration,
            repeatInterval: Duration? = null,
            remainingRuns: Int = 0,
            name: String,
            action: suspend (() -> Unit)
        ) = PollingUtils().apply {
            this.scope = scope
            this.remainingRuns = remainingRuns
            this.initialDelay = initialDelay
            this.repeatInterval = repeatInterval
            this.action = tryAction(action, name)
            this.running = AtomicBoolean(true)
        }
    }

    fun stop() {
        clearRunning()
        job?.cancel("cancel() called")
    }

    fun clearRunning() {
        running.set(false)
    }

    fun start() {
        job = scope.launch {
            delay(initialDelay.toMillis())
            // Without an interval the action runs at most once, and this branch ignores
            // remainingRuns.
            if (repeatInterval == null) {
                if (running.get()) action()
            } else while (running.get() && remainingRuns > 0) {
                // Each run is awaited before the delay, so the interval counts from the end of a
                // run. For example, three runs of a 1 s action with a 5 s interval last about 18 s
                // after the initial delay.
                scope.async { action() }.await()
                delay(repeatInterval!!.toMillis())
                remainingRuns--
            }
            // This is reached when the countdown hits zero, or for a one-shot poller left at its
            // default of 0, and it cancels the job.
            if (remainingRuns == 0) stop()
        }
    }

    // Wraps the action so that a failure is logged instead of stopping the polling.
    private fun tryAction(action: suspend () -> Unit, name: String): suspend () -> Unit = {
        try {
            action()
        } catch (e: Throwable) {
            Timber.d("$name timer action failed: $action")
        }
    }
}
