package `in`.rensanix.common.di

import dagger.MapKey
import kotlin.reflect.KClass

/**
 * Keys map entries by the given class.
 */
@Target(AnnotationTarget.FUNCTION)
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
@MapKey
annotation class ViewModelKey(val value: KClass<out Any>)
