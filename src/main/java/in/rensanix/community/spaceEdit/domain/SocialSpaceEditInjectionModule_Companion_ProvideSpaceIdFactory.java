/*
 * Exposes to Dagger a nullable space id String taken from a SocialSpaceEditFragment. get resolves
 * the fragment from its provider and forwards it to the module companion's provideSpaceId, so the
 * id is read afresh on each call and may be null.
 */
package in.rensanix.community.spaceEdit.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.community.spaceEdit.ui.SocialSpaceEditFragment;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialSpaceEditInjectionModule_Companion_ProvideSpaceIdFactory implements Factory<String> {
    public final Provider<SocialSpaceEditFragment> fragmentProvider;

    public SocialSpaceEditInjectionModule_Companion_ProvideSpaceIdFactory(Provider<SocialSpaceEditFragment> provider) {
        this.fragmentProvider = provider;
    }

    @Override
    @Nullable
    public String get() {
        return provideSpaceId(this.fragmentProvider.get());
    }

    public static SocialSpaceEditInjectionModule_Companion_ProvideSpaceIdFactory create(Provider<SocialSpaceEditFragment> provider) {
        return new SocialSpaceEditInjectionModule_Companion_ProvideSpaceIdFactory(provider);
    }

    @Nullable
    public static String provideSpaceId(SocialSpaceEditFragment fragment) {
        return SocialSpaceEditInjectionModule.Companion.provideSpaceId(fragment);
    }
}
