/*
 * Supplies an image count read from a SocialPostCreateCommentExpandedFragment via
 * SocialPostCreateCommentExpandedInjectionModule.Companion.provideImageCount. get resolves the
 * fragment through fragmentProvider on each call and passes it to the static provideImageCount.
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
public final class SocialPostCreateCommentExpandedInjectionModule_Companion_ProvideImageCountFactory implements Factory<Integer> {
  public final Provider<SocialPostCreateCommentExpandedFragment> fragmentProvider;

  public SocialPostCreateCommentExpandedInjectionModule_Companion_ProvideImageCountFactory(
      Provider<SocialPostCreateCommentExpandedFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public Integer get() {
    return provideImageCount(fragmentProvider.get());
  }

  public static SocialPostCreateCommentExpandedInjectionModule_Companion_ProvideImageCountFactory create(
      Provider<SocialPostCreateCommentExpandedFragment> fragmentProvider) {
    return new SocialPostCreateCommentExpandedInjectionModule_Companion_ProvideImageCountFactory(fragmentProvider);
  }

  /**
   * The count is a nullable Integer, not an int, so a missing count arrives as null. An injection
   * site that unboxes it, for example by adding it to 0, throws NullPointerException in that case.
   */
  @Nullable
  public static Integer provideImageCount(SocialPostCreateCommentExpandedFragment fragment) {
    return SocialPostCreateCommentExpandedInjectionModule.Companion.provideImageCount(fragment);
  }
}
