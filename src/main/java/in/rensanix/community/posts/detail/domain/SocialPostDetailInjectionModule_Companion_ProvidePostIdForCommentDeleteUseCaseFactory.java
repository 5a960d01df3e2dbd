/*
 * Supplies the post id String used by the comment delete use case, computed by the module
 * companion's providePostIdForCommentDeleteUseCase from a SocialPostDetailFragment. This binding
 * and the plain post id factory read the same fragment type, and the companion function alone
 * decides the value each one returns. get() resolves the fragment on each call and returns the
 * companion's result unchanged, null included.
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
public final class SocialPostDetailInjectionModule_Companion_ProvidePostIdForCommentDeleteUseCaseFactory implements Factory<String> {
  public final Provider<SocialPostDetailFragment> fragmentProvider;

  public SocialPostDetailInjectionModule_Companion_ProvidePostIdForCommentDeleteUseCaseFactory(
      Provider<SocialPostDetailFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public String get() {
    return providePostIdForCommentDeleteUseCase(fragmentProvider.get());
  }

  public static SocialPostDetailInjectionModule_Companion_ProvidePostIdForCommentDeleteUseCaseFactory create(
      Provider<SocialPostDetailFragment> fragmentProvider) {
    return new SocialPostDetailInjectionModule_Companion_ProvidePostIdForCommentDeleteUseCaseFactory(fragmentProvider);
  }

  @Nullable
  public static String providePostIdForCommentDeleteUseCase(SocialPostDetailFragment fragment) {
    return SocialPostDetailInjectionModule.Companion.providePostIdForCommentDeleteUseCase(fragment);
  }
}
