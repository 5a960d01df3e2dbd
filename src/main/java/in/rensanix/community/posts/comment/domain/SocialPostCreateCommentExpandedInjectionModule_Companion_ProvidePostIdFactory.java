/*
 * Supplies the post id as a String from a SocialPostCreateCommentExpandedFragment. get takes the
 * fragment from fragmentProvider and passes it to the static providePostId, which defers to
 * SocialPostCreateCommentExpandedInjectionModule.Companion.providePostId.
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
public final class SocialPostCreateCommentExpandedInjectionModule_Companion_ProvidePostIdFactory implements Factory<String> {
  public final Provider<SocialPostCreateCommentExpandedFragment> fragmentProvider;

  public SocialPostCreateCommentExpandedInjectionModule_Companion_ProvidePostIdFactory(
      Provider<SocialPostCreateCommentExpandedFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public String get() {
    return providePostId(fragmentProvider.get());
  }

  public static SocialPostCreateCommentExpandedInjectionModule_Companion_ProvidePostIdFactory create(
      Provider<SocialPostCreateCommentExpandedFragment> fragmentProvider) {
    return new SocialPostCreateCommentExpandedInjectionModule_Companion_ProvidePostIdFactory(fragmentProvider);
  }

  /**
   * The id is nullable and is returned as is, with no check or default, so anything injected with
   * it has to cope with null before using it.
   */
  @Nullable
  public static String providePostId(SocialPostCreateCommentExpandedFragment fragment) {
    return SocialPostCreateCommentExpandedInjectionModule.Companion.providePostId(fragment);
  }
}
