package `in`.rensanix.utils.extensions

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Observes the fragment's view lifecycle and clears the binding of [fragmentBinding] when that view is destroyed.
 */
class FragmentBindingObserver(private val fragmentBinding: FragmentBinding<*>) : DefaultLifecycleObserver {

    /**
     * Runs on the view lifecycle, so a fragment whose view is destroyed and made again (the back
     * stack) binds the new view.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        fragmentBinding.binding = null
    }
}
