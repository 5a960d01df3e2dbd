package `in`.rensanix.common

import android.content.Context
import androidx.annotation.LayoutRes
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * A base [Fragment] that enforces to lie in a [CoroutineScope] to reduce memory leaks and follow
 * structured concurrency in all of it's Fragment children.
 */
abstract class ScopedFragment(@LayoutRes contentLayoutId: Int = 0) : BaseFragment(contentLayoutId),
    CoroutineScope {

    lateinit var job: Job

    /**
     * Reading this before the first onAttach throws, since job is lateinit; work runs on Main.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    override fun onAttach(context: Context) {
        // Created before super.onAttach, which injects, so the scope exists before any attach
        // logic runs.
        job = Job()
        super.onAttach(context)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling in onDestroy rather than onDestroyView lets work outlive the view, so
        // callbacks must not touch views that are gone.
        job.cancel()
    }

}
