/*
 * Builds SocialGifUploadUseCase objects for Dagger. The factory keeps one Provider per constructor
 * argument, and each get() call pulls a value from every provider and passes them, in the
 * constructor's order, to newInstance. create() only wraps providers into a factory without
 * building anything, while newInstance() calls the constructor directly and can be used without
 * any providers.
 */
package in.rensanix.community.common.files;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.common.ILogger;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialGifUploadUseCase_Factory implements Factory<SocialGifUploadUseCase> {
  public final Provider<SocialFilesApiInterface> filesApiProvider;

  public final Provider<OkHttpClient> httpClientProvider;

  public final Provider<ILogger> loggerProvider;

  public SocialGifUploadUseCase_Factory(Provider<SocialFilesApiInterface> filesApiProvider,
      Provider<OkHttpClient> httpClientProvider, Provider<ILogger> loggerProvider) {
    this.filesApiProvider = filesApiProvider;
    this.httpClientProvider = httpClientProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SocialGifUploadUseCase get() {
    // A new use case is constructed on every call; whether the API, client or logger are reused
    // depends only on what their providers return.
    return newInstance(filesApiProvider.get(), httpClientProvider.get(), loggerProvider.get());
  }

  public static SocialGifUploadUseCase_Factory create(
      Provider<SocialFilesApiInterface> filesApiProvider, Provider<OkHttpClient> httpClientProvider,
      Provider<ILogger> loggerProvider) {
    return new SocialGifUploadUseCase_Factory(filesApiProvider, httpClientProvider, loggerProvider);
  }

  public static SocialGifUploadUseCase newInstance(SocialFilesApiInterface filesApi,
      OkHttpClient httpClient, ILogger logger) {
    return new SocialGifUploadUseCase(filesApi, httpClient, logger);
  }
}
