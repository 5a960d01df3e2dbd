/*
 * Lets Dagger inject the space id for SocialSpacePremiumSettingsFragment, read from the fragment
 * itself through the premium settings module's companion. Every get call resolves the fragment
 * provider and delegates, so the value reflects the fragment's state at that time. A null result
 * is passed on unchanged, because both get and provideSpaceId are marked Nullable.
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
public final class SocialSpacePremiumSettingsInjectionModule_Companion_ProvideSpaceIdFactory implements Factory<String> {
    public final Provider<SocialSpacePremiumSettingsFragment> fragmentProvider;

    public SocialSpacePremiumSettingsInjectionModule_Companion_ProvideSpaceIdFactory(Provider<SocialSpacePremiumSettingsFragment> provider) {
        this.fragmentProvider = provider;
    }

    @Override
    @Nullable
    public String get() {
        return provideSpaceId(this.fragmentProvider.get());
    }

    public static SocialSpacePremiumSettingsInjectionModule_Companion_ProvideSpaceIdFactory create(Provider<SocialSpacePremiumSettingsFragment> provider) {
        return new SocialSpacePremiumSettingsInjectionModule_Companion_ProvideSpaceIdFactory(provider);
    }

    @Nullable
    public static String provideSpaceId(SocialSpacePremiumSettingsFragment fragment) {
        return SocialSpacePremiumSettingsInjectionModule.Companion.provideSpaceId(fragment);
    }
}
