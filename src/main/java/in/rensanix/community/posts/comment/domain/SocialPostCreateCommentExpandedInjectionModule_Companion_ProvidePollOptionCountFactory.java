/*
 * Supplies the poll option count for a SocialPostCreateCommentExpandedFragment. get fetches the
 * fragment from fragmentProvider and passes it to the static providePollOptionCount, which
 * delegates to SocialPostCreateCommentExpandedInjectionModule.Companion.providePollOptionCount.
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
public final class SocialPostCreateCommentExpandedInjectionModule_Companion_ProvidePollOptionCountFactory implements Factory<Integer> {
  public final Provider<SocialPostCreateCommentExpandedFragment> fragmentProvider;

  public SocialPostCreateCommentExpandedInjectionModule_Companion_ProvidePollOptionCountFactory(
      Provider<SocialPostCreateCommentExpandedFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public Integer get() {
    return providePollOptionCount(fragmentProvider.get());
  }

  public static SocialPostCreateCommentExpandedInjectionModule_Companion_ProvidePollOptionCountFactory create(
      Provider<SocialPostCreateCommentExpandedFragment> fragmentProvider) {
    return new SocialPostCreateCommentExpandedInjectionModule_Companion_ProvidePollOptionCountFactory(fragmentProvider);
  }

  /**
   * Returns a nullable Integer, so null and 0 are distinct results. Code that unboxes it, such as
   * comparing it with 2 using >, throws NullPointerException on null.
   */
  @Nullable
  public static Integer providePollOptionCount(SocialPostCreateCommentExpandedFragment fragment) {
    return SocialPostCreateCommentExpandedInjectionModule.Companion.providePollOptionCount(fragment);
  }
}
