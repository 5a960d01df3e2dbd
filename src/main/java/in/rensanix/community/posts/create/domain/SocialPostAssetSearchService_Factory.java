/*
 * Builds SocialPostAssetSearchService instances for Dagger from a SearchApiInterface provider and
 * a logger provider. The factory stores both providers. Each get call resolves them and passes
 * them to newInstance, which calls the service constructor with the search API first and the
 * logger second.
 */
package in.rensanix.community.posts.create.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.common.ILogger;
import in.rensanix.common.search.SearchApiInterface;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SocialPostAssetSearchService_Factory implements Factory<SocialPostAssetSearchService> {
  public final Provider<SearchApiInterface> searchApiProvider;

  public final Provider<ILogger> loggerProvider;

  public SocialPostAssetSearchService_Factory(Provider<SearchApiInterface> searchApiProvider,
      Provider<ILogger> loggerProvider) {
    this.searchApiProvider = searchApiProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SocialPostAssetSearchService get() {
    // Resolves both providers on every call. Whether the search API and logger objects are shared
    // between calls depends on how those providers were bound.
    return newInstance(searchApiProvider.get(), loggerProvider.get());
  }

  public static SocialPostAssetSearchService_Factory create(
      Provider<SearchApiInterface> searchApiProvider, Provider<ILogger> loggerProvider) {
    return new SocialPostAssetSearchService_Factory(searchApiProvider, loggerProvider);
  }

  // Constructs the service from dependencies that are already resolved, skipping the providers.
  // The argument order must stay search API first, then logger.
  public static SocialPostAssetSearchService newInstance(SearchApiInterface searchApi,
      ILogger logger) {
    return new SocialPostAssetSearchService(searchApi, logger);
  }
}
