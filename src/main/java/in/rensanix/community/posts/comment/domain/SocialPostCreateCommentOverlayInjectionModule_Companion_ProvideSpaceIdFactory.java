/*
 * Supplies a nullable String from the overlay create-comment fragment to dependency injection. On
 * each get() the fragment is obtained from the provider and handed through the static helper to
 * the module's Companion method. Only the provider is held.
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
public final class SocialPostCreateCommentOverlayInjectionModule_Companion_ProvideSpaceIdFactory implements Factory<String> {
  /**
   * Read on every request, so no fragment is kept by this factory.
   */
  public final Provider<SocialPostCreateCommentOverlayFragment> fragmentProvider;

  public SocialPostCreateCommentOverlayInjectionModule_Companion_ProvideSpaceIdFactory(
      Provider<SocialPostCreateCommentOverlayFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public String get() {
    // Not cached between calls, and the result may be null.
    return provideSpaceId(fragmentProvider.get());
  }

  /**
   * Returns a fresh factory instance each time.
   */
  public static SocialPostCreateCommentOverlayInjectionModule_Companion_ProvideSpaceIdFactory create(
      Provider<SocialPostCreateCommentOverlayFragment> fragmentProvider) {
    return new SocialPostCreateCommentOverlayInjectionModule_Companion_ProvideSpaceIdFactory(fragmentProvider);
  }

  @Nullable
  public static String provideSpaceId(SocialPostCreateCommentOverlayFragment fragment) {
    // Lets a caller with the fragment in hand get the value without a provider.
    return SocialPostCreateCommentOverlayInjectionModule.Companion.provideSpaceId(fragment);
  }
}
