/*
 * Provides a nullable String taken from the expanded create-comment fragment. On each get() the
 * fragment comes from the provider and is passed through the static helper to the Companion method
 * of the module, which computes the result. Only the provider is stored.
 */
package in.rensanix.community.posts.comment.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.community.posts.comment.ui.SocialPostCreateCommentExpandedFragment;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialPostCreateCommentExpandedInjectionModule_Companion_ProvideSpaceIdFactory implements Factory<String> {
  /**
   * Read on every request, so the fragment is never captured at construction time.
   */
  public final Provider<SocialPostCreateCommentExpandedFragment> fragmentProvider;

  public SocialPostCreateCommentExpandedInjectionModule_Companion_ProvideSpaceIdFactory(
      Provider<SocialPostCreateCommentExpandedFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public String get() {
    // Recomputed per call with no caching, and the result may be null.
    return provideSpaceId(fragmentProvider.get());
  }

  /**
   * Builds a new factory each time; the provider is the only thing it holds.
   */
  public static SocialPostCreateCommentExpandedInjectionModule_Companion_ProvideSpaceIdFactory create(
      Provider<SocialPostCreateCommentExpandedFragment> fragmentProvider) {
    return new SocialPostCreateCommentExpandedInjectionModule_Companion_ProvideSpaceIdFactory(fragmentProvider);
  }

  @Nullable
  public static String provideSpaceId(SocialPostCreateCommentExpandedFragment fragment) {
    // Usable directly when a fragment is already at hand.
    return SocialPostCreateCommentExpandedInjectionModule.Companion.provideSpaceId(fragment);
  }
}
