/*
 * Supplies a nullable Integer, read from the overlay create-comment fragment, to dependency
 * injection. get() pulls the fragment from the provider and routes it through the static helper
 * into the module's Companion method. No state beyond the provider is kept, and results are not
 * cached.
 */
package in.rensanix.community.posts.comment.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.community.posts.comment.ui.SocialPostCreateCommentOverlayFragment;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialPostCreateCommentOverlayInjectionModule_Companion_ProvidePollOptionCountFactory implements Factory<Integer> {
  /**
   * Asked for the fragment on every get(), never at construction.
   */
  public final Provider<SocialPostCreateCommentOverlayFragment> fragmentProvider;

  public SocialPostCreateCommentOverlayInjectionModule_Companion_ProvidePollOptionCountFactory(
      Provider<SocialPostCreateCommentOverlayFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public Integer get() {
    // The boxed result may be null, so callers must check it before using it in arithmetic or
    // comparisons.
    return providePollOptionCount(fragmentProvider.get());
  }

  /**
   * Each call yields a distinct instance around the provider.
   */
  public static SocialPostCreateCommentOverlayInjectionModule_Companion_ProvidePollOptionCountFactory create(
      Provider<SocialPostCreateCommentOverlayFragment> fragmentProvider) {
    return new SocialPostCreateCommentOverlayInjectionModule_Companion_ProvidePollOptionCountFactory(fragmentProvider);
  }

  @Nullable
  public static Integer providePollOptionCount(SocialPostCreateCommentOverlayFragment fragment) {
    // Computes the same value directly from a fragment the caller already holds.
    return SocialPostCreateCommentOverlayInjectionModule.Companion.providePollOptionCount(fragment);
  }
}
