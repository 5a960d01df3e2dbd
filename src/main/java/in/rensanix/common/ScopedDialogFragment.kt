package `in`.rensanix.common

import android.content.Context
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * A base [DialogFragment] that enforces to lie in a [CoroutineScope] to reduce memory leaks and follow
 * structured concurrency in all of it's Fragment children.
 */
abstract class ScopedDialogFragment(@LayoutRes contentLayoutId: Int) : DialogFragment(contentLayoutId),
    CoroutineScope,
    HasAndroidInjector {

    lateinit var job: Job

    /**
     * Reading this before the first onAttach throws, since job is lateinit; work runs on IO, so UI
     * updates must switch to Main.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.IO

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun onAttach(context: Context) {
        // A new Job on every attach gives a reattached dialog a scope that has not been cancelled.
        job = Job()
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels every coroutine launched in this scope once the fragment is destroyed; launching
        // afterwards starts nothing until the next attach.
        job.cancel()
    }

    override fun androidInjector(): DispatchingAndroidInjector<Any> {
        return androidInjector
    }

}
