/*
 * Provides the Integer binding for the overlay create-comment fragment by reading it from that
 * fragment through the module's Companion. get() fetches the fragment from the provider and calls
 * the static helper, which returns a primitive int. Only the provider is held.
 */
package in.rensanix.community.posts.comment.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.community.posts.comment.ui.SocialPostCreateCommentOverlayFragment;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialPostCreateCommentOverlayInjectionModule_Companion_ProvideCommentCountFactory implements Factory<Integer> {
  /**
   * Queried on each get(), so no fragment reference outlives a single call.
   */
  public final Provider<SocialPostCreateCommentOverlayFragment> fragmentProvider;

  public SocialPostCreateCommentOverlayInjectionModule_Companion_ProvideCommentCountFactory(
      Provider<SocialPostCreateCommentOverlayFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Integer get() {
    // The int from the helper is boxed here into the Integer the Factory contract requires, so
    // this get() never returns null.
    return provideCommentCount(fragmentProvider.get());
  }

  /**
   * Creates a new factory around the provider on every call.
   */
  public static SocialPostCreateCommentOverlayInjectionModule_Companion_ProvideCommentCountFactory create(
      Provider<SocialPostCreateCommentOverlayFragment> fragmentProvider) {
    return new SocialPostCreateCommentOverlayInjectionModule_Companion_ProvideCommentCountFactory(fragmentProvider);
  }

  /**
   * Declared as primitive int, unlike the nullable counts in the sibling factories, so its result
   * is always a number.
   */
  public static int provideCommentCount(SocialPostCreateCommentOverlayFragment fragment) {
    return SocialPostCreateCommentOverlayInjectionModule.Companion.provideCommentCount(fragment);
  }
}
