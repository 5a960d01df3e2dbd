/*
 * Creates SocialPostDetailSocketCommentDeletedUseCase objects whose only dependency is a
 * SocialPostDetailMapper. The mapper provider is kept from construction and queried in get(),
 * which forwards the mapper to newInstance. newInstance calls the use-case constructor, so each
 * get() returns a new use case, and use cases share a mapper only if the provider returns the same
 * one.
 */
package in.rensanix.community.posts.detail.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.community.posts.detail.presentation.SocialPostDetailMapper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SocialPostDetailSocketCommentDeletedUseCase_Factory implements Factory<SocialPostDetailSocketCommentDeletedUseCase> {
  public final Provider<SocialPostDetailMapper> mapperProvider;

  public SocialPostDetailSocketCommentDeletedUseCase_Factory(
      Provider<SocialPostDetailMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public SocialPostDetailSocketCommentDeletedUseCase get() {
    return newInstance(mapperProvider.get());
  }

  public static SocialPostDetailSocketCommentDeletedUseCase_Factory create(
      Provider<SocialPostDetailMapper> mapperProvider) {
    return new SocialPostDetailSocketCommentDeletedUseCase_Factory(mapperProvider);
  }

  public static SocialPostDetailSocketCommentDeletedUseCase newInstance(
      SocialPostDetailMapper mapper) {
    return new SocialPostDetailSocketCommentDeletedUseCase(mapper);
  }
}
