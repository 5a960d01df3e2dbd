/*
 * Supplies a nullable String for the overlay create-comment fragment through dependency injection.
 * Each get() resolves the fragment from the provider and forwards it through the static helper to
 * the module's Companion method, which decides the value. The provider is the only field, and
 * nothing is cached between calls.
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
public final class SocialPostCreateCommentOverlayInjectionModule_Companion_ProvidePostIdForCreateCommentUseCaseFactory implements Factory<String> {
  /**
   * Consulted on every request rather than once, so results follow the fragment the provider
   * currently returns.
   */
  public final Provider<SocialPostCreateCommentOverlayFragment> fragmentProvider;

  public SocialPostCreateCommentOverlayInjectionModule_Companion_ProvidePostIdForCreateCommentUseCaseFactory(
      Provider<SocialPostCreateCommentOverlayFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public String get() {
    // Returned unchanged from the Companion method, so it may be null.
    return providePostIdForCreateCommentUseCase(fragmentProvider.get());
  }

  /**
   * Builds a separate instance per call around the provider given.
   */
  public static SocialPostCreateCommentOverlayInjectionModule_Companion_ProvidePostIdForCreateCommentUseCaseFactory create(
      Provider<SocialPostCreateCommentOverlayFragment> fragmentProvider) {
    return new SocialPostCreateCommentOverlayInjectionModule_Companion_ProvidePostIdForCreateCommentUseCaseFactory(fragmentProvider);
  }

  @Nullable
  public static String providePostIdForCreateCommentUseCase(SocialPostCreateCommentOverlayFragment fragment) {
    // Direct path for code that already has the fragment, avoiding the provider entirely.
    return SocialPostCreateCommentOverlayInjectionModule.Companion.providePostIdForCreateCommentUseCase(fragment);
  }
}
