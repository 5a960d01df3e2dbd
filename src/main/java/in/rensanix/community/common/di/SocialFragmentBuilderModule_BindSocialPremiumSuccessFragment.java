/*
 * Declares a FragmentScope Dagger subcomponent that injects members into a
 * SocialPremiumSubscriptionSuccessFragment when its AndroidInjector is applied to one.
 */
package in.rensanix.community.common.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.rensanix.common.FragmentScope;
import in.rensanix.community.spaceDetail.ui.SocialPremiumSubscriptionSuccessFragment;

@dagger.Module
public abstract class SocialFragmentBuilderModule_BindSocialPremiumSuccessFragment {
    @Subcomponent
    @FragmentScope
    public interface SocialPremiumSubscriptionSuccessFragmentSubcomponent extends AndroidInjector<SocialPremiumSubscriptionSuccessFragment> {
        /**
         * Creating the subcomponent requires the target fragment, which the factory receives as
         * its only argument.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SocialPremiumSubscriptionSuccessFragment> {}
    }
}
