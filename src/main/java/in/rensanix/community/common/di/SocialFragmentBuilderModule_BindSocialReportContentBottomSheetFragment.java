/*
 * Declares a Dagger subcomponent, scoped to FragmentScope, that injects the dependencies of a
 * SocialReportContentBottomSheetFragment.
 */
package in.rensanix.community.common.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.rensanix.common.FragmentScope;
import in.rensanix.community.reportContent.ui.SocialReportContentBottomSheetFragment;

@dagger.Module
public abstract class SocialFragmentBuilderModule_BindSocialReportContentBottomSheetFragment {
    /**
     * Each subcomponent made by the nested factory serves one bottom sheet instance, so
     * FragmentScope objects are not shared between sheets.
     */
    @Subcomponent
    @FragmentScope
    public interface SocialReportContentBottomSheetFragmentSubcomponent extends AndroidInjector<SocialReportContentBottomSheetFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SocialReportContentBottomSheetFragment> {}
    }
}
