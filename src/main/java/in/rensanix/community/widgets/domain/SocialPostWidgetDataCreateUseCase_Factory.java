/*
 * Produces SocialPostWidgetDataCreateUseCase objects from nine held providers: the Application,
 * upload use cases for single images, multiple images and GIFs, a MoshiProvider, a logger, a
 * widgets service, a post network mapper and a file helper. The constructor and create only store
 * these providers. get pulls one value from each provider and forwards them to newInstance, which
 * calls the use case constructor. Keeping the nine arguments in the same order across the
 * constructor, create, get and newInstance ties each provider to the right constructor parameter.
 */
package in.rensanix.community.widgets.domain;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.common.ILogger;
import in.rensanix.common.network.MoshiProvider;
import in.rensanix.community.common.files.SocialGifUploadUseCase;
import in.rensanix.community.common.files.SocialImageUploadUseCase;
import in.rensanix.community.common.files.SocialMultipleImageUploadUseCase;
import in.rensanix.community.posts.common.mappers.SocialPostNetworkMapper;
import in.rensanix.utils.IFileHelper;
import in.rensanix.widgets.data.RensanixWidgetsService;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialPostWidgetDataCreateUseCase_Factory implements Factory<SocialPostWidgetDataCreateUseCase> {
  /**
   * Each provider field is public and final, set once in the constructor and never replaced by
   * this factory.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<SocialImageUploadUseCase> imageUploadUseCaseProvider;

  public final Provider<SocialMultipleImageUploadUseCase> multipleImageUploadUseCaseProvider;

  public final Provider<SocialGifUploadUseCase> gifUploadUseCaseProvider;

  /**
   * This field is itself a Provider of MoshiProvider, so calling get on it yields the
   * MoshiProvider object that the use case constructor expects.
   */
  public final Provider<MoshiProvider> moshiProvider;

  public final Provider<ILogger> loggerProvider;

  public final Provider<RensanixWidgetsService> widgetsServiceProvider;

  public final Provider<SocialPostNetworkMapper> networkMapperProvider;

  public final Provider<IFileHelper> fileHelperProvider;

  public SocialPostWidgetDataCreateUseCase_Factory(Provider<Application> applicationProvider,
      Provider<SocialImageUploadUseCase> imageUploadUseCaseProvider,
      Provider<SocialMultipleImageUploadUseCase> multipleImageUploadUseCaseProvider,
      Provider<SocialGifUploadUseCase> gifUploadUseCaseProvider,
      Provider<MoshiProvider> moshiProvider, Provider<ILogger> loggerProvider,
      Provider<RensanixWidgetsService> widgetsServiceProvider,
      Provider<SocialPostNetworkMapper> networkMapperProvider,
      Provider<IFileHelper> fileHelperProvider) {
    this.applicationProvider = applicationProvider;
    this.imageUploadUseCaseProvider = imageUploadUseCaseProvider;
    this.multipleImageUploadUseCaseProvider = multipleImageUploadUseCaseProvider;
    this.gifUploadUseCaseProvider = gifUploadUseCaseProvider;
    this.moshiProvider = moshiProvider;
    this.loggerProvider = loggerProvider;
    this.widgetsServiceProvider = widgetsServiceProvider;
    this.networkMapperProvider = networkMapperProvider;
    this.fileHelperProvider = fileHelperProvider;
  }

  @Override
  public SocialPostWidgetDataCreateUseCase get() {
    // Java evaluates the arguments left to right, so the providers are queried in declaration
    // order. If one throws, the later providers are never asked and the use case is not built.
    // Each call may create new dependency objects, unless their providers are scoped.
    return newInstance(applicationProvider.get(), imageUploadUseCaseProvider.get(), multipleImageUploadUseCaseProvider.get(), gifUploadUseCaseProvider.get(), moshiProvider.get(), loggerProvider.get(), widgetsServiceProvider.get(), networkMapperProvider.get(), fileHelperProvider.get());
  }

  public static SocialPostWidgetDataCreateUseCase_Factory create(
      Provider<Application> applicationProvider,
      Provider<SocialImageUploadUseCase> imageUploadUseCaseProvider,
      Provider<SocialMultipleImageUploadUseCase> multipleImageUploadUseCaseProvider,
      Provider<SocialGifUploadUseCase> gifUploadUseCaseProvider,
      Provider<MoshiProvider> moshiProvider, Provider<ILogger> loggerProvider,
      Provider<RensanixWidgetsService> widgetsServiceProvider,
      Provider<SocialPostNetworkMapper> networkMapperProvider,
      Provider<IFileHelper> fileHelperProvider) {
    return new SocialPostWidgetDataCreateUseCase_Factory(applicationProvider, imageUploadUseCaseProvider, multipleImageUploadUseCaseProvider, gifUploadUseCaseProvider, moshiProvider, loggerProvider, widgetsServiceProvider, networkMapperProvider, fileHelperProvider);
  }

  /**
   * Direct construction path that bypasses the providers. Its parameters mirror the use case
   * constructor, so adding a dependency means updating this method, get, create, the constructor
   * and the fields together.
   */
  public static SocialPostWidgetDataCreateUseCase newInstance(Application application,
      SocialImageUploadUseCase imageUploadUseCase,
      SocialMultipleImageUploadUseCase multipleImageUploadUseCase,
      SocialGifUploadUseCase gifUploadUsecase, MoshiProvider moshiProvider, ILogger logger,
      RensanixWidgetsService widgetsService, SocialPostNetworkMapper networkMapper,
      IFileHelper fileHelper) {
    return new SocialPostWidgetDataCreateUseCase(application, imageUploadUseCase, multipleImageUploadUseCase, gifUploadUsecase, moshiProvider, logger, widgetsService, networkMapper, fileHelper);
  }
}
