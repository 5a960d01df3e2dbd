/*
 * Supplies a Boolean from a SocialSpaceDetailFragment: get() obtains the fragment from its
 * provider and passes it to the static provideShowPremiumCard, which gets the flag from the module
 * companion.
 */
package in.rensanix.community.spaceDetail.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.community.spaceDetail.ui.SocialSpaceDetailFragment;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialSpaceDetailInjectionModule_Companion_ProvideShowPremiumCardFactory implements Factory<Boolean> {
  /**
   * Consulted on each get(), so the factory holds no flag of its own.
   */
  public final Provider<SocialSpaceDetailFragment> fragmentProvider;

  public SocialSpaceDetailInjectionModule_Companion_ProvideShowPremiumCardFactory(
      Provider<SocialSpaceDetailFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Boolean get() {
    // The primitive result is autoboxed to Boolean, which can never be null on this path.
    return provideShowPremiumCard(fragmentProvider.get());
  }

  public static SocialSpaceDetailInjectionModule_Companion_ProvideShowPremiumCardFactory create(
      Provider<SocialSpaceDetailFragment> fragmentProvider) {
    return new SocialSpaceDetailInjectionModule_Companion_ProvideShowPremiumCardFactory(fragmentProvider);
  }

  public static boolean provideShowPremiumCard(SocialSpaceDetailFragment fragment) {
    return SocialSpaceDetailInjectionModule.Companion.provideShowPremiumCard(fragment);
  }
}
