package com.example.tt_mob_rensanix_flutter

import android.app.Application
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import javax.inject.Singleton

/**
 * Lists no modules, so the bindings of ApiModule and AppModule are not part of this component's
 * graph.
 */
@Component
@Singleton
internal interface AppComponent : AndroidInjector<RensanixApplication> {

    @Component.Builder
    interface Builder {

        /**
         * The Application bound here is what the module providers that take an Application
         * receive.
         */
        @BindsInstance
        fun setApplication(application: Application): Builder

        fun build(): AppComponent
    }
}
