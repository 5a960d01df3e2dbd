/*
 * Supplies the post creator's user name as a String from a
 * SocialPostCreateCommentExpandedFragment, through
 * SocialPostCreateCommentExpandedInjectionModule.Companion.providePostCreatorUserName. get
 * resolves the fragment through fragmentProvider on every call and hands it to the static
 * providePostCreatorUserName.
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
public final class SocialPostCreateCommentExpandedInjectionModule_Companion_ProvidePostCreatorUserNameFactory implements Factory<String> {
  /**
   * Asked on every get, and no value is cached here.
   */
  public final Provider<SocialPostCreateCommentExpandedFragment> fragmentProvider;

  public SocialPostCreateCommentExpandedInjectionModule_Companion_ProvidePostCreatorUserNameFactory(
      Provider<SocialPostCreateCommentExpandedFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public String get() {
    return providePostCreatorUserName(fragmentProvider.get());
  }

  public static SocialPostCreateCommentExpandedInjectionModule_Companion_ProvidePostCreatorUserNameFactory create(
      Provider<SocialPostCreateCommentExpandedFragment> fragmentProvider) {
    return new SocialPostCreateCommentExpandedInjectionModule_Companion_ProvidePostCreatorUserNameFactory(fragmentProvider);
  }

  /**
   * Nullable, so an injection site that builds text from this name must handle null. In Java
   * string concatenation, a null appears as the word null.
   */
  @Nullable
  public static String providePostCreatorUserName(SocialPostCreateCommentExpandedFragment fragment) {
    return SocialPostCreateCommentExpandedInjectionModule.Companion.providePostCreatorUserName(fragment);
  }
}
