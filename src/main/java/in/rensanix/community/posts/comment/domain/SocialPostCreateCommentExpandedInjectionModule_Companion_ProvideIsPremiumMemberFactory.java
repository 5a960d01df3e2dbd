/*
 * Supplies the IsPremiumMember flag from a SocialPostCreateCommentExpandedFragment by calling
 * SocialPostCreateCommentExpandedInjectionModule.Companion.provideIsPremiumMember. get first
 * obtains the fragment from fragmentProvider.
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
public final class SocialPostCreateCommentExpandedInjectionModule_Companion_ProvideIsPremiumMemberFactory implements Factory<Boolean> {
  public final Provider<SocialPostCreateCommentExpandedFragment> fragmentProvider;

  public SocialPostCreateCommentExpandedInjectionModule_Companion_ProvideIsPremiumMemberFactory(
      Provider<SocialPostCreateCommentExpandedFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public Boolean get() {
    return provideIsPremiumMember(fragmentProvider.get());
  }

  public static SocialPostCreateCommentExpandedInjectionModule_Companion_ProvideIsPremiumMemberFactory create(
      Provider<SocialPostCreateCommentExpandedFragment> fragmentProvider) {
    return new SocialPostCreateCommentExpandedInjectionModule_Companion_ProvideIsPremiumMemberFactory(fragmentProvider);
  }

  /**
   * Comes from a different Companion method than provideIsPremium, and nothing here relates the
   * two flags, so each must be read on its own. The Boolean may be null, and a null is returned
   * unchanged rather than turned into false.
   */
  @Nullable
  public static Boolean provideIsPremiumMember(SocialPostCreateCommentExpandedFragment fragment) {
    return SocialPostCreateCommentExpandedInjectionModule.Companion.provideIsPremiumMember(fragment);
  }
}
