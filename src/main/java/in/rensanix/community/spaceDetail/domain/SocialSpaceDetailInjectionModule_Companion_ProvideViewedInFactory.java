/*
 * Supplies a possibly null viewed-in String from a SocialSpaceDetailFragment: get() resolves the
 * fragment from its provider and delegates to the static provideViewedIn, which takes the value
 * from the module companion.
 */
package in.rensanix.community.spaceDetail.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.community.spaceDetail.ui.SocialSpaceDetailFragment;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialSpaceDetailInjectionModule_Companion_ProvideViewedInFactory implements Factory<String> {
  /**
   * Read afresh on every get(), so the factory keeps neither the fragment nor the String between
   * calls.
   */
  public final Provider<SocialSpaceDetailFragment> fragmentProvider;

  public SocialSpaceDetailInjectionModule_Companion_ProvideViewedInFactory(
      Provider<SocialSpaceDetailFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public String get() {
    return provideViewedIn(fragmentProvider.get());
  }

  /**
   * Stores the provider only; the fragment is first read when get() runs.
   */
  public static SocialSpaceDetailInjectionModule_Companion_ProvideViewedInFactory create(
      Provider<SocialSpaceDetailFragment> fragmentProvider) {
    return new SocialSpaceDetailInjectionModule_Companion_ProvideViewedInFactory(fragmentProvider);
  }

  /**
   * Passes the companion's result through unchecked, so callers must handle null.
   */
  @Nullable
  public static String provideViewedIn(SocialSpaceDetailFragment fragment) {
    return SocialSpaceDetailInjectionModule.Companion.provideViewedIn(fragment);
  }
}
