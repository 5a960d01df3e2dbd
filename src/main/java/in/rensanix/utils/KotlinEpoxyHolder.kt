/*
 * Epoxy holder whose subclasses declare view properties through bind(id) delegates. bindView
 * stores the item view, and each delegate looks its view up on first read and caches it, so
 * properties must only be read after bindView has run.
 */
package `in`.rensanix.utils

import android.view.View
import androidx.annotation.IdRes
import com.airbnb.epoxy.EpoxyHolder
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

abstract class KotlinEpoxyHolder : EpoxyHolder() {

    private lateinit var view: View

    override fun bindView(itemView: View) {
        view = itemView
    }

    /**
     * The cast to V is unchecked here, so a wrong view type fails where the property value is
     * used.
     */
    fun <V : View> bind(@IdRes id: Int): ReadOnlyProperty<KotlinEpoxyHolder, V> =
        Lazy { holder, prop ->
            @Suppress("UNCHECKED_CAST")
            holder.view.findViewById<View>(id) as V?
                ?: throw IllegalStateException("View ID $id for '${prop.name}' not found.")
        }

    // Like bind(id), but runs the block on the found view once when it is first looked up.
    fun <V : View> bind(@IdRes id: Int, block: ((View) -> Unit)?): ReadOnlyProperty<KotlinEpoxyHolder, V> =
        Lazy { holder, prop ->
            val found = holder.view.findViewById<View>(id)
            // The block is skipped when the view is missing, and the exception below is thrown.
            found?.let { block?.invoke(it) }
            @Suppress("UNCHECKED_CAST")
            found as V?
                ?: throw IllegalStateException("View ID $id for '${prop.name}' not found.")
        }

    private class Lazy<out V>(
        private val initializer: (KotlinEpoxyHolder, KProperty<*>) -> V
    ) : ReadOnlyProperty<KotlinEpoxyHolder, V> {

        /**
         * Sentinel marking "not computed yet", distinct from any stored value.
         */
        private object EMPTY

        private var value: Any? = EMPTY

        /**
         * Each property has its own instance; the first value is kept even if bindView later
         * supplies another view.
         */
        override operator fun getValue(thisRef: KotlinEpoxyHolder, property: KProperty<*>): V {
            if (value == EMPTY) {
                value = initializer(thisRef, property)
            }
            @Suppress("UNCHECKED_CAST")
            return value as V
        }
    }
}
