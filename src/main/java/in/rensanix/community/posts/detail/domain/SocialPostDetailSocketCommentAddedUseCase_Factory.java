/*
 * Builds SocialPostDetailSocketCommentAddedUseCase objects from five providers: a post id, a
 * comment id, a user profile repository, the post API service and the detail mapper. The
 * constructor and create only keep the providers. get() resolves all five in that order and passes
 * them to newInstance, which calls the use-case constructor, so every get() yields a new use case.
 * The post id and comment id are both Provider<String>, so only argument position keeps them apart
 * in the constructor, create and newInstance.
 */
package in.rensanix.community.posts.detail.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.community.common.userprofile.SocialUserProfileRepo;
import in.rensanix.community.posts.common.service.SocialPostApiService;
import in.rensanix.community.posts.detail.presentation.SocialPostDetailMapper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SocialPostDetailSocketCommentAddedUseCase_Factory implements Factory<SocialPostDetailSocketCommentAddedUseCase> {
  // postIdProvider and commentIdProvider have the same type. A call such as create(commentIds,
  // postIds, ...) would therefore compile and silently swap the two ids in every use case built.
  public final Provider<String> postIdProvider;

  public final Provider<String> commentIdProvider;

  public final Provider<SocialUserProfileRepo> userProfileRepoProvider;

  public final Provider<SocialPostApiService> postApiServiceProvider;

  public final Provider<SocialPostDetailMapper> detailMapperProvider;

  public SocialPostDetailSocketCommentAddedUseCase_Factory(Provider<String> postIdProvider,
      Provider<String> commentIdProvider, Provider<SocialUserProfileRepo> userProfileRepoProvider,
      Provider<SocialPostApiService> postApiServiceProvider,
      Provider<SocialPostDetailMapper> detailMapperProvider) {
    this.postIdProvider = postIdProvider;
    this.commentIdProvider = commentIdProvider;
    this.userProfileRepoProvider = userProfileRepoProvider;
    this.postApiServiceProvider = postApiServiceProvider;
    this.detailMapperProvider = detailMapperProvider;
  }

  // The ids are read on each get(), so a use case built later sees whatever the id providers
  // return at that time. Either id reaches the use case as null if its provider yields null,
  // because nothing here checks it.
  @Override
  public SocialPostDetailSocketCommentAddedUseCase get() {
    return newInstance(postIdProvider.get(), commentIdProvider.get(), userProfileRepoProvider.get(), postApiServiceProvider.get(), detailMapperProvider.get());
  }

  public static SocialPostDetailSocketCommentAddedUseCase_Factory create(
      Provider<String> postIdProvider, Provider<String> commentIdProvider,
      Provider<SocialUserProfileRepo> userProfileRepoProvider,
      Provider<SocialPostApiService> postApiServiceProvider,
      Provider<SocialPostDetailMapper> detailMapperProvider) {
    return new SocialPostDetailSocketCommentAddedUseCase_Factory(postIdProvider, commentIdProvider, userProfileRepoProvider, postApiServiceProvider, detailMapperProvider);
  }

  public static SocialPostDetailSocketCommentAddedUseCase newInstance(String postId,
      String commentId, SocialUserProfileRepo userProfileRepo,
      SocialPostApiService postApiService, SocialPostDetailMapper detailMapper) {
    return new SocialPostDetailSocketCommentAddedUseCase(postId, commentId, userProfileRepo, postApiService, detailMapper);
  }
}
