/*
 * Supplies the SocialSpaceCreationPresentationModel for the loading screen by passing the activity
 * from the provider to the module companion's provideSpaceCreationModel. Unlike the
 * coroutine-context factory, the result is marked @Nullable and is returned without any not-null
 * check. So get() can yield null, and consumers must accept that.
 */
package in.rensanix.community.spaceCreate.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.community.spaceCreate.models.SocialSpaceCreationPresentationModel;
import in.rensanix.community.spaceCreate.ui.SocialSpaceCreateLoadingActivity;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class SocialSpaceCreateLoadingInjectionModule_Companion_ProvideCreateSpaceModelFactory implements Factory<SocialSpaceCreationPresentationModel> {
    public final Provider<SocialSpaceCreateLoadingActivity> activityProvider;

    public SocialSpaceCreateLoadingInjectionModule_Companion_ProvideCreateSpaceModelFactory(Provider<SocialSpaceCreateLoadingActivity> provider) {
        this.activityProvider = provider;
    }

    @Override
    @Nullable
    public SocialSpaceCreationPresentationModel get() {
        // A fresh activity lookup and module call happen on every get(); nothing is cached between
        // calls.
        return provideCreateSpaceModel(this.activityProvider.get());
    }

    public static SocialSpaceCreateLoadingInjectionModule_Companion_ProvideCreateSpaceModelFactory create(Provider<SocialSpaceCreateLoadingActivity> provider) {
        return new SocialSpaceCreateLoadingInjectionModule_Companion_ProvideCreateSpaceModelFactory(provider);
    }

    @Nullable
    public static SocialSpaceCreationPresentationModel provideCreateSpaceModel(SocialSpaceCreateLoadingActivity socialSpaceCreateLoadingActivity) {
        // The static method is named provideCreateSpaceModel but forwards to
        // provideSpaceCreationModel on the companion, so a search for one name will not find the
        // other.
        return SocialSpaceCreateLoadingInjectionModule.Companion.provideSpaceCreationModel(socialSpaceCreateLoadingActivity);
    }
}
