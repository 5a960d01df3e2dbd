/*
 * Supplies a non-null String taken from a SocialPremiumInfographicFragment: get() resolves the
 * fragment through the stored provider and passes it to the static provideAccessedFrom, which asks
 * the module's companion for the value.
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
public final class SocialPremiumInfographicModule_Companion_ProvideAccessedFromFactory implements Factory<String> {
  /**
   * Queried on every get(), so neither the fragment nor the String is kept between calls.
   */
  public final Provider<SocialPremiumInfographicFragment> fragmentProvider;

  public SocialPremiumInfographicModule_Companion_ProvideAccessedFromFactory(
      Provider<SocialPremiumInfographicFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return provideAccessedFrom(fragmentProvider.get());
  }

  public static SocialPremiumInfographicModule_Companion_ProvideAccessedFromFactory create(
      Provider<SocialPremiumInfographicFragment> fragmentProvider) {
    return new SocialPremiumInfographicModule_Companion_ProvideAccessedFromFactory(fragmentProvider);
  }

  /**
   * Callable directly with a fragment already in hand; if the companion yields null, Dagger's
   * check throws NullPointerException instead of returning it.
   */
  public static String provideAccessedFrom(SocialPremiumInfographicFragment fragment) {
    // Passes the companion's result through Preconditions.checkNotNullFromProvides before returning.
    return Preconditions.checkNotNullFromProvides(SocialPremiumInfographicModule.Companion.provideAccessedFrom(fragment));
  }
}
