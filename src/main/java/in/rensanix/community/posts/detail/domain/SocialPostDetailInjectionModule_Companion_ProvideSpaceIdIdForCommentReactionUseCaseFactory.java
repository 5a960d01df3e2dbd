/*
 * Provides the space id String used by the comment reaction use case, obtained from a
 * SocialPostDetailFragment by the module companion's provideSpaceIdIdForCommentReactionUseCase.
 * This factory and the plain space id factory both return a String from the same fragment, so only
 * the companion function each one calls decides which value a consumer gets. Each get() resolves
 * the fragment and calls the companion anew, and the nullable result is returned as is.
 */
package in.rensanix.community.posts.detail.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.community.posts.detail.ui.SocialPostDetailFragment;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SocialPostDetailInjectionModule_Companion_ProvideSpaceIdIdForCommentReactionUseCaseFactory implements Factory<String> {
  public final Provider<SocialPostDetailFragment> fragmentProvider;

  public SocialPostDetailInjectionModule_Companion_ProvideSpaceIdIdForCommentReactionUseCaseFactory(
      Provider<SocialPostDetailFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public String get() {
    return provideSpaceIdIdForCommentReactionUseCase(fragmentProvider.get());
  }

  public static SocialPostDetailInjectionModule_Companion_ProvideSpaceIdIdForCommentReactionUseCaseFactory create(
      Provider<SocialPostDetailFragment> fragmentProvider) {
    return new SocialPostDetailInjectionModule_Companion_ProvideSpaceIdIdForCommentReactionUseCaseFactory(fragmentProvider);
  }

  @Nullable
  public static String provideSpaceIdIdForCommentReactionUseCase(
      SocialPostDetailFragment fragment) {
    return SocialPostDetailInjectionModule.Companion.provideSpaceIdIdForCommentReactionUseCase(fragment);
  }
}
