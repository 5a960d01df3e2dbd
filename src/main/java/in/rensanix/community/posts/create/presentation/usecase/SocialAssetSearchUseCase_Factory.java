/*
 * Creates SocialAssetSearchUseCase objects for Dagger from a provider of
 * SocialPostAssetSearchService. The constructor and create only keep the provider. get() resolves
 * the service and passes it to newInstance, which calls the use-case constructor, so each get()
 * yields a new use case.
 */
package in.rensanix.community.posts.create.presentation.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.community.posts.create.domain.SocialPostAssetSearchService;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SocialAssetSearchUseCase_Factory implements Factory<SocialAssetSearchUseCase> {
  public final Provider<SocialPostAssetSearchService> searchServiceProvider;

  public SocialAssetSearchUseCase_Factory(
      Provider<SocialPostAssetSearchService> searchServiceProvider) {
    this.searchServiceProvider = searchServiceProvider;
  }

  // The service is resolved on every call, so a provider that returns fresh instances gives each
  // use case its own service.
  @Override
  public SocialAssetSearchUseCase get() {
    return newInstance(searchServiceProvider.get());
  }

  public static SocialAssetSearchUseCase_Factory create(
      Provider<SocialPostAssetSearchService> searchServiceProvider) {
    return new SocialAssetSearchUseCase_Factory(searchServiceProvider);
  }

  public static SocialAssetSearchUseCase newInstance(
      SocialPostAssetSearchService searchService) {
    return new SocialAssetSearchUseCase(searchService);
  }
}
