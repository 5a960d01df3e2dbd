package `in`.rensanix.helpers

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A base class for EpoxyHolders that look up their child views lazily by id. See [bind].
 */
abstract class KotlinEpoxyHolder : EpoxyHolder() {
    /**
     * The view that has been inflated for this holder. You can use this to add entity clicked
     * listeners, for example.
     */
    private lateinit var view: View

    /**
     * Returns a delegate that finds the child view with the given id on first access and caches it.
     *
     * @param id view id resource
     */
    protected fun <V : View> bind(id: Int): ReadOnlyProperty<KotlinEpoxyHolder, V> {
        // The lookup runs on the first read of the property, so that read must come after bindView
        // has set view, or the lateinit access throws.
        return ViewProperty<V> { thisRef, property ->
            thisRef.view.findViewById<V>(id)
                ?: throw IllegalStateException("View ID $id for '${property.name}' not found.")
        }
    }

    /**
     * Returns a delegate that finds the child view with the given id on first access and caches it.
     *
     * @param id view id resource
     * @param block block of code run on the view once it has been found
     */
    protected fun <V : View> bind(id: Int, block: ((V) -> Unit)? = null): ReadOnlyProperty<KotlinEpoxyHolder, V> {
        return ViewProperty<V> { thisRef, property ->
            val view = thisRef.view.findViewById<V>(id)
            // block runs once, only when the view is found, and before the view is cached.
            if (view != null) block?.invoke(view)
            view ?: throw IllegalStateException("View ID $id for '${property.name}' not found.")
        }
    }

    override fun bindView(itemView: View) {
        view = itemView
    }

    private class ViewProperty<V : View>(private val initializer: (KotlinEpoxyHolder, KProperty<*>) -> V) : ReadOnlyProperty<KotlinEpoxyHolder, V> {
        /**
         * A private sentinel rather than null marks "not yet looked up", so initializer runs at
         * most once per delegate.
         */
        private var value: Any? = Unset

        override fun getValue(thisRef: KotlinEpoxyHolder, property: KProperty<*>): V {
            // Later reads return the cached view even if bindView is called again with a different
            // itemView.
            if (value === Unset) {
                value = initializer(thisRef, property)
            }

            @Suppress("UNCHECKED_CAST")
            return value as V
        }

        private object Unset
    }
}
