/*
 * Supplies a nullable String to dependency injection by reading it from the expanded
 * create-comment fragment. Each get() pulls the fragment from the stored provider and passes it to
 * the static helper, which forwards it to the module's Companion method. No state other than the
 * provider is kept.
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
public final class SocialPostCreateCommentExpandedInjectionModule_Companion_ProvidePostIdForCreateCommentUseCaseFactory implements Factory<String> {
  /**
   * The fragment is fetched from this provider on every get() call rather than once at
   * construction.
   */
  public final Provider<SocialPostCreateCommentExpandedFragment> fragmentProvider;

  public SocialPostCreateCommentExpandedInjectionModule_Companion_ProvidePostIdForCreateCommentUseCaseFactory(
      Provider<SocialPostCreateCommentExpandedFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public String get() {
    // Nothing is cached, so two calls may return different strings if the provider yields a
    // different fragment or the fragment's data changes.
    return providePostIdForCreateCommentUseCase(fragmentProvider.get());
  }

  /**
   * Returns a fresh instance on each call; instances do not share anything beyond the provider
   * passed in.
   */
  public static SocialPostCreateCommentExpandedInjectionModule_Companion_ProvidePostIdForCreateCommentUseCaseFactory create(
      Provider<SocialPostCreateCommentExpandedFragment> fragmentProvider) {
    return new SocialPostCreateCommentExpandedInjectionModule_Companion_ProvidePostIdForCreateCommentUseCaseFactory(fragmentProvider);
  }

  @Nullable
  public static String providePostIdForCreateCommentUseCase(SocialPostCreateCommentExpandedFragment fragment) {
    // Callers that already hold a fragment can use this directly and skip the provider lookup; the
    // result may be null.
    return SocialPostCreateCommentExpandedInjectionModule.Companion.providePostIdForCreateCommentUseCase(fragment);
  }
}
