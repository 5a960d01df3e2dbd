/*
 * Declares a Dagger subcomponent that injects a SocialSpaceDetailMemberInfoSheetFragment, built by
 * the nested AndroidInjector.Factory from the sheet instance it will fill.
 */
package in.rensanix.community.common.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.rensanix.common.FragmentScope;
import in.rensanix.community.spaceDetail.ui.SocialSpaceDetailMemberInfoSheetFragment;

@dagger.Module
public abstract class SocialFragmentBuilderModule_BindSocialSpaceDetailMemberInfoSheetFragment {
    /**
     * FragmentScope objects last as long as this subcomponent, one per sheet.
     */
    @Subcomponent
    @FragmentScope
    public interface SocialSpaceDetailMemberInfoSheetFragmentSubcomponent extends AndroidInjector<SocialSpaceDetailMemberInfoSheetFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SocialSpaceDetailMemberInfoSheetFragment> {}
    }
}
