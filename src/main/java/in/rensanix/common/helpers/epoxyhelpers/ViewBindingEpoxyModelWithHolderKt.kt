/*
 * Finds the static bind(View) method of the view binding class that an Epoxy model names as its
 * generic type argument, and caches it per model class. The search climbs the superclasses until
 * it reaches a parameterized one and takes that type's first argument as the binding class. It
 * then stores the method in a concurrent map, so later holders for the same model class skip
 * reflection.
 */
@file:JvmName("ViewBindingEpoxyModelWithHolderKt")

package `in`.rensanix.common.helpers.epoxyhelpers

import android.view.View
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.util.concurrent.ConcurrentHashMap

/**
 * Cache of the view binding's reflected "bind" method per model class.
 */
private val bindingMethodByClass = ConcurrentHashMap<Class<*>, Method>()

/**
 * On a top-level function this locks the file's facade class, so lookups run one at a time;
 * putIfAbsent still keeps whichever method was stored first.
 */
@Synchronized
internal fun findBindingMethod(javaClass: Class<*>): Method {
    var bindMethod: Method? = bindingMethodByClass[javaClass]
    if (bindMethod == null) {
        val superType: ParameterizedType = getBindingSuperType(javaClass)
        // For a model extending ViewBindingEpoxyModelWithHolder<ItemRowBinding>, the first
        // argument gives ItemRowBinding.
        val viewBindingClass: Class<*> = superType.actualTypeArguments[0] as Class<*>
        bindMethod = viewBindingClass.getDeclaredMethod("bind", View::class.java)!!
        val existingBind = bindingMethodByClass.putIfAbsent(javaClass, bindMethod)
        if (existingBind != null) {
            // If someone else got there first use their binding method.
            bindMethod = existingBind
        }
    }
    return bindMethod
}

/**
 * Recurses through raw superclasses until it reaches one declared with type arguments.
 */
private fun getBindingSuperType(c: Class<*>): ParameterizedType {
    val t = c.genericSuperclass
    var type: ParameterizedType? = t as? ParameterizedType
    if (type == null) {
        type = getBindingSuperType(t as Class<*>)
    }
    return type
}
