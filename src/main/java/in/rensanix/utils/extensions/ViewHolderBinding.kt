/*
 * Property delegate giving a ViewHolder its view binding by calling viewBinder on itemView at
 * every read, with nothing cached between reads.
 */
package `in`.rensanix.utils.extensions

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

@Deprecated("")
class ViewHolderBinding<T : ViewBinding>(private val viewBinder: (View) -> T) : ReadOnlyProperty<RecyclerView.ViewHolder, T> {

    override fun getValue(thisRef: RecyclerView.ViewHolder, property: KProperty<*>): T {
        return viewBinder(thisRef.itemView)
    }
}
