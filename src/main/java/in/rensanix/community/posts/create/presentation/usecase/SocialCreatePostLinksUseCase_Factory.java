/*
 * Builds SocialCreatePostLinksUseCase objects from a provider of
 * SocialCreatePostLinkMetaFetchUseCase. When that provider is
 * SocialCreatePostLinkMetaFetchUseCase_Factory, each get() here first builds a new meta-fetch use
 * case, which resolves its own parser service. It then wraps that use case in a new links use case
 * through newInstance.
 */
package in.rensanix.community.posts.create.presentation.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SocialCreatePostLinksUseCase_Factory implements Factory<SocialCreatePostLinksUseCase> {
  public final Provider<SocialCreatePostLinkMetaFetchUseCase> metaFetchUseCaseProvider;

  public SocialCreatePostLinksUseCase_Factory(
      Provider<SocialCreatePostLinkMetaFetchUseCase> metaFetchUseCaseProvider) {
    this.metaFetchUseCaseProvider = metaFetchUseCaseProvider;
  }

  // Nothing is cached, so two calls give two links use cases, each with its own meta-fetch use
  // case unless the provider reuses one.
  @Override
  public SocialCreatePostLinksUseCase get() {
    return newInstance(metaFetchUseCaseProvider.get());
  }

  public static SocialCreatePostLinksUseCase_Factory create(
      Provider<SocialCreatePostLinkMetaFetchUseCase> metaFetchUseCaseProvider) {
    return new SocialCreatePostLinksUseCase_Factory(metaFetchUseCaseProvider);
  }

  public static SocialCreatePostLinksUseCase newInstance(
      SocialCreatePostLinkMetaFetchUseCase metaFetchUseCase) {
    return new SocialCreatePostLinksUseCase(metaFetchUseCase);
  }
}
