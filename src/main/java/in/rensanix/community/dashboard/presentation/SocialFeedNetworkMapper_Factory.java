/*
 * Builds SocialFeedNetworkMapper objects from six Providers. The providers are stored on
 * construction or through create(). get() resolves each of them in parameter order and passes the
 * values to newInstance, which calls the mapper constructor. No mapper is cached, so each get()
 * returns a new instance.
 */
package in.rensanix.community.dashboard.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.common.ILogger;
import in.rensanix.common.network.MoshiProvider;
import in.rensanix.common.social.SocialPostSpans;
import in.rensanix.community.common.userprofile.ISocialUserProfileReadRepo;
import in.rensanix.community.posts.common.mappers.SocialPostNetworkMapper;
import in.rensanix.design.ResourceHelper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialFeedNetworkMapper_Factory implements Factory<SocialFeedNetworkMapper> {
  public final Provider<ISocialUserProfileReadRepo> userProfileRepoProvider;

  public final Provider<SocialPostNetworkMapper> postMapperProvider;

  /**
   * The same nested listener type is also a SocialFeedViewModel dependency; whether both receive
   * one object depends on the provider supplied to each factory.
   */
  public final Provider<SocialPostSpans.RichContentListener> richContentListenerProvider;

  public final Provider<ILogger> loggerProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  /**
   * Holds a provider of MoshiProvider, not of Moshi itself as SocialFeedApiRepo_Factory does, so
   * the mapper receives the MoshiProvider object.
   */
  public final Provider<MoshiProvider> moshiProviderProvider;

  public SocialFeedNetworkMapper_Factory(
      Provider<ISocialUserProfileReadRepo> userProfileRepoProvider,
      Provider<SocialPostNetworkMapper> postMapperProvider,
      Provider<SocialPostSpans.RichContentListener> richContentListenerProvider, Provider<ILogger> loggerProvider,
      Provider<ResourceHelper> resourceHelperProvider, Provider<MoshiProvider> moshiProviderProvider) {
    this.userProfileRepoProvider = userProfileRepoProvider;
    this.postMapperProvider = postMapperProvider;
    this.richContentListenerProvider = richContentListenerProvider;
    this.loggerProvider = loggerProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.moshiProviderProvider = moshiProviderProvider;
  }

  @Override
  public SocialFeedNetworkMapper get() {
    // Arguments are evaluated left to right; if a provider throws, later providers are not queried
    // and no mapper is constructed.
    return newInstance(userProfileRepoProvider.get(), postMapperProvider.get(), richContentListenerProvider.get(), loggerProvider.get(), resourceHelperProvider.get(), moshiProviderProvider.get());
  }

  public static SocialFeedNetworkMapper_Factory create(
      Provider<ISocialUserProfileReadRepo> userProfileRepoProvider,
      Provider<SocialPostNetworkMapper> postMapperProvider,
      Provider<SocialPostSpans.RichContentListener> richContentListenerProvider, Provider<ILogger> loggerProvider,
      Provider<ResourceHelper> resourceHelperProvider, Provider<MoshiProvider> moshiProviderProvider) {
    return new SocialFeedNetworkMapper_Factory(userProfileRepoProvider, postMapperProvider, richContentListenerProvider, loggerProvider, resourceHelperProvider, moshiProviderProvider);
  }

  /**
   * Lets callers with already-resolved dependencies build a mapper without providers; the
   * parameter order mirrors the SocialFeedNetworkMapper constructor call and must stay in step
   * with it.
   */
  public static SocialFeedNetworkMapper newInstance(
      ISocialUserProfileReadRepo userProfileRepo, SocialPostNetworkMapper postMapper,
      SocialPostSpans.RichContentListener richContentListener, ILogger logger, ResourceHelper resourceHelper,
      MoshiProvider moshiProvider) {
    return new SocialFeedNetworkMapper(userProfileRepo, postMapper, richContentListener, logger, resourceHelper, moshiProvider);
  }
}
