/*
 * Supplies SocialMultipleImageUploadUseCase objects to Dagger. The constructor and create() only
 * store five providers (files API, Application, OkHttpClient, logger, file helper). Nothing is
 * resolved until get(), which reads one value from each provider and passes them to newInstance,
 * the single place that invokes the use case constructor.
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
public final class SocialMultipleImageUploadUseCase_Factory implements Factory<SocialMultipleImageUploadUseCase> {
  /**
   * Each provider field maps to one constructor parameter of the use case, in the same position.
   */
  public final Provider<SocialFilesApiInterface> filesApiProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<OkHttpClient> httpClientProvider;

  public final Provider<ILogger> loggerProvider;

  public final Provider<IFileHelper> fileHelperProvider;

  public SocialMultipleImageUploadUseCase_Factory(Provider<SocialFilesApiInterface> filesApiProvider,
      Provider<Application> applicationProvider, Provider<OkHttpClient> httpClientProvider,
      Provider<ILogger> loggerProvider, Provider<IFileHelper> fileHelperProvider) {
    this.filesApiProvider = filesApiProvider;
    this.applicationProvider = applicationProvider;
    this.httpClientProvider = httpClientProvider;
    this.loggerProvider = loggerProvider;
    this.fileHelperProvider = fileHelperProvider;
  }

  @Override
  public SocialMultipleImageUploadUseCase get() {
    // No caching happens here: every get() call creates a separate
    // SocialMultipleImageUploadUseCase, while whether the injected dependencies are shared is up
    // to their providers.
    return newInstance(filesApiProvider.get(), applicationProvider.get(), httpClientProvider.get(), loggerProvider.get(), fileHelperProvider.get());
  }

  public static SocialMultipleImageUploadUseCase_Factory create(
      Provider<SocialFilesApiInterface> filesApiProvider,
      Provider<Application> applicationProvider, Provider<OkHttpClient> httpClientProvider,
      Provider<ILogger> loggerProvider, Provider<IFileHelper> fileHelperProvider) {
    return new SocialMultipleImageUploadUseCase_Factory(filesApiProvider, applicationProvider, httpClientProvider, loggerProvider, fileHelperProvider);
  }

  /**
   * Usable without providers, for example when the five dependencies are already in hand.
   */
  public static SocialMultipleImageUploadUseCase newInstance(SocialFilesApiInterface filesApi,
      Application application, OkHttpClient httpClient, ILogger logger, IFileHelper fileHelper) {
    return new SocialMultipleImageUploadUseCase(filesApi, application, httpClient, logger, fileHelper);
  }
}
