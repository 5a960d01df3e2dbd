/*
 * Supplies SocialReportApiService objects built from a report API interface and an ILogger, each
 * taken from its own provider. The providers are kept from construction. get asks both and passes
 * the results to newInstance, which calls the service constructor, so no instance is cached here.
 */
package in.rensanix.community.common.reportService;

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
public final class SocialReportApiService_Factory implements Factory<SocialReportApiService> {
  public final Provider<SocialReportApiInterface> reportApiInterfaceProvider;

  public final Provider<ILogger> loggerProvider;

  public SocialReportApiService_Factory(
      Provider<SocialReportApiInterface> reportApiInterfaceProvider,
      Provider<ILogger> loggerProvider) {
    this.reportApiInterfaceProvider = reportApiInterfaceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SocialReportApiService get() {
    // Each call reads both providers again, the interface first and then the logger, and returns a
    // new service. A null provider fails here with a NullPointerException rather than at
    // construction.
    return newInstance(reportApiInterfaceProvider.get(), loggerProvider.get());
  }

  public static SocialReportApiService_Factory create(
      Provider<SocialReportApiInterface> reportApiInterfaceProvider,
      Provider<ILogger> loggerProvider) {
    return new SocialReportApiService_Factory(reportApiInterfaceProvider, loggerProvider);
  }

  public static SocialReportApiService newInstance(SocialReportApiInterface reportApiInterface,
      ILogger logger) {
    return new SocialReportApiService(reportApiInterface, logger);
  }
}
