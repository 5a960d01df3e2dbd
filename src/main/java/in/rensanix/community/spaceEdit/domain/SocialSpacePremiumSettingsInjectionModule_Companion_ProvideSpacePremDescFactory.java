/*
 * Injects the premium description String of a space into code built for
 * SocialSpacePremiumSettingsFragment. get resolves the fragment through its provider and hands it
 * to provideSpacePremDesc, which in turn calls the companion method provideSpacePremiumDesc. The
 * two method names differ, so a search for either one should cover both. The result is nullable
 * and recomputed on each call.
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
public final class SocialSpacePremiumSettingsInjectionModule_Companion_ProvideSpacePremDescFactory implements Factory<String> {
    public final Provider<SocialSpacePremiumSettingsFragment> fragmentProvider;

    public SocialSpacePremiumSettingsInjectionModule_Companion_ProvideSpacePremDescFactory(Provider<SocialSpacePremiumSettingsFragment> provider) {
        this.fragmentProvider = provider;
    }

    @Override
    @Nullable
    public String get() {
        return provideSpacePremDesc(this.fragmentProvider.get());
    }

    public static SocialSpacePremiumSettingsInjectionModule_Companion_ProvideSpacePremDescFactory create(Provider<SocialSpacePremiumSettingsFragment> provider) {
        return new SocialSpacePremiumSettingsInjectionModule_Companion_ProvideSpacePremDescFactory(provider);
    }

    @Nullable
    public static String provideSpacePremDesc(SocialSpacePremiumSettingsFragment fragment) {
        return SocialSpacePremiumSettingsInjectionModule.Companion.provideSpacePremiumDesc(fragment);
    }
}
