/*
 * Supplies a nullable Boolean, read from the overlay create-comment fragment, to dependency
 * injection. Each get() takes the fragment from the provider and passes it through the static
 * helper to the module's Companion method. The provider is the only state kept.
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
public final class SocialPostCreateCommentOverlayInjectionModule_Companion_ProvideHasYtLinkFactory implements Factory<Boolean> {
  /**
   * Read on every get() call; the fragment is never held by this factory.
   */
  public final Provider<SocialPostCreateCommentOverlayFragment> fragmentProvider;

  public SocialPostCreateCommentOverlayInjectionModule_Companion_ProvideHasYtLinkFactory(
      Provider<SocialPostCreateCommentOverlayFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public Boolean get() {
    // The Boolean has three possible values, true, false or null, so consumers must check for null
    // before unboxing it.
    return provideHasYtLink(fragmentProvider.get());
  }

  /**
   * Each call returns a new instance wrapping the provider.
   */
  public static SocialPostCreateCommentOverlayInjectionModule_Companion_ProvideHasYtLinkFactory create(
      Provider<SocialPostCreateCommentOverlayFragment> fragmentProvider) {
    return new SocialPostCreateCommentOverlayInjectionModule_Companion_ProvideHasYtLinkFactory(fragmentProvider);
  }

  @Nullable
  public static Boolean provideHasYtLink(SocialPostCreateCommentOverlayFragment fragment) {
    // Gives callers holding a fragment a way to compute the value without a provider.
    return SocialPostCreateCommentOverlayInjectionModule.Companion.provideHasYtLink(fragment);
  }
}
