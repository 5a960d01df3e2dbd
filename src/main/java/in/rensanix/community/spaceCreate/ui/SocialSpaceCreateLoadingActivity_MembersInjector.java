/*
 * Static setter that stores a SocialSpaceCreateLoadingPresenter in the presenter field of
 * SocialSpaceCreateLoadingActivity by direct assignment.
 */
package in.rensanix.community.spaceCreate.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import in.rensanix.community.spaceCreate.presentation.SocialSpaceCreateLoadingPresenter;

@QualifierMetadata
@DaggerGenerated
public final class SocialSpaceCreateLoadingActivity_MembersInjector {
    @InjectedFieldSignature("in.rensanix.community.spaceCreate.ui.SocialSpaceCreateLoadingActivity.presenter")
    public static void injectPresenter(SocialSpaceCreateLoadingActivity socialSpaceCreateLoadingActivity, SocialSpaceCreateLoadingPresenter socialSpaceCreateLoadingPresenter) {
        // The presenter is stored as given, without a null check; calling this again replaces the
        // earlier presenter reference.
        socialSpaceCreateLoadingActivity.presenter = socialSpaceCreateLoadingPresenter;
    }
}
