/*
 * Supplies a possibly null section-tag String from a SocialSpaceDetailFragment: get() resolves the
 * fragment through its provider and delegates to the static provideSectionTag, which reads it from
 * the module companion.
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
public final class SocialSpaceDetailInjectionModule_Companion_ProvideSectionTagFactory implements Factory<String> {
  public final Provider<SocialSpaceDetailFragment> fragmentProvider;

  public SocialSpaceDetailInjectionModule_Companion_ProvideSectionTagFactory(
      Provider<SocialSpaceDetailFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public String get() {
    return provideSectionTag(fragmentProvider.get());
  }

  /**
   * Only wraps the provider; no fragment is resolved until get() is called.
   */
  public static SocialSpaceDetailInjectionModule_Companion_ProvideSectionTagFactory create(
      Provider<SocialSpaceDetailFragment> fragmentProvider) {
    return new SocialSpaceDetailInjectionModule_Companion_ProvideSectionTagFactory(fragmentProvider);
  }

  @Nullable
  public static String provideSectionTag(SocialSpaceDetailFragment fragment) {
    return SocialSpaceDetailInjectionModule.Companion.provideSectionTag(fragment);
  }
}
