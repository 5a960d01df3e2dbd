/*
 * Gives Dagger the nullable space id String that the module companion's provideSpaceId takes from
 * a SocialPostDetailFragment. The stored provider is asked for the fragment only inside get(), and
 * the companion function runs on each call. Later calls can therefore return a different value if
 * the fragment's state changes. A null value is passed through unchanged.
 */
package in.rensanix.community.posts.detail.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.community.posts.detail.ui.SocialPostDetailFragment;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SocialPostDetailInjectionModule_Companion_ProvideSpaceIdFactory implements Factory<String> {
  public final Provider<SocialPostDetailFragment> fragmentProvider;

  public SocialPostDetailInjectionModule_Companion_ProvideSpaceIdFactory(
      Provider<SocialPostDetailFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public String get() {
    return provideSpaceId(fragmentProvider.get());
  }

  public static SocialPostDetailInjectionModule_Companion_ProvideSpaceIdFactory create(
      Provider<SocialPostDetailFragment> fragmentProvider) {
    return new SocialPostDetailInjectionModule_Companion_ProvideSpaceIdFactory(fragmentProvider);
  }

  @Nullable
  public static String provideSpaceId(SocialPostDetailFragment fragment) {
    return SocialPostDetailInjectionModule.Companion.provideSpaceId(fragment);
  }
}
