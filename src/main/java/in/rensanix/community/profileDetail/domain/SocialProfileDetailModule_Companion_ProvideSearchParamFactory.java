/*
 * Supplies the search parameter as a String that may be null. It passes the
 * SocialProfileDetailFragment from its provider to
 * SocialProfileDetailModule.Companion.provideSearchParam.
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
public final class SocialProfileDetailModule_Companion_ProvideSearchParamFactory implements Factory<String> {
  public final Provider<SocialProfileDetailFragment> fragmentProvider;

  public SocialProfileDetailModule_Companion_ProvideSearchParamFactory(
      Provider<SocialProfileDetailFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public String get() {
    return provideSearchParam(fragmentProvider.get());
  }

  public static SocialProfileDetailModule_Companion_ProvideSearchParamFactory create(
      Provider<SocialProfileDetailFragment> fragmentProvider) {
    return new SocialProfileDetailModule_Companion_ProvideSearchParamFactory(fragmentProvider);
  }

  @Nullable
  public static String provideSearchParam(SocialProfileDetailFragment fragment) {
    return SocialProfileDetailModule.Companion.provideSearchParam(fragment);
  }
}
