/*
 * Declares a Dagger subcomponent that injects members into a SocialPostImageFullScreenDialog,
 * through a nested AndroidInjector.Factory that creates it for a given dialog instance.
 */
package in.rensanix.community.common.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.rensanix.common.FragmentScope;
import in.rensanix.community.widgets.image.SocialPostImageFullScreenDialog;

@dagger.Module
public abstract class SocialFragmentBuilderModule_BindSocialPostImageFullScreenDialog {
    /**
     * FragmentScope ties scoped bindings to the life of this one subcomponent.
     */
    @Subcomponent
    @FragmentScope
    public interface SocialPostImageFullScreenDialogSubcomponent extends AndroidInjector<SocialPostImageFullScreenDialog> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SocialPostImageFullScreenDialog> {}
    }
}
