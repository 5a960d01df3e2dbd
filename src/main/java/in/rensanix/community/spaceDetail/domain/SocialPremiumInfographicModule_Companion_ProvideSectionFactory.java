/*
 * Supplies a non-null String section value from a SocialPremiumInfographicFragment: get() fetches
 * the fragment from its provider and routes it through the static provideSection, which reads the
 * value from the module's companion.
 */
package in.rensanix.community.spaceDetail.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.community.spaceDetail.ui.SocialPremiumInfographicFragment;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialPremiumInfographicModule_Companion_ProvideSectionFactory implements Factory<String> {
  public final Provider<SocialPremiumInfographicFragment> fragmentProvider;

  public SocialPremiumInfographicModule_Companion_ProvideSectionFactory(
      Provider<SocialPremiumInfographicFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return provideSection(fragmentProvider.get());
  }

  /**
   * Only stores the provider, so no fragment is resolved at creation time; that happens when get()
   * runs.
   */
  public static SocialPremiumInfographicModule_Companion_ProvideSectionFactory create(
      Provider<SocialPremiumInfographicFragment> fragmentProvider) {
    return new SocialPremiumInfographicModule_Companion_ProvideSectionFactory(fragmentProvider);
  }

  /**
   * A null from the companion is not passed on: Dagger's check throws NullPointerException, so
   * callers never receive a null String.
   */
  public static String provideSection(SocialPremiumInfographicFragment fragment) {
    // The companion's result goes through Preconditions.checkNotNullFromProvides before being returned.
    return Preconditions.checkNotNullFromProvides(SocialPremiumInfographicModule.Companion.provideSection(fragment));
  }
}
