package `in`.rensanix.common.di

import dagger.MapKey

/**
 * Has no value member, so it cannot distinguish map entries by key.
 */
@Target(AnnotationTarget.FUNCTION)
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
@MapKey
annotation class ViewModelKey
