/*
 * Declares a fragment-scoped Dagger subcomponent that injects a FragmentSocialShareSheet.
 */
package in.rensanix.community.common.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.rensanix.common.FragmentScope;
import in.rensanix.community.common.sheets.FragmentSocialShareSheet;

@dagger.Module
public abstract class SocialFragmentBuilderModule_BindSocialShareSheet {
    @Subcomponent
    @FragmentScope
    public interface FragmentSocialShareSheetSubcomponent extends AndroidInjector<FragmentSocialShareSheet> {
        /**
         * The factory receives the sheet instance and returns the injector used to fill that
         * sheet's injected members.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FragmentSocialShareSheet> {}
    }
}
