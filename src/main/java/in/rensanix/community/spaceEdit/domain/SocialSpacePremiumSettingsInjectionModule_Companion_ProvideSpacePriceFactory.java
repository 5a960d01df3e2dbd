/*
 * Delivers the premium price of a space, as a nullable Double, to Dagger consumers of
 * SocialSpacePremiumSettingsFragment. get obtains the fragment from its provider and calls
 * provideSpacePrice, which delegates to the companion's provideSpacePremiumPrice. No value is
 * cached, so each request reads the fragment again.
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
public final class SocialSpacePremiumSettingsInjectionModule_Companion_ProvideSpacePriceFactory implements Factory<Double> {
    public final Provider<SocialSpacePremiumSettingsFragment> fragmentProvider;

    public SocialSpacePremiumSettingsInjectionModule_Companion_ProvideSpacePriceFactory(Provider<SocialSpacePremiumSettingsFragment> provider) {
        this.fragmentProvider = provider;
    }

    @Override
    @Nullable
    public Double get() {
        return provideSpacePrice(this.fragmentProvider.get());
    }

    public static SocialSpacePremiumSettingsInjectionModule_Companion_ProvideSpacePriceFactory create(Provider<SocialSpacePremiumSettingsFragment> provider) {
        return new SocialSpacePremiumSettingsInjectionModule_Companion_ProvideSpacePriceFactory(provider);
    }

    @Nullable
    public static Double provideSpacePrice(SocialSpacePremiumSettingsFragment fragment) {
        return SocialSpacePremiumSettingsInjectionModule.Companion.provideSpacePremiumPrice(fragment);
    }
}
