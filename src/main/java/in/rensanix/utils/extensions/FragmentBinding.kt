package `in`.rensanix.utils.extensions

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Converts a fragment's view to [ViewBinding].
 */
class FragmentBinding<T : ViewBinding>(
    private val viewBinder: (View) -> T,
    private val fragment: Fragment,
    internal var binding: T? = null
) : ReadOnlyProperty<Fragment, T> {

    /**
     * Returns the cached binding; it is built from requireView() on the first access after each
     * view is created.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        return binding ?: run {
            // Access viewLifecycleOwner.lifecycle immediately so that the code crashes
            // here itself in case we access binding value when onDestoryView() is already called.
            // Lastly, it allows us to create a binding only if the view's lifecycle
            // state is atleast INITIALIZED.
            if (!fragment.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                // Throw an exception as the lifecycle is in the DESTROYED state
                throw IllegalStateException("Binding Called When Fragment is Destroyed")
            }
            val view = thisRef.requireView()
            val newBinding = viewBinder(view)
            // Cached until the observer clears it when this view is destroyed, so later reads
            // of the same view reuse this instance.
            binding = newBinding
            fragment.viewLifecycleOwner.lifecycle.addObserver(FragmentBindingObserver(this))
            // we do not need to return newBinding but rather return binding,
            // because binding is not null at this point. We know this because we just assigned a value to it!
            // unless an exception was thrown.
            return binding!!
        }
    }
}
