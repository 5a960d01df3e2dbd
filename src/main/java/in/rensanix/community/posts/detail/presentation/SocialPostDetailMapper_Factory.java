/*
 * Builds SocialPostDetailMapper objects by holding one Provider for each of the mapper's six
 * constructor dependencies and pulling a value from every one of them on each get(). create()
 * wraps six providers in a new factory. newInstance() is the only place here that calls the mapper
 * constructor, and both get() and callers that already hold the dependencies go through it.
 */
package in.rensanix.community.posts.detail.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.common.ILogger;
import in.rensanix.common.social.SocialPostSpans;
import in.rensanix.community.common.userprofile.ISocialUserProfileReadRepo;
import in.rensanix.community.posts.comment.presentation.SocialCommentMapper;
import in.rensanix.community.posts.common.mappers.SocialPostNetworkMapper;
import in.rensanix.design.ResourceHelper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialPostDetailMapper_Factory implements Factory<SocialPostDetailMapper> {
  /**
   * Each provider field is public and final. It is set once in the constructor, and nothing here
   * reads it except get().
   */
  public final Provider<SocialPostNetworkMapper> networkMapperProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<SocialPostSpans.RichContentListener> richContentListenerProvider;

  public final Provider<ILogger> loggerProvider;

  public final Provider<SocialCommentMapper> commentMapperProvider;

  public final Provider<ISocialUserProfileReadRepo> userProfileRepoProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get()
   * runs. The six types are all distinct, so passing arguments in the wrong order fails to
   * compile.
   */
  public SocialPostDetailMapper_Factory(
      Provider<SocialPostNetworkMapper> networkMapperProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<SocialPostSpans.RichContentListener> richContentListenerProvider,
      Provider<ILogger> loggerProvider, Provider<SocialCommentMapper> commentMapperProvider,
      Provider<ISocialUserProfileReadRepo> userProfileRepoProvider) {
    this.networkMapperProvider = networkMapperProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.richContentListenerProvider = richContentListenerProvider;
    this.loggerProvider = loggerProvider;
    this.commentMapperProvider = commentMapperProvider;
    this.userProfileRepoProvider = userProfileRepoProvider;
  }

  @Override
  public SocialPostDetailMapper get() {
    // Calls get() on all six providers on every call, in constructor-parameter order, so two calls
    // build two mapper objects. Whether those mappers share dependency objects depends only on
    // what each provider returns.
    return newInstance(networkMapperProvider.get(), resourceHelperProvider.get(), richContentListenerProvider.get(), loggerProvider.get(), commentMapperProvider.get(), userProfileRepoProvider.get());
  }

  public static SocialPostDetailMapper_Factory create(
      Provider<SocialPostNetworkMapper> networkMapperProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<SocialPostSpans.RichContentListener> richContentListenerProvider,
      Provider<ILogger> loggerProvider, Provider<SocialCommentMapper> commentMapperProvider,
      Provider<ISocialUserProfileReadRepo> userProfileRepoProvider) {
    // Same as calling the constructor; the static form lets wiring code build the factory without
    // naming the constructor.
    return new SocialPostDetailMapper_Factory(networkMapperProvider, resourceHelperProvider, richContentListenerProvider, loggerProvider, commentMapperProvider, userProfileRepoProvider);
  }

  public static SocialPostDetailMapper newInstance(SocialPostNetworkMapper networkMapper,
      ResourceHelper resourceHelper, SocialPostSpans.RichContentListener richContentListener,
      ILogger logger, SocialCommentMapper commentMapper,
      ISocialUserProfileReadRepo userProfileRepo) {
    // Uses no providers: the arguments go straight to the constructor in the same order, so a
    // caller with ready-made dependencies gets the same kind of object get() would build.
    return new SocialPostDetailMapper(networkMapper, resourceHelper, richContentListener, logger, commentMapper, userProfileRepo);
  }
}
