package `in`.rensanix.utils.extensions

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Observes the fragment's lifecycle and clears the binding of [fragmentBinding] when the fragment is destroyed.
 */
class FragmentBindingObserver(private val fragmentBinding: FragmentBinding<*>) : DefaultLifecycleObserver {

    /**
     * Runs on the fragment's own lifecycle, not the view lifecycle, so the binding lives until the
     * fragment itself is destroyed.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        fragmentBinding.binding = null
    }
}
