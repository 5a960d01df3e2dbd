/*
 * Provides a nullable Boolean, read from the overlay create-comment fragment, to dependency
 * injection. Each get() resolves the fragment from the provider and sends it through the static
 * helper to the module's Companion method. Only the provider is held, and nothing is cached
 * between calls.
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
public final class SocialPostCreateCommentOverlayInjectionModule_Companion_ProvideIsPremiumFactory implements Factory<Boolean> {
  /**
   * The fragment is fetched from here on every call instead of once at construction.
   */
  public final Provider<SocialPostCreateCommentOverlayFragment> fragmentProvider;

  public SocialPostCreateCommentOverlayInjectionModule_Companion_ProvideIsPremiumFactory(
      Provider<SocialPostCreateCommentOverlayFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public Boolean get() {
    // A null result is possible, so consumers need a default before treating this as a plain
    // boolean.
    return provideIsPremium(fragmentProvider.get());
  }

  /**
   * Returns a new instance for each call.
   */
  public static SocialPostCreateCommentOverlayInjectionModule_Companion_ProvideIsPremiumFactory create(
      Provider<SocialPostCreateCommentOverlayFragment> fragmentProvider) {
    return new SocialPostCreateCommentOverlayInjectionModule_Companion_ProvideIsPremiumFactory(fragmentProvider);
  }

  @Nullable
  public static Boolean provideIsPremium(SocialPostCreateCommentOverlayFragment fragment) {
    // Lets a caller that already has the fragment get the value without a provider.
    return SocialPostCreateCommentOverlayInjectionModule.Companion.provideIsPremium(fragment);
  }
}
