/*
 * Supplies a possibly null search-parameter String from a SocialSpaceDetailFragment: get() fetches
 * the fragment from its provider and hands it to the static provideSearchParam, which asks the
 * module companion.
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
public final class SocialSpaceDetailInjectionModule_Companion_ProvideSearchParamFactory implements Factory<String> {
  /**
   * Resolved anew on every get(), so the factory itself stores no result between calls.
   */
  public final Provider<SocialSpaceDetailFragment> fragmentProvider;

  public SocialSpaceDetailInjectionModule_Companion_ProvideSearchParamFactory(
      Provider<SocialSpaceDetailFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public String get() {
    return provideSearchParam(fragmentProvider.get());
  }

  public static SocialSpaceDetailInjectionModule_Companion_ProvideSearchParamFactory create(
      Provider<SocialSpaceDetailFragment> fragmentProvider) {
    return new SocialSpaceDetailInjectionModule_Companion_ProvideSearchParamFactory(fragmentProvider);
  }

  @Nullable
  public static String provideSearchParam(SocialSpaceDetailFragment fragment) {
    return SocialSpaceDetailInjectionModule.Companion.provideSearchParam(fragment);
  }
}
