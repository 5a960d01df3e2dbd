/*
 * Supplies SocialPostApiService objects built from a SocialPostApiInterface and an ILogger. The
 * two providers are kept from construction or from the static create method. get reads both at
 * call time and passes them to newInstance, so each call yields a fresh service.
 */
package in.rensanix.community.posts.common.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.common.ILogger;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialPostApiService_Factory implements Factory<SocialPostApiService> {
  public final Provider<SocialPostApiInterface> apiInterfaceProvider;

  public final Provider<ILogger> loggerProvider;

  public SocialPostApiService_Factory(Provider<SocialPostApiInterface> apiInterfaceProvider,
      Provider<ILogger> loggerProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SocialPostApiService get() {
    // Arguments follow the service constructor's order: the interface first, the logger second.
    return newInstance(apiInterfaceProvider.get(), loggerProvider.get());
  }

  public static SocialPostApiService_Factory create(
      Provider<SocialPostApiInterface> apiInterfaceProvider, Provider<ILogger> loggerProvider) {
    return new SocialPostApiService_Factory(apiInterfaceProvider, loggerProvider);
  }

  /**
   * Used when both values are already at hand, bypassing the providers.
   */
  public static SocialPostApiService newInstance(SocialPostApiInterface apiInterface,
      ILogger logger) {
    return new SocialPostApiService(apiInterface, logger);
  }
}
