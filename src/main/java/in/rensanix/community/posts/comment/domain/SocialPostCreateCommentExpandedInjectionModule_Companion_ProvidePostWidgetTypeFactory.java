/*
 * Hands a nullable String, read from the expanded create-comment fragment, to dependency
 * injection. get() resolves the fragment through the provider and routes it through the static
 * helper to the module's Companion method. The provider is the only state held.
 */
package in.rensanix.community.posts.comment.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.community.posts.comment.ui.SocialPostCreateCommentExpandedFragment;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialPostCreateCommentExpandedInjectionModule_Companion_ProvidePostWidgetTypeFactory implements Factory<String> {
  /**
   * Queried anew on every get(), so the fragment used is whatever the provider currently returns.
   */
  public final Provider<SocialPostCreateCommentExpandedFragment> fragmentProvider;

  public SocialPostCreateCommentExpandedInjectionModule_Companion_ProvidePostWidgetTypeFactory(
      Provider<SocialPostCreateCommentExpandedFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public String get() {
    // The value is recomputed per call rather than stored, so consumers must allow for null.
    return providePostWidgetType(fragmentProvider.get());
  }

  /**
   * Each call builds a new factory around the given provider.
   */
  public static SocialPostCreateCommentExpandedInjectionModule_Companion_ProvidePostWidgetTypeFactory create(
      Provider<SocialPostCreateCommentExpandedFragment> fragmentProvider) {
    return new SocialPostCreateCommentExpandedInjectionModule_Companion_ProvidePostWidgetTypeFactory(fragmentProvider);
  }

  @Nullable
  public static String providePostWidgetType(SocialPostCreateCommentExpandedFragment fragment) {
    // Lets code that already has the fragment obtain the value without going through a provider.
    return SocialPostCreateCommentExpandedInjectionModule.Companion.providePostWidgetType(fragment);
  }
}
