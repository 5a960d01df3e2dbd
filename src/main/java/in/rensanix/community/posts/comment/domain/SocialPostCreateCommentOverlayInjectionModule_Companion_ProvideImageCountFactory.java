/*
 * Supplies a nullable Integer for the overlay create-comment fragment through dependency
 * injection. get() asks the provider for the fragment and passes it to the static helper, which
 * delegates to the module's Companion method. The provider is the only field.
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
public final class SocialPostCreateCommentOverlayInjectionModule_Companion_ProvideImageCountFactory implements Factory<Integer> {
  /**
   * Called on every get(), so the fragment is not kept between requests.
   */
  public final Provider<SocialPostCreateCommentOverlayFragment> fragmentProvider;

  public SocialPostCreateCommentOverlayInjectionModule_Companion_ProvideImageCountFactory(
      Provider<SocialPostCreateCommentOverlayFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public Integer get() {
    // Unlike the comment-count factory, this returns a boxed value that may be null, so consumers
    // must not unbox it without checking.
    return provideImageCount(fragmentProvider.get());
  }

  /**
   * Builds a separate factory per call.
   */
  public static SocialPostCreateCommentOverlayInjectionModule_Companion_ProvideImageCountFactory create(
      Provider<SocialPostCreateCommentOverlayFragment> fragmentProvider) {
    return new SocialPostCreateCommentOverlayInjectionModule_Companion_ProvideImageCountFactory(fragmentProvider);
  }

  @Nullable
  public static Integer provideImageCount(SocialPostCreateCommentOverlayFragment fragment) {
    // Can be called directly with an existing fragment, bypassing the provider.
    return SocialPostCreateCommentOverlayInjectionModule.Companion.provideImageCount(fragment);
  }
}
