package `in`.rensanix.network

import javax.inject.Qualifier

/** Marks the Retrofit instances (one per API) that the network module provides. */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class ApiType
