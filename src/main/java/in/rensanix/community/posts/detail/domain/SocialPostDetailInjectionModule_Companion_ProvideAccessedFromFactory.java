/*
 * Provides a nullable String for Dagger by reading it from a SocialPostDetailFragment through the
 * module companion's provideAccessedFrom. The fragment provider is stored at construction. Every
 * get() resolves the fragment again and calls the companion function, so the value reflects the
 * fragment at that moment rather than a cached copy. The result may be null, and nothing here
 * replaces null with a default.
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
public final class SocialPostDetailInjectionModule_Companion_ProvideAccessedFromFactory implements Factory<String> {
  public final Provider<SocialPostDetailFragment> fragmentProvider;

  public SocialPostDetailInjectionModule_Companion_ProvideAccessedFromFactory(
      Provider<SocialPostDetailFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public String get() {
    return provideAccessedFrom(fragmentProvider.get());
  }

  public static SocialPostDetailInjectionModule_Companion_ProvideAccessedFromFactory create(
      Provider<SocialPostDetailFragment> fragmentProvider) {
    return new SocialPostDetailInjectionModule_Companion_ProvideAccessedFromFactory(fragmentProvider);
  }

  @Nullable
  public static String provideAccessedFrom(SocialPostDetailFragment fragment) {
    return SocialPostDetailInjectionModule.Companion.provideAccessedFrom(fragment);
  }
}
