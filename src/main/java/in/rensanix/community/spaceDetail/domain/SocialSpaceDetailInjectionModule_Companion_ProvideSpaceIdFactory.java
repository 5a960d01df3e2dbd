/*
 * Supplies a possibly null space-id String from a SocialSpaceDetailFragment: get() fetches the
 * fragment from its provider and forwards it to the static provideSpaceId, which reads it through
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
public final class SocialSpaceDetailInjectionModule_Companion_ProvideSpaceIdFactory implements Factory<String> {
  public final Provider<SocialSpaceDetailFragment> fragmentProvider;

  public SocialSpaceDetailInjectionModule_Companion_ProvideSpaceIdFactory(
      Provider<SocialSpaceDetailFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public String get() {
    // Each call resolves the fragment again and recomputes the id; nothing is cached here.
    return provideSpaceId(fragmentProvider.get());
  }

  public static SocialSpaceDetailInjectionModule_Companion_ProvideSpaceIdFactory create(
      Provider<SocialSpaceDetailFragment> fragmentProvider) {
    return new SocialSpaceDetailInjectionModule_Companion_ProvideSpaceIdFactory(fragmentProvider);
  }

  @Nullable
  public static String provideSpaceId(SocialSpaceDetailFragment fragment) {
    return SocialSpaceDetailInjectionModule.Companion.provideSpaceId(fragment);
  }
}
