/*
 * Declares the Dagger subcomponent, scoped per activity, whose injector fills SocialActivity's
 * injected members; its nested factory builds that injector for each SocialActivity instance it
 * receives.
 */
package com.example.tt_mob_rensanix_flutter;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.rensanix.common.ActivityScope;

@dagger.Module
public abstract class ActivityBuilderModule_BindSocialActivity {

    @ActivityScope
    @Subcomponent
    public interface SocialActivitySubcomponent extends AndroidInjector<SocialActivity> {

        @Subcomponent.Factory
         interface Factory extends AndroidInjector.Factory<SocialActivity> { }
    }

}
