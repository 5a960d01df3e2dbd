/*
 * Declares the root Dagger component that injects RensanixApplication. It must be created through
 * the nested builder, and the Application has to be supplied before build().
 */
package com.example.tt_mob_rensanix_flutter

import android.app.Application
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import `in`.rensanix.community.common.di.SocialActivityBuilderModule
import `in`.rensanix.community.common.di.SocialCommonModule
import `in`.rensanix.network.NetworkModule
import `in`.rensanix.widgets.di.WidgetsInjectionModule
import javax.inject.Singleton

/**
 * Lists the modules whose bindings DaggerAppComponent's AppComponentImpl wires: the app, API,
 * network, widgets and social common bindings, and the activity injector factories.
 */
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        AppModule::class,
        ApiModule::class,
        NetworkModule::class,
        WidgetsInjectionModule::class,
        SocialCommonModule::class,
        ActivityBuilderModule::class,
        SocialActivityBuilderModule::class
    ]
)
@Singleton
internal interface AppComponent : AndroidInjector<RensanixApplication> {

    @Component.Builder
    interface Builder {

        /**
         * Adds the Application to the graph, where AppModule uses it for the download helper,
         * preferences, metadata parser and custom tabs.
         */
        @BindsInstance
        fun setApplication(application: Application): Builder

        fun build(): AppComponent
    }
}
