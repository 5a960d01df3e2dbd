/*
 * Gives the rounded-top bottom sheet a coroutine scope tied to its lifecycle. It creates a new Job
 * on each attach, runs work on Main and cancels the Job in onDestroy.
 */
package `in`.rensanix.common

import android.content.Context
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

abstract class ScopedTopRoundedCornersBottomSheet : BaseTopRoundedCornersBottomSheet(),
    CoroutineScope {

    lateinit var job: Job

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    override fun onAttach(context: Context) {
        // Set before super.onAttach so coroutineContext can be read during attach.
        job = Job()
        super.onAttach(context)
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

}
