/*
 * Hands a nullable String from the overlay create-comment fragment to dependency injection. A
 * get() call obtains the fragment from the provider and passes it via the static helper to the
 * module's Companion method. Only the provider is stored.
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
public final class SocialPostCreateCommentOverlayInjectionModule_Companion_ProvidePostIdFactory implements Factory<String> {
  /**
   * Read on every get(), so the factory never keeps the fragment itself.
   */
  public final Provider<SocialPostCreateCommentOverlayFragment> fragmentProvider;

  public SocialPostCreateCommentOverlayInjectionModule_Companion_ProvidePostIdFactory(
      Provider<SocialPostCreateCommentOverlayFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public String get() {
    // Recomputed on each call; consumers must accept a null result.
    return providePostId(fragmentProvider.get());
  }

  /**
   * Returns a new factory for each call.
   */
  public static SocialPostCreateCommentOverlayInjectionModule_Companion_ProvidePostIdFactory create(
      Provider<SocialPostCreateCommentOverlayFragment> fragmentProvider) {
    return new SocialPostCreateCommentOverlayInjectionModule_Companion_ProvidePostIdFactory(fragmentProvider);
  }

  @Nullable
  public static String providePostId(SocialPostCreateCommentOverlayFragment fragment) {
    // Lets callers that already hold the fragment skip the provider lookup.
    return SocialPostCreateCommentOverlayInjectionModule.Companion.providePostId(fragment);
  }
}
