/*
 * Supplies the section tag as a String that may be null. It passes the SocialProfileDetailFragment
 * from its provider to SocialProfileDetailModule.Companion.provideSectionTag.
 */
package in.rensanix.community.profileDetail.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.community.profileDetail.ui.SocialProfileDetailFragment;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialProfileDetailModule_Companion_ProvideSectionTagFactory implements Factory<String> {
  public final Provider<SocialProfileDetailFragment> fragmentProvider;

  public SocialProfileDetailModule_Companion_ProvideSectionTagFactory(
      Provider<SocialProfileDetailFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public String get() {
    return provideSectionTag(fragmentProvider.get());
  }

  public static SocialProfileDetailModule_Companion_ProvideSectionTagFactory create(
      Provider<SocialProfileDetailFragment> fragmentProvider) {
    return new SocialProfileDetailModule_Companion_ProvideSectionTagFactory(fragmentProvider);
  }

  @Nullable
  public static String provideSectionTag(SocialProfileDetailFragment fragment) {
    return SocialProfileDetailModule.Companion.provideSectionTag(fragment);
  }
}
