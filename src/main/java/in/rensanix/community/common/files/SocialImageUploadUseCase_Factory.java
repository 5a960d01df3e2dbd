/*
 * Builds SocialImageUploadUseCase objects for Dagger from five providers: the files API, the
 * Application, an OkHttpClient, a logger and a file helper. Construction is deferred until get(),
 * which asks each provider for a value and hands all five to newInstance, which calls the
 * constructor. The constructor and create() only store providers, so building a factory resolves
 * no dependency.
 */
package in.rensanix.community.common.files;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.common.ILogger;
import in.rensanix.utils.IFileHelper;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialImageUploadUseCase_Factory implements Factory<SocialImageUploadUseCase> {
  public final Provider<SocialFilesApiInterface> filesApiProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<OkHttpClient> httpClientProvider;

  public final Provider<ILogger> loggerProvider;

  public final Provider<IFileHelper> fileHelperProvider;

  public SocialImageUploadUseCase_Factory(Provider<SocialFilesApiInterface> filesApiProvider,
      Provider<Application> applicationProvider, Provider<OkHttpClient> httpClientProvider,
      Provider<ILogger> loggerProvider, Provider<IFileHelper> fileHelperProvider) {
    this.filesApiProvider = filesApiProvider;
    this.applicationProvider = applicationProvider;
    this.httpClientProvider = httpClientProvider;
    this.loggerProvider = loggerProvider;
    this.fileHelperProvider = fileHelperProvider;
  }

  @Override
  public SocialImageUploadUseCase get() {
    // Providers are asked in the constructor's parameter order, and a fresh use case is returned
    // on each call rather than a cached one.
    return newInstance(filesApiProvider.get(), applicationProvider.get(), httpClientProvider.get(), loggerProvider.get(), fileHelperProvider.get());
  }

  public static SocialImageUploadUseCase_Factory create(
      Provider<SocialFilesApiInterface> filesApiProvider,
      Provider<Application> applicationProvider, Provider<OkHttpClient> httpClientProvider,
      Provider<ILogger> loggerProvider, Provider<IFileHelper> fileHelperProvider) {
    return new SocialImageUploadUseCase_Factory(filesApiProvider, applicationProvider, httpClientProvider, loggerProvider, fileHelperProvider);
  }

  /**
   * Matches the SocialImageUploadUseCase constructor argument for argument, so a change to that
   * constructor must be mirrored here, in get() and in create().
   */
  public static SocialImageUploadUseCase newInstance(SocialFilesApiInterface filesApi,
      Application application, OkHttpClient httpClient, ILogger logger, IFileHelper fileHelper) {
    return new SocialImageUploadUseCase(filesApi, application, httpClient, logger, fileHelper);
  }
}
