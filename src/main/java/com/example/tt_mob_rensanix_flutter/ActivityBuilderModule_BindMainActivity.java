/*
 * Declares the Dagger subcomponent, scoped per activity, whose injector fills MainActivity's
 * injected members; its nested factory builds that injector for each MainActivity instance.
 */
package com.example.tt_mob_rensanix_flutter;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.rensanix.common.ActivityScope;

@dagger.Module
public abstract class ActivityBuilderModule_BindMainActivity {

    @ActivityScope
    @Subcomponent
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {

        @Subcomponent.Factory
         interface Factory extends AndroidInjector.Factory<MainActivity> { }
    }

}
