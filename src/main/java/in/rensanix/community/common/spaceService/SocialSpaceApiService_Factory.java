/*
 * Supplies SocialSpaceApiService objects built from a space API interface and an ILogger, each
 * taken from its own provider. The constructor or create stores both providers. Each get reads
 * them and passes the results to newInstance, which calls the service constructor, so the factory
 * itself caches nothing.
 */
package in.rensanix.community.common.spaceService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.common.ILogger;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SocialSpaceApiService_Factory implements Factory<SocialSpaceApiService> {
  public final Provider<SocialSpaceApiInterface> spaceApiInterfaceProvider;

  public final Provider<ILogger> loggerProvider;

  public SocialSpaceApiService_Factory(
      Provider<SocialSpaceApiInterface> spaceApiInterfaceProvider,
      Provider<ILogger> loggerProvider) {
    this.spaceApiInterfaceProvider = spaceApiInterfaceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SocialSpaceApiService get() {
    // Both providers are read again on every call, the interface first. A null provider passed in
    // earlier shows up here as a NullPointerException.
    return newInstance(spaceApiInterfaceProvider.get(), loggerProvider.get());
  }

  public static SocialSpaceApiService_Factory create(
      Provider<SocialSpaceApiInterface> spaceApiInterfaceProvider,
      Provider<ILogger> loggerProvider) {
    return new SocialSpaceApiService_Factory(spaceApiInterfaceProvider, loggerProvider);
  }

  public static SocialSpaceApiService newInstance(SocialSpaceApiInterface spaceApiInterface,
      ILogger logger) {
    return new SocialSpaceApiService(spaceApiInterface, logger);
  }
}
