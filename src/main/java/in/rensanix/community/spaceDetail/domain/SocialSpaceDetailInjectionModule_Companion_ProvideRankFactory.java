/*
 * Supplies a possibly null Integer rank from a SocialSpaceDetailFragment: get() resolves the
 * fragment through its provider and delegates to the static provideRank, which reads the value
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
public final class SocialSpaceDetailInjectionModule_Companion_ProvideRankFactory implements Factory<Integer> {
  public final Provider<SocialSpaceDetailFragment> fragmentProvider;

  public SocialSpaceDetailInjectionModule_Companion_ProvideRankFactory(
      Provider<SocialSpaceDetailFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public Integer get() {
    // No null check is applied, so a missing rank reaches the injection site as null, matching the
    // @Nullable marking.
    return provideRank(fragmentProvider.get());
  }

  public static SocialSpaceDetailInjectionModule_Companion_ProvideRankFactory create(
      Provider<SocialSpaceDetailFragment> fragmentProvider) {
    return new SocialSpaceDetailInjectionModule_Companion_ProvideRankFactory(fragmentProvider);
  }

  /**
   * Static form for callers that already hold the fragment; it returns whatever the companion
   * gives, null included.
   */
  @Nullable
  public static Integer provideRank(SocialSpaceDetailFragment fragment) {
    return SocialSpaceDetailInjectionModule.Companion.provideRank(fragment);
  }
}
