/*
 * Fragment base class that acts as the injector host for its children. Dagger fills
 * androidInjector when the fragment attaches, and androidInjector() hands that injector to
 * anything injected below this fragment.
 */
package `in`.rensanix.common

import android.content.Context
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * A base [Fragment] that enforces injecting [HasAndroidInjector] to all Fragment children
 */
abstract class BaseFragment(@LayoutRes contentLayoutId: Int = 0) : Fragment(contentLayoutId),
    HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so androidInjector is already set when the
        // superclass attach logic runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
