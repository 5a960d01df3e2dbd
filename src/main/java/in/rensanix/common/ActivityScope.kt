package `in`.rensanix.common

import javax.inject.Scope

/**
 * An annonation to create a scoped instance per activity. When used on a component the instance
 * will be created as a singleton for an instance of an attached activity lying in that scope.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
