/*
 * Declares a Dagger subcomponent that injects a SocialPremiumSpacePaymentFragment, created per
 * fragment instance by the nested AndroidInjector.Factory.
 */
package in.rensanix.community.common.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.rensanix.common.FragmentScope;
import in.rensanix.community.spacesubscription.SocialPremiumSpacePaymentFragment;

@dagger.Module
public abstract class SocialFragmentBuilderModule_BindSocialPremiumSpacePaymentFragment {
    /**
     * Objects bound under FragmentScope are built once per subcomponent and shared by that
     * fragment's injections.
     */
    @Subcomponent
    @FragmentScope
    public interface SocialPremiumSpacePaymentFragmentSubcomponent extends AndroidInjector<SocialPremiumSpacePaymentFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SocialPremiumSpacePaymentFragment> {}
    }
}
