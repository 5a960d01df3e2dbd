/*
 * Base Epoxy model that gives each new ViewBindingHolder the model's runtime class, from which the
 * holder finds the binding type T by reflection. bind then casts the holder's binding to T and
 * calls the subclass's bindViewBinding.
 */
package `in`.rensanix.common.helpers.epoxyhelpers

import android.view.ViewParent
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyModelWithHolder

abstract class ViewBindingEpoxyModelWithHolder<T : ViewBinding> : EpoxyModelWithHolder<ViewBindingHolder>() {
    override fun bind(holder: ViewBindingHolder) {
        (holder.viewBinding as T).bindViewBinding()
    }

    override fun createNewHolder(parent: ViewParent): ViewBindingHolder {
        return ViewBindingHolder(javaClass)
    }

    abstract fun T.bindViewBinding()
}
