/*
 * Owns the SDK's single Dagger graph. The lazy instance builds the component, lets it fill the
 * lateinit fields by member injection, then reads the view model factory from the component's map
 * provider. Kotlin's lazy is synchronised by default, so concurrent first reads still build the
 * graph once.
 */
package com.example

import com.prirovia.gateway.data.ConfigRepository
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

/**
 * The SDK's DI root: builds the Dagger graph once, on first use, and hands out the shared
 * repository, session and configuration, and the injector the screens inject themselves with.
 */
class InjectorHost private constructor() : HasAndroidInjector {
    /**
     * Reading any of these fields before injection throws UninitializedPropertyAccessException, so
     * reach them through instance.
     */
    lateinit var androidInjector: DispatchingAndroidInjector<Any>
    lateinit var dataSource: GatewayRepositoryImpl
    lateinit var configRepository: ConfigRepository
    lateinit var sessionManager: SessionManager

    /** The graph's view model factory, for screens the graph does not inject. */
    lateinit var viewModelFactory: ViewModelFactory
        private set

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    fun dataSource(): GatewayRepositoryImpl = dataSource

    fun sessionManager(): SessionManager = sessionManager

    fun configRepository(): ConfigRepository = configRepository

    companion object {
        @JvmStatic
        val instance: InjectorHost by lazy {
            InjectorHost().also { host ->
                val component = DaggerAppComponent.builder().build()
                component.inject(host)
                // Unlike the fields above, the factory is not member-injected, so this line is the
                // only place it is set.
                host.viewModelFactory = (component as DaggerAppComponent.AppComponentImpl).mapFactoryProvider.get()
            }
        }
    }
}
