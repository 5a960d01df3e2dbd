/*
 * Supplies the comment count for a SocialPostCreateCommentExpandedFragment as an injectable
 * Integer. get takes the fragment from fragmentProvider and passes it to the static
 * provideCommentCount. That method defers to
 * SocialPostCreateCommentExpandedInjectionModule.Companion.provideCommentCount.
 */
package in.rensanix.community.posts.comment.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.community.posts.comment.ui.SocialPostCreateCommentExpandedFragment;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialPostCreateCommentExpandedInjectionModule_Companion_ProvideCommentCountFactory implements Factory<Integer> {
  public final Provider<SocialPostCreateCommentExpandedFragment> fragmentProvider;

  public SocialPostCreateCommentExpandedInjectionModule_Companion_ProvideCommentCountFactory(
      Provider<SocialPostCreateCommentExpandedFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Integer get() {
    return provideCommentCount(fragmentProvider.get());
  }

  public static SocialPostCreateCommentExpandedInjectionModule_Companion_ProvideCommentCountFactory create(
      Provider<SocialPostCreateCommentExpandedFragment> fragmentProvider) {
    return new SocialPostCreateCommentExpandedInjectionModule_Companion_ProvideCommentCountFactory(fragmentProvider);
  }

  /**
   * Unlike the nullable count factories in this package, this returns a primitive int, so the
   * Integer from get is autoboxed and never null. For example, a value of 3 becomes
   * Integer.valueOf(3).
   */
  public static int provideCommentCount(SocialPostCreateCommentExpandedFragment fragment) {
    return SocialPostCreateCommentExpandedInjectionModule.Companion.provideCommentCount(fragment);
  }
}
