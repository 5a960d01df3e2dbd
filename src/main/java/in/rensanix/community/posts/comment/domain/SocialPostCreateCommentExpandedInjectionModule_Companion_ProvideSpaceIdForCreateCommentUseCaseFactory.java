/*
 * Exposes a nullable String, derived from the expanded create-comment fragment, to dependency
 * injection. A get() call obtains the fragment from the provider, then the static helper forwards
 * it to the module's Companion method for the actual value. The factory keeps no state beyond that
 * provider, so results are never stored between calls.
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
public final class SocialPostCreateCommentExpandedInjectionModule_Companion_ProvideSpaceIdForCreateCommentUseCaseFactory implements Factory<String> {
  /**
   * Supplies the fragment anew for each get(), so results follow whatever fragment the provider
   * currently returns.
   */
  public final Provider<SocialPostCreateCommentExpandedFragment> fragmentProvider;

  public SocialPostCreateCommentExpandedInjectionModule_Companion_ProvideSpaceIdForCreateCommentUseCaseFactory(
      Provider<SocialPostCreateCommentExpandedFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public String get() {
    // Consumers must handle a null result, since the Companion method's return is passed through
    // unchanged.
    return provideSpaceIdForCreateCommentUseCase(fragmentProvider.get());
  }

  /**
   * Every call yields a separate instance wrapping the given provider.
   */
  public static SocialPostCreateCommentExpandedInjectionModule_Companion_ProvideSpaceIdForCreateCommentUseCaseFactory create(
      Provider<SocialPostCreateCommentExpandedFragment> fragmentProvider) {
    return new SocialPostCreateCommentExpandedInjectionModule_Companion_ProvideSpaceIdForCreateCommentUseCaseFactory(fragmentProvider);
  }

  @Nullable
  public static String provideSpaceIdForCreateCommentUseCase(SocialPostCreateCommentExpandedFragment fragment) {
    // Lets a caller with a fragment in hand compute the value without a provider.
    return SocialPostCreateCommentExpandedInjectionModule.Companion.provideSpaceIdForCreateCommentUseCase(fragment);
  }
}
