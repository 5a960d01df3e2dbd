/*
 * Supplies the IsPremium flag from a SocialPostCreateCommentExpandedFragment by delegating to
 * SocialPostCreateCommentExpandedInjectionModule.Companion.provideIsPremium. get takes the
 * fragment from fragmentProvider each time it runs, so the flag matches that fragment's current
 * state.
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
public final class SocialPostCreateCommentExpandedInjectionModule_Companion_ProvideIsPremiumFactory implements Factory<Boolean> {
  public final Provider<SocialPostCreateCommentExpandedFragment> fragmentProvider;

  public SocialPostCreateCommentExpandedInjectionModule_Companion_ProvideIsPremiumFactory(
      Provider<SocialPostCreateCommentExpandedFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public Boolean get() {
    return provideIsPremium(fragmentProvider.get());
  }

  public static SocialPostCreateCommentExpandedInjectionModule_Companion_ProvideIsPremiumFactory create(
      Provider<SocialPostCreateCommentExpandedFragment> fragmentProvider) {
    return new SocialPostCreateCommentExpandedInjectionModule_Companion_ProvideIsPremiumFactory(fragmentProvider);
  }

  /**
   * Returns a nullable Boolean, where null is a third outcome distinct from false. The null is
   * passed through unchanged, so a consumer that unboxes it into a plain boolean would throw
   * NullPointerException.
   */
  @Nullable
  public static Boolean provideIsPremium(SocialPostCreateCommentExpandedFragment fragment) {
    return SocialPostCreateCommentExpandedInjectionModule.Companion.provideIsPremium(fragment);
  }
}
