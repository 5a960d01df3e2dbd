package `in`.rensanix.common

import javax.inject.Scope

/**
 * An annonation to create a scoped instance per fragment. When used on a component the instance
 * will be created as a singleton for an instance of an attached fragment lying in that scope.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentScope
