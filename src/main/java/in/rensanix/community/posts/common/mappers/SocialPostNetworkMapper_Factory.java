/*
 * Builds SocialPostNetworkMapper instances for Dagger from four dependencies: a ResourceHelper, a
 * coroutine dispatcher, a SocialMetaParserService and a MoshiProvider. The constructor and the
 * static create method only store the providers. get asks each provider for a value at call time
 * and passes the four to newInstance, the one place here that calls the mapper's constructor.
 */
package in.rensanix.community.posts.common.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.common.network.MoshiProvider;
import in.rensanix.community.posts.common.service.SocialMetaParserService;
import in.rensanix.design.ResourceHelper;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialPostNetworkMapper_Factory implements Factory<SocialPostNetworkMapper> {
  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<SocialMetaParserService> metaParserServiceProvider;

  public final Provider<MoshiProvider> moshiProvider;

  public SocialPostNetworkMapper_Factory(Provider<ResourceHelper> resourceHelperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SocialMetaParserService> metaParserServiceProvider,
      Provider<MoshiProvider> moshiProvider) {
    this.resourceHelperProvider = resourceHelperProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.metaParserServiceProvider = metaParserServiceProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public SocialPostNetworkMapper get() {
    // Providers are read in constructor-parameter order on every call, and this class keeps no
    // cached mapper, so each call constructs a new one. The argument order must match
    // newInstance's parameter order exactly.
    return newInstance(resourceHelperProvider.get(), dispatcherProvider.get(), metaParserServiceProvider.get(), moshiProvider.get());
  }

  public static SocialPostNetworkMapper_Factory create(
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SocialMetaParserService> metaParserServiceProvider,
      Provider<MoshiProvider> moshiProvider) {
    return new SocialPostNetworkMapper_Factory(resourceHelperProvider, dispatcherProvider, metaParserServiceProvider, moshiProvider);
  }

  /**
   * Lets a caller build the mapper from values already at hand, without any Provider wrappers.
   */
  public static SocialPostNetworkMapper newInstance(ResourceHelper resourceHelper,
      CoroutineDispatcher dispatcher, SocialMetaParserService metaParserService,
      MoshiProvider moshiProvider) {
    return new SocialPostNetworkMapper(resourceHelper, dispatcher, metaParserService, moshiProvider);
  }
}
