/*
 * Supplies the HasYtLink Boolean, read from a SocialPostCreateCommentExpandedFragment through
 * SocialPostCreateCommentExpandedInjectionModule.Companion.provideHasYtLink. get fetches the
 * fragment from fragmentProvider and hands it to the static provideHasYtLink.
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
public final class SocialPostCreateCommentExpandedInjectionModule_Companion_ProvideHasYtLinkFactory implements Factory<Boolean> {
  public final Provider<SocialPostCreateCommentExpandedFragment> fragmentProvider;

  public SocialPostCreateCommentExpandedInjectionModule_Companion_ProvideHasYtLinkFactory(
      Provider<SocialPostCreateCommentExpandedFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public Boolean get() {
    return provideHasYtLink(fragmentProvider.get());
  }

  public static SocialPostCreateCommentExpandedInjectionModule_Companion_ProvideHasYtLinkFactory create(
      Provider<SocialPostCreateCommentExpandedFragment> fragmentProvider) {
    return new SocialPostCreateCommentExpandedInjectionModule_Companion_ProvideHasYtLinkFactory(fragmentProvider);
  }

  /**
   * Returns a boxed Boolean that may be null, which gives three outcomes: true, false or absent.
   * Unboxing a null result into a boolean throws NullPointerException, so consumers should check
   * for null first.
   */
  @Nullable
  public static Boolean provideHasYtLink(SocialPostCreateCommentExpandedFragment fragment) {
    return SocialPostCreateCommentExpandedInjectionModule.Companion.provideHasYtLink(fragment);
  }
}
