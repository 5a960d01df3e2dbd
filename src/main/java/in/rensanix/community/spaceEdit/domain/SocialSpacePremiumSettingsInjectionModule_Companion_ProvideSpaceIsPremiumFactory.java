/*
 * Provides a nullable Boolean premium flag for the space shown in
 * SocialSpacePremiumSettingsFragment. get fetches the fragment from its provider and forwards it
 * to the companion's provideSpaceIsPremium. Because the result is a boxed Boolean marked Nullable,
 * callers must treat null as distinct from false, since unboxing it directly would throw a
 * NullPointerException.
 */
package in.rensanix.community.spaceEdit.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.community.spaceEdit.ui.SocialSpacePremiumSettingsFragment;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialSpacePremiumSettingsInjectionModule_Companion_ProvideSpaceIsPremiumFactory implements Factory<Boolean> {
    public final Provider<SocialSpacePremiumSettingsFragment> fragmentProvider;

    public SocialSpacePremiumSettingsInjectionModule_Companion_ProvideSpaceIsPremiumFactory(Provider<SocialSpacePremiumSettingsFragment> provider) {
        this.fragmentProvider = provider;
    }

    @Override
    @Nullable
    public Boolean get() {
        return provideSpaceIsPremium(this.fragmentProvider.get());
    }

    public static SocialSpacePremiumSettingsInjectionModule_Companion_ProvideSpaceIsPremiumFactory create(Provider<SocialSpacePremiumSettingsFragment> provider) {
        return new SocialSpacePremiumSettingsInjectionModule_Companion_ProvideSpaceIsPremiumFactory(provider);
    }

    @Nullable
    public static Boolean provideSpaceIsPremium(SocialSpacePremiumSettingsFragment fragment) {
        return SocialSpacePremiumSettingsInjectionModule.Companion.provideSpaceIsPremium(fragment);
    }
}
