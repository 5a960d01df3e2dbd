/*
 * Supplies SocialSpaceDetailMapper instances by holding eight providers and resolving them only
 * when get() is called. The constructor and the static create store the providers without calling
 * them, so building the factory does no work and cannot fail on a provider's value. get() pulls
 * one value from each provider in the order the mapper's constructor declares them and passes them
 * to newInstance. newInstance is the only place that calls that constructor.
 */
package in.rensanix.community.spaceDetail.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.common.social.SocialPostSpans;
import in.rensanix.community.common.sharedPref.SocialSharedPrefRepo;
import in.rensanix.community.common.userprofile.SocialTopicsService;
import in.rensanix.community.common.userprofile.SocialUserProfileRepo;
import in.rensanix.community.posts.common.mappers.SocialPostNetworkMapper;
import in.rensanix.community.posts.common.service.SocialPostApiService;
import in.rensanix.design.ResourceHelper;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialSpaceDetailMapper_Factory implements Factory<SocialSpaceDetailMapper> {
  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<SocialTopicsService> topicsServiceProvider;

  public final Provider<SocialPostNetworkMapper> postNetworkMapperProvider;

  public final Provider<SocialPostSpans.RichContentListener> richContentListenerProvider;

  public final Provider<SocialPostApiService> postApiServiceProvider;

  public final Provider<SocialUserProfileRepo> userProfileRepoProvider;

  public final Provider<SocialSharedPrefRepo> sharedPrefRepoProvider;

  /**
   * The dispatcher is resolved at get() time like any other argument; the factory itself never
   * runs code on it.
   */
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public SocialSpaceDetailMapper_Factory(Provider<ResourceHelper> resourceHelper,
      Provider<SocialTopicsService> topicsService,
      Provider<SocialPostNetworkMapper> postNetworkMapper,
      Provider<SocialPostSpans.RichContentListener> richContentListener,
      Provider<SocialPostApiService> postApiService,
      Provider<SocialUserProfileRepo> userProfileRepo,
      Provider<SocialSharedPrefRepo> sharedPrefRepo,
      Provider<CoroutineDispatcher> coroutineDispatcher) {
    this.resourceHelperProvider = resourceHelper;
    this.topicsServiceProvider = topicsService;
    this.postNetworkMapperProvider = postNetworkMapper;
    this.richContentListenerProvider = richContentListener;
    this.postApiServiceProvider = postApiService;
    this.userProfileRepoProvider = userProfileRepo;
    this.sharedPrefRepoProvider = sharedPrefRepo;
    this.coroutineDispatcherProvider = coroutineDispatcher;
  }

  @Override
  public SocialSpaceDetailMapper get() {
    // Each call yields a new mapper because newInstance always invokes the constructor. The eight
    // get() calls run left to right, so a provider that throws stops the later ones from being
    // asked.
    return newInstance(resourceHelperProvider.get(), topicsServiceProvider.get(), postNetworkMapperProvider.get(), richContentListenerProvider.get(), postApiServiceProvider.get(), userProfileRepoProvider.get(), sharedPrefRepoProvider.get(), coroutineDispatcherProvider.get());
  }

  /**
   * Same effect as the constructor, offered as a static entry point for building the factory.
   */
  public static SocialSpaceDetailMapper_Factory create(Provider<ResourceHelper> resourceHelper,
      Provider<SocialTopicsService> topicsService,
      Provider<SocialPostNetworkMapper> postNetworkMapper,
      Provider<SocialPostSpans.RichContentListener> richContentListener,
      Provider<SocialPostApiService> postApiService,
      Provider<SocialUserProfileRepo> userProfileRepo,
      Provider<SocialSharedPrefRepo> sharedPrefRepo,
      Provider<CoroutineDispatcher> coroutineDispatcher) {
    return new SocialSpaceDetailMapper_Factory(resourceHelper, topicsService, postNetworkMapper, richContentListener, postApiService, userProfileRepo, sharedPrefRepo, coroutineDispatcher);
  }

  /**
   * The parameter order here must match both get() and the mapper constructor. Since no two
   * parameters share a declared type, a reordering is caught by the compiler unless one type is
   * assignable to another.
   */
  public static SocialSpaceDetailMapper newInstance(ResourceHelper resourceHelper,
      SocialTopicsService topicsService, SocialPostNetworkMapper postNetworkMapper,
      SocialPostSpans.RichContentListener richContentListener, SocialPostApiService postApiService,
      SocialUserProfileRepo userProfileRepo, SocialSharedPrefRepo sharedPrefRepo,
      CoroutineDispatcher coroutineDispatcher) {
    return new SocialSpaceDetailMapper(resourceHelper, topicsService, postNetworkMapper, richContentListener, postApiService, userProfileRepo, sharedPrefRepo, coroutineDispatcher);
  }
}
