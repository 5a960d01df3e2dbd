/*
 * Provides SocialSpaceMembersFetchUseCase built from a space id, the space API service, a resource
 * helper and a coroutine dispatcher. The stored providers are resolved only inside get(), in
 * declaration order. Their values go to newInstance, which calls the use case constructor. No
 * result is cached, so each get() builds a new use case.
 */
package in.rensanix.community.spaceMembers.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.community.common.spaceService.SocialSpaceApiService;
import in.rensanix.design.ResourceHelper;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialSpaceMembersFetchUseCase_Factory implements Factory<SocialSpaceMembersFetchUseCase> {
  public final Provider<String> spaceIdProvider;

  public final Provider<SocialSpaceApiService> apiServiceProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  /**
   * The dispatcher arrives through a provider like the other dependencies, so a different
   * dispatcher can be supplied without changing this class.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public SocialSpaceMembersFetchUseCase_Factory(Provider<String> spaceIdProvider,
      Provider<SocialSpaceApiService> apiServiceProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.spaceIdProvider = spaceIdProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SocialSpaceMembersFetchUseCase get() {
    // Arguments follow constructor order. If one provider throws, no use case is built for that
    // call.
    return newInstance(spaceIdProvider.get(), apiServiceProvider.get(), resourceHelperProvider.get(), dispatcherProvider.get());
  }

  /**
   * Equivalent to the constructor and keeps the four providers in the same order.
   */
  public static SocialSpaceMembersFetchUseCase_Factory create(Provider<String> spaceIdProvider,
      Provider<SocialSpaceApiService> apiServiceProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SocialSpaceMembersFetchUseCase_Factory(spaceIdProvider, apiServiceProvider, resourceHelperProvider, dispatcherProvider);
  }

  /**
   * The direct path when all four values are already resolved, with no providers involved.
   */
  public static SocialSpaceMembersFetchUseCase newInstance(String spaceId,
      SocialSpaceApiService apiService, ResourceHelper resourceHelper,
      CoroutineDispatcher dispatcher) {
    return new SocialSpaceMembersFetchUseCase(spaceId, apiService, resourceHelper, dispatcher);
  }
}
