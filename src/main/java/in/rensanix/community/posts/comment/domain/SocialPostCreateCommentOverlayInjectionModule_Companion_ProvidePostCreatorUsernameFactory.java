/*
 * Provides a nullable String drawn from the overlay create-comment fragment. Each get() fetches
 * the fragment through the provider, then the static helper delegates to the module's Companion
 * method for the value. The provider is the factory's only state, so nothing persists between
 * calls.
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
public final class SocialPostCreateCommentOverlayInjectionModule_Companion_ProvidePostCreatorUsernameFactory implements Factory<String> {
  /**
   * Queried each time get() runs, so a changed fragment is picked up on the next request.
   */
  public final Provider<SocialPostCreateCommentOverlayFragment> fragmentProvider;

  public SocialPostCreateCommentOverlayInjectionModule_Companion_ProvidePostCreatorUsernameFactory(
      Provider<SocialPostCreateCommentOverlayFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public String get() {
    // Not cached; each call returns whatever the Companion method yields, including null.
    return providePostCreatorUsername(fragmentProvider.get());
  }

  /**
   * Wraps the provider in a new factory each time it is called.
   */
  public static SocialPostCreateCommentOverlayInjectionModule_Companion_ProvidePostCreatorUsernameFactory create(
      Provider<SocialPostCreateCommentOverlayFragment> fragmentProvider) {
    return new SocialPostCreateCommentOverlayInjectionModule_Companion_ProvidePostCreatorUsernameFactory(fragmentProvider);
  }

  @Nullable
  public static String providePostCreatorUsername(SocialPostCreateCommentOverlayFragment fragment) {
    // Usable without a provider when a fragment is already available.
    return SocialPostCreateCommentOverlayInjectionModule.Companion.providePostCreatorUsername(fragment);
  }
}
