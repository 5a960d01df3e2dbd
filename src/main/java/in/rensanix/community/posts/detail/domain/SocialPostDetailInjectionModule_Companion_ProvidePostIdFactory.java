/*
 * Turns a SocialPostDetailFragment into the nullable post id String returned by the module
 * companion's providePostId. The fragment is looked up through the stored provider only when get()
 * runs, and the companion is called on every get(), so nothing is remembered between calls. The
 * static providePostId lets a caller that already holds the fragment skip the provider.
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
public final class SocialPostDetailInjectionModule_Companion_ProvidePostIdFactory implements Factory<String> {
  public final Provider<SocialPostDetailFragment> fragmentProvider;

  public SocialPostDetailInjectionModule_Companion_ProvidePostIdFactory(
      Provider<SocialPostDetailFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public String get() {
    return providePostId(fragmentProvider.get());
  }

  public static SocialPostDetailInjectionModule_Companion_ProvidePostIdFactory create(
      Provider<SocialPostDetailFragment> fragmentProvider) {
    return new SocialPostDetailInjectionModule_Companion_ProvidePostIdFactory(fragmentProvider);
  }

  @Nullable
  public static String providePostId(SocialPostDetailFragment fragment) {
    return SocialPostDetailInjectionModule.Companion.providePostId(fragment);
  }
}
