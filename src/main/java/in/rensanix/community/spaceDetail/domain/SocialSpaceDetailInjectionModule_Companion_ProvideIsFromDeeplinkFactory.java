/*
 * Supplies a Boolean from a SocialSpaceDetailFragment: get() pulls the fragment from its provider
 * and forwards it to the static provideIsFromDeeplink, which reads the flag through the module
 * companion's provideIsFromDeepLink.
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
public final class SocialSpaceDetailInjectionModule_Companion_ProvideIsFromDeeplinkFactory implements Factory<Boolean> {
  public final Provider<SocialSpaceDetailFragment> fragmentProvider;

  public SocialSpaceDetailInjectionModule_Companion_ProvideIsFromDeeplinkFactory(
      Provider<SocialSpaceDetailFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Boolean get() {
    // The primitive boolean from provideIsFromDeeplink is autoboxed here, so the result is never
    // null and no null check is needed.
    return provideIsFromDeeplink(fragmentProvider.get());
  }

  public static SocialSpaceDetailInjectionModule_Companion_ProvideIsFromDeeplinkFactory create(
      Provider<SocialSpaceDetailFragment> fragmentProvider) {
    return new SocialSpaceDetailInjectionModule_Companion_ProvideIsFromDeeplinkFactory(fragmentProvider);
  }

  /**
   * Returns a primitive, for callers that already hold the fragment.
   */
  public static boolean provideIsFromDeeplink(SocialSpaceDetailFragment fragment) {
    return SocialSpaceDetailInjectionModule.Companion.provideIsFromDeepLink(fragment);
  }
}
