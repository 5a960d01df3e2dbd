/*
 * Exposes a nullable Boolean taken from the overlay create-comment fragment. On every get() the
 * fragment comes from the provider and is handed through the static helper to the module's
 * Companion method, which produces the value. The factory stores nothing but the provider.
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
public final class SocialPostCreateCommentOverlayInjectionModule_Companion_ProvideIsPremiumMemberFactory implements Factory<Boolean> {
  /**
   * Consulted on each request, so the factory always works with the provider's current fragment.
   */
  public final Provider<SocialPostCreateCommentOverlayFragment> fragmentProvider;

  public SocialPostCreateCommentOverlayInjectionModule_Companion_ProvideIsPremiumMemberFactory(
      Provider<SocialPostCreateCommentOverlayFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public Boolean get() {
    // The value is recomputed per call, and since it may be null, it must be checked before
    // unboxing.
    return provideIsPremiumMember(fragmentProvider.get());
  }

  /**
   * Produces a new factory on each invocation, wrapping only the given provider.
   */
  public static SocialPostCreateCommentOverlayInjectionModule_Companion_ProvideIsPremiumMemberFactory create(
      Provider<SocialPostCreateCommentOverlayFragment> fragmentProvider) {
    return new SocialPostCreateCommentOverlayInjectionModule_Companion_ProvideIsPremiumMemberFactory(fragmentProvider);
  }

  @Nullable
  public static Boolean provideIsPremiumMember(SocialPostCreateCommentOverlayFragment fragment) {
    // Direct entry point for code that already holds a fragment.
    return SocialPostCreateCommentOverlayInjectionModule.Companion.provideIsPremiumMember(fragment);
  }
}
