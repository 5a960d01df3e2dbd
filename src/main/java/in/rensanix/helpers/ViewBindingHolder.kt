package `in`.rensanix.helpers

import android.view.View
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyHolder
import java.lang.reflect.Method

// Creates the ViewBinding through the binding method looked up for the given model class.
class ViewBindingHolder(private val epoxyModelClass: Class<*>) : EpoxyHolder() {

    /**
     * The method is looked up once per holder, on the first bindView.
     */
    private val bindingMethod: Method by lazy {
        getBindingMethod(epoxyModelClass)
    }

    lateinit var viewBinding: ViewBinding

    override fun bindView(itemView: View) {
        // The receiver is null, so the method must be static and accept the item View.
        viewBinding = (bindingMethod.invoke(null, itemView)) as ViewBinding
    }
}
