/*
 * Epoxy holder that fills viewBinding by invoking, on the item view, the static bind method found
 * for the model class. That method is looked up lazily and only once per holder.
 */
package `in`.rensanix.common.helpers.epoxyhelpers

import android.view.View
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyHolder
import java.lang.reflect.Method

class ViewBindingHolder(private val modelClass: Class<*>) : EpoxyHolder() {

    lateinit var viewBinding: ViewBinding

    private val bindingMethod: Method by lazy { findBindingMethod(modelClass) }

    override fun bindView(itemView: View) {
        viewBinding = bindingMethod.invoke(null, itemView) as ViewBinding
    }
}
