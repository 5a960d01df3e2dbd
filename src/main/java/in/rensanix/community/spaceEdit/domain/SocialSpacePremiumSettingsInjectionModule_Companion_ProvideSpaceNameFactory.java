/*
 * Supplies the space name, a nullable String, to Dagger consumers of the premium settings screen.
 * Each get call asks the fragment provider for the SocialSpacePremiumSettingsFragment and passes
 * it to the companion's provideSpaceName. The factory never stores the name, so it is re-read from
 * the fragment on every request.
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
public final class SocialSpacePremiumSettingsInjectionModule_Companion_ProvideSpaceNameFactory implements Factory<String> {
    public final Provider<SocialSpacePremiumSettingsFragment> fragmentProvider;

    public SocialSpacePremiumSettingsInjectionModule_Companion_ProvideSpaceNameFactory(Provider<SocialSpacePremiumSettingsFragment> provider) {
        this.fragmentProvider = provider;
    }

    @Override
    @Nullable
    public String get() {
        return provideSpaceName(this.fragmentProvider.get());
    }

    public static SocialSpacePremiumSettingsInjectionModule_Companion_ProvideSpaceNameFactory create(Provider<SocialSpacePremiumSettingsFragment> provider) {
        return new SocialSpacePremiumSettingsInjectionModule_Companion_ProvideSpaceNameFactory(provider);
    }

    @Nullable
    public static String provideSpaceName(SocialSpacePremiumSettingsFragment fragment) {
        return SocialSpacePremiumSettingsInjectionModule.Companion.provideSpaceName(fragment);
    }
}
