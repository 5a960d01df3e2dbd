/*
 * Yields the nullable comment id String that the module companion's provideCommentId derives from
 * a SocialPostDetailFragment. Construction only records the fragment provider. get() fetches the
 * fragment and delegates without caching, so each call asks the companion again. A null result is
 * returned unchanged, so whatever receives this String must accept null.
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
public final class SocialPostDetailInjectionModule_Companion_ProvideCommentIdFactory implements Factory<String> {
  public final Provider<SocialPostDetailFragment> fragmentProvider;

  public SocialPostDetailInjectionModule_Companion_ProvideCommentIdFactory(
      Provider<SocialPostDetailFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public String get() {
    return provideCommentId(fragmentProvider.get());
  }

  public static SocialPostDetailInjectionModule_Companion_ProvideCommentIdFactory create(
      Provider<SocialPostDetailFragment> fragmentProvider) {
    return new SocialPostDetailInjectionModule_Companion_ProvideCommentIdFactory(fragmentProvider);
  }

  @Nullable
  public static String provideCommentId(SocialPostDetailFragment fragment) {
    return SocialPostDetailInjectionModule.Companion.provideCommentId(fragment);
  }
}
