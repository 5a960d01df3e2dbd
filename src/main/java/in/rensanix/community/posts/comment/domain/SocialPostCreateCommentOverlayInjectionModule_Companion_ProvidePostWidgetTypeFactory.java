/*
 * Provides a nullable String, read from the overlay create-comment fragment, for dependency
 * injection. get() takes the fragment from the provider and routes it through the static helper to
 * the module's Companion method. The factory keeps only the provider and stores no result.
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
public final class SocialPostCreateCommentOverlayInjectionModule_Companion_ProvidePostWidgetTypeFactory implements Factory<String> {
  /**
   * Called for the fragment on every get(), never cached here.
   */
  public final Provider<SocialPostCreateCommentOverlayFragment> fragmentProvider;

  public SocialPostCreateCommentOverlayInjectionModule_Companion_ProvidePostWidgetTypeFactory(
      Provider<SocialPostCreateCommentOverlayFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public String get() {
    // Each call recomputes the value, which may be null, so consumers must allow for that.
    return providePostWidgetType(fragmentProvider.get());
  }

  /**
   * Each invocation creates a new factory wrapping this provider.
   */
  public static SocialPostCreateCommentOverlayInjectionModule_Companion_ProvidePostWidgetTypeFactory create(
      Provider<SocialPostCreateCommentOverlayFragment> fragmentProvider) {
    return new SocialPostCreateCommentOverlayInjectionModule_Companion_ProvidePostWidgetTypeFactory(fragmentProvider);
  }

  @Nullable
  public static String providePostWidgetType(SocialPostCreateCommentOverlayFragment fragment) {
    // Computes the value straight from a fragment the caller already holds.
    return SocialPostCreateCommentOverlayInjectionModule.Companion.providePostWidgetType(fragment);
  }
}
