/*
 * Base dialog fragment that is both a coroutine scope and a Dagger injector host. onAttach creates
 * a fresh Job before injection. Coroutines launched from the fragment run on the main dispatcher
 * under that job until onDestroy cancels it.
 */
package `in`.rensanix.community.common.design

import android.content.Context

import androidx.fragment.app.DialogFragment

import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

abstract class ScopedDialogFragment : DialogFragment(), CoroutineScope, HasAndroidInjector {
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    private lateinit var job: Job

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): DispatchingAndroidInjector<Any> = androidInjector

    override fun onAttach(context: Context) {
        job = Job()
        // Injection runs before super.onAttach, so injected fields are set before the base class
        // does its attach work.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }
}
