/*
 * Supplies SocialCreatePostLinkMetaFetchUseCase objects to Dagger, each built around a
 * SocialMetaParserService. The provider is stored at construction and asked for the parser service
 * only inside get(), which forwards it to newInstance. newInstance calls the use-case constructor,
 * so each get() produces a separate use case.
 */
package in.rensanix.community.posts.create.presentation.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.community.posts.common.service.SocialMetaParserService;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SocialCreatePostLinkMetaFetchUseCase_Factory implements Factory<SocialCreatePostLinkMetaFetchUseCase> {
  public final Provider<SocialMetaParserService> metaParserServiceProvider;

  public SocialCreatePostLinkMetaFetchUseCase_Factory(
      Provider<SocialMetaParserService> metaParserServiceProvider) {
    this.metaParserServiceProvider = metaParserServiceProvider;
  }

  @Override
  public SocialCreatePostLinkMetaFetchUseCase get() {
    return newInstance(metaParserServiceProvider.get());
  }

  public static SocialCreatePostLinkMetaFetchUseCase_Factory create(
      Provider<SocialMetaParserService> metaParserServiceProvider) {
    return new SocialCreatePostLinkMetaFetchUseCase_Factory(metaParserServiceProvider);
  }

  // Can be called without a factory when a parser service is already at hand; it takes the same
  // single argument that get() passes.
  public static SocialCreatePostLinkMetaFetchUseCase newInstance(
      SocialMetaParserService metaParserService) {
    return new SocialCreatePostLinkMetaFetchUseCase(metaParserService);
  }
}
