/*
 * Supplies a rank as a boxed Integer that may be null. It reads the SocialProfileDetailFragment
 * from its provider and passes it to SocialProfileDetailModule.Companion.provideRank.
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
public final class SocialProfileDetailModule_Companion_ProvideRankFactory implements Factory<Integer> {
  public final Provider<SocialProfileDetailFragment> fragmentProvider;

  public SocialProfileDetailModule_Companion_ProvideRankFactory(
      Provider<SocialProfileDetailFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public Integer get() {
    return provideRank(fragmentProvider.get());
  }

  public static SocialProfileDetailModule_Companion_ProvideRankFactory create(
      Provider<SocialProfileDetailFragment> fragmentProvider) {
    return new SocialProfileDetailModule_Companion_ProvideRankFactory(fragmentProvider);
  }

  @Nullable
  public static Integer provideRank(SocialProfileDetailFragment fragment) {
    return SocialProfileDetailModule.Companion.provideRank(fragment);
  }
}
